/*
 * Lists teaching buildings. Each row has a name, a clickable layout and a nested four-column grid
 * of devices. convert sets the name and click listener, then itemView sets up the row's grid.
 * itemView creates the layout manager, SchoolTeachingCryogenAdapter and spacing decoration only
 * when they are missing, so recycled rows reuse them. loadData builds a diff callback from the
 * building's devices on an io thread and hands it to the nested adapter on the main thread.
 * mPending holds the latest job per nested adapter, so a rebind cancels the load of the building
 * the row showed before.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.SchoolItemDecoration;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.SchoolItemDiffUtilCallback;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.OnItemClickListenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.MLinearLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.WeakHashMap;

public class SchoolBuildingAdapter extends BaseQuickAdapter<SchoolAreaModel.SchoolArea, BaseViewHolder> {

    /**
     * This may be null, in which case clicks do nothing. It is set through
     * setOnItemClickListenter.
     */
    private OnItemClickListenter<SchoolAreaModel.SchoolArea> mListenter;

    // The latest pending device load for each nested grid adapter.
    private final Map<SchoolTeachingCryogenAdapter, Disposable> mPending = new WeakHashMap<>();

    public SchoolBuildingAdapter() {
        super(R.layout.item_teaching_building);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SchoolAreaModel.SchoolArea item) {
        holder.setText(R.id.item_teaching_building_tv, item.getAreaName());

        itemView(holder, item);
        MLinearLayout layout = holder.getView(R.id.item_teaching_building_ll);
        layout.setOnClickLintener(new MLinearLayout.OnClickLintener() {
            @Override
            public void onClick(View v) {
                if(mListenter!=null){
                    // The position is taken from indexOf at click time. Duplicate buildings report
                    // the first equal entry, and a removed building reports -1.
                    mListenter.onItemClick(SchoolBuildingAdapter.this,mData.indexOf(item));
                }
            }
        });
    }

    private void itemView(@NonNull BaseViewHolder holder, SchoolAreaModel.SchoolArea item){
        RecyclerView rv = holder.getView(R.id.item_teaching_building_rv);

        if (rv.getLayoutManager() == null) {
            // Creating the layout manager only once keeps recycled rows from being reset to a new
            // one on every bind.
            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
            rv.setLayoutManager(manager);
            rv.setItemViewCacheSize(30);
        }
        SchoolTeachingCryogenAdapter adapter;
        if (rv.getAdapter() == null) {
            adapter = new SchoolTeachingCryogenAdapter(0);
            rv.setAdapter(adapter);
            // This runs only when the adapter is first created, so each nested adapter is bound to
            // its RecyclerView a single time.
            adapter.bindToRecyclerView(rv);
        } else {
            adapter = (SchoolTeachingCryogenAdapter)rv.getAdapter();
        }

        if (rv.getItemDecorationCount() <= 0) {
            // Logs under the building name each time a decoration is about to be added. The count
            // logged is always zero or below.
            Log.i(item.getAreaName(), "===" + rv.getItemDecorationCount());
            SchoolItemDecoration decoration =
                    new SchoolItemDecoration(AppUtil.dip2px(mContext, 15), 4);
            rv.addItemDecoration(decoration);
        }
        loadData(adapter,item);
    }

    private void loadData(SchoolTeachingCryogenAdapter adapter, SchoolAreaModel.SchoolArea item){
        Observable<SchoolItemDiffUtilCallback> mCallbackObb = Observable.create(new ObservableOnSubscribe<SchoolItemDiffUtilCallback>() {
            @Override
            public void subscribe(ObservableEmitter<SchoolItemDiffUtilCallback> emitter) throws Exception {
                SchoolItemDiffUtilCallback mCallback = new SchoolItemDiffUtilCallback(item.getDeviceList());
                emitter.onNext(mCallback);
            }
        });

        // The earlier job is removed and disposed before subscribing, and onSubscribe then stores
        // the new one. For example, a row recycled from building A to building B cancels A's load
        // here, so only B's devices reach the grid.
        Disposable previous = mPending.remove(adapter);
        if (previous != null) {
            previous.dispose();
        }
        mCallbackObb.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SchoolItemDiffUtilCallback>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The entry stays after the result is delivered. The next bind then
                        // disposes a job that has already finished, which has no effect.
                        mPending.put(adapter, d);

                    }

                    @Override
                    public void onNext(SchoolItemDiffUtilCallback itemDiffUtilCallback) {
                        if(adapter!=null){
                            // The single-argument setNewDiffData is used here, unlike the area
                            // adapter.
                            adapter.setNewDiffData(itemDiffUtilCallback);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setOnItemClickListenter(OnItemClickListenter<SchoolAreaModel.SchoolArea> listenter) {
        mListenter = listenter;
    }
}
