/*
 * Fetches the school control record list from the server and shows it in a vertical RecyclerView
 * through SchoolInteligentRecordAdapter. A LoadingLayout wraps the list and switches between
 * content, empty and error states. ButterKnife.bind in onCreate fills the view fields. initView
 * then styles the title bar, creates the adapter and sends the request. The subscriber's onNext or
 * onError hands the result to the adapter or the loading layout.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolInteligentRecordAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolInteligentRecordModel;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SchoolIntellignetRecordActivity extends HttpActivity {
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.home_record_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private SchoolInteligentRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and wires back_photo to onClick; the fields stay null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // Kept hidden while the request is in flight, so neither the empty nor the error state
        // shows before a result arrives.
        loadingView.setVisibility(View.INVISIBLE);
        setStyleColor();
        // The adapter is created before the request is sent so that mAdapter is not null when
        // onNext calls setNewData.
        initAdapter();
        initData();
    }

    private void setStyleColor(){
        vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
        rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
    }

    private void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SchoolInteligentRecordAdapter();
        // Attaches the adapter to this RecyclerView; the list starts empty until onNext supplies
        // data.
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_record;
    }

    @OnClick({R.id.back_photo})
    public void onClick(View view){
        // Only back_photo is registered, so the single case always closes the screen.
        switch (view.getId()){
            case R.id.back_photo:
                finish();
                break;
        }
    }


    private void initData() {
        HttpReleaseManager.getInstance().schoolRecordControlList()
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<List<SchoolInteligentRecordModel>>() {
                    @Override
                    public void onNext(List<SchoolInteligentRecordModel> data) {
                        // Both callbacks first end loading and then reveal the layout, so it is
                        // hidden only until a result arrives.
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        // A null list or one with size 0 goes to the empty state; a list of, say,
                        // 3 models replaces the adapter data.
                        if(data != null && data.size() > 0){
                            loadingView.showContent();
                            mAdapter.setNewData(data);
                        }else {
                            loadingView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // Runs the listener's own error handling before switching the layout to
                        // its state view.
                        super.onError(e);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        // The adapter keeps whatever data it already had; only the layout state
                        // changes.
                        loadingView.showState();
                    }
                }, this));
    }

    private void manMadeData() {
        List<SchoolInteligentRecordModel> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            SchoolInteligentRecordModel model = new SchoolInteligentRecordModel();
            model.setTime("2019-11-26 15:00");
            model.setInfo("—");
            model.setIsRespond("0");
            model.setWay("0");
            model.setResult("0");
            list.add(model);
        }
        mAdapter.setNewData(list);
    }
}
