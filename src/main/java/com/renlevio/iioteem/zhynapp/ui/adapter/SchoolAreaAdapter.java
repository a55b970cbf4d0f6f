/*
 * Lists school areas. Each row has a name, a clickable layout and a nested three-column grid of
 * the area's devices. convert sets the name and click listener, then calls itemView. itemView
 * reuses or creates the grid's layout manager, adapter and decoration, so recycled rows never
 * stack duplicates. loadData builds a diff callback from the area's devices on an io thread and
 * applies it to the nested adapter on the main thread. mDiffJobs ties each nested adapter to its
 * pending job, so only the newest bind's data is applied.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class SchoolAreaAdapter extends BaseQuickAdapter<SchoolAreaModel.SchoolArea, BaseViewHolder> {

    /**
     * This may be null, in which case clicks do nothing. It is set through
     * setOnItemClickListenter.
     */
    private OnItemClickListenter<SchoolAreaModel.SchoolArea> mListenter;

    // The pending diff job for each nested adapter, so a rebind replaces the earlier one.
    private final Map<SchoolAreaCryogenAdapter, Disposable> mDiffJobs = new WeakHashMap<>();

    public SchoolAreaAdapter() {
        super(R.layout.item_school_area);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SchoolAreaModel.SchoolArea item) {
        holder.setText(R.id.item_school_area_tv, item.getAreaName());
        itemView(holder, item);
        MLinearLayout layout = holder.getView(R.id.item_school_area_ll);
        layout.setOnClickLintener(new MLinearLayout.OnClickLintener() {
            @Override
            public void onClick(View v) {
                if(mListenter!=null){
                    // The position is looked up when the click happens, not at bind time, so it
                    // stays correct after the list shifts. indexOf uses equals, so duplicate areas
                    // report the first match, and a removed area reports -1.
                    mListenter.onItemClick(SchoolAreaAdapter.this,mData.indexOf(item));
                }
            }
        });

    }
    private void itemView(@NonNull BaseViewHolder holder, SchoolAreaModel.SchoolArea item){
        RecyclerView rv = holder.getView(R.id.item_school_area_rv);

        // Recycled holders already carry their grid setup. This check and the two below build each
        // piece only once per RecyclerView.
        if (rv.getLayoutManager() == null) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            rv.setLayoutManager(manager);
            rv.setItemViewCacheSize(30);
        }
        SchoolAreaCryogenAdapter adapter;
        if (rv.getAdapter() == null) {
            adapter = new SchoolAreaCryogenAdapter(0);
            rv.setAdapter(adapter);
            // This runs only when the adapter is first created, so each nested adapter is bound to
            // its RecyclerView a single time.
            adapter.bindToRecyclerView(rv);
        } else {
            adapter = (SchoolAreaCryogenAdapter)rv.getAdapter();
        }

        // The decoration is added only once because every added decoration applies its spacing
        // again. The 15dp spacing uses 3 columns to match the grid span.
        if (rv.getItemDecorationCount() <= 0) {
            SchoolItemDecoration decoration =
                    new SchoolItemDecoration(AppUtil.dip2px(mContext, 15), 3);
            rv.addItemDecoration(decoration);
        }
        loadData(adapter,item);
    }

    private void loadData(SchoolAreaCryogenAdapter adapter, SchoolAreaModel.SchoolArea item){
        Observable<SchoolItemDiffUtilCallback> mCallbackObb = Observable.create(new ObservableOnSubscribe<SchoolItemDiffUtilCallback>() {
            @Override
            public void subscribe(ObservableEmitter<SchoolItemDiffUtilCallback> emitter) throws Exception {
                // The diff callback is built on the io scheduler, so constructing it from the
                // device list stays off the main thread.
                SchoolItemDiffUtilCallback mCallback = new SchoolItemDiffUtilCallback(item.getDeviceList());
                emitter.onNext(mCallback);
            }
        });

        mCallbackObb.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SchoolItemDiffUtilCallback>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // put returns the job that an earlier bind left for the same nested
                        // adapter. For example, a row bound to area A is recycled for area B
                        // before A's result arrives: A's job is disposed here, and only B's
                        // devices reach the grid.
                        Disposable previous = mDiffJobs.put(adapter, d);
                        if (previous != null) {
                            previous.dispose();
                        }
                    }

                    @Override
                    public void onNext(SchoolItemDiffUtilCallback itemDiffUtilCallback) {
                        // The entry is removed once the result is delivered, so the map holds only
                        // jobs still in flight.
                        mDiffJobs.remove(adapter);
                        if(adapter!=null){
                            adapter.setNewDiffData(itemDiffUtilCallback,false);
                        }
                    }

                    // Errors are ignored, so the grid keeps showing whatever data it had before.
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
