/*
 * Shows the repair history list inside a LoadingLayout that switches among loading, content, empty
 * and error states. The presenter is created and attached in onCreate and detached in onDestroy.
 * initView builds the list and requests data. onHiddenChanged requests again whenever the fragment
 * becomes visible, and RepairsFragment switches tabs by hiding and showing this fragment. Results
 * come back through the RepairsHistoryView callbacks, and new lists are diffed with
 * RepairsDiffCallback so that only changed rows are rebound.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.ui.adapter.RepairsHistoryAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.RepairsHistoryModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.interfaces.RepairsHistoryView;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

import java.util.List;

public class RepairsHistoryFragment extends HttpFragment implements RepairsHistoryView,BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_repairs_history)
    RecyclerView rvRepairsHistory;
    @BindView(R.id.repairs_history_load)
    LoadingLayout mLoadLayout;
    /**
     * The presenter is attached in onCreate and detached in onDestroy, so it lives for the whole
     * fragment and not just for its view.
     */
    private RepairsPresenter mPresenter;
    private RepairsHistoryAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repairs_history;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new RepairsPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRepairsHistory.setLayoutManager(layoutManager);
        historyAdapter = new RepairsHistoryAdapter();
        rvRepairsHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemChildClickListener(this);
        getData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Data is reloaded each time the fragment is shown again; hiding it triggers nothing.
        if (!hidden){
            getData();
        }
    }
    private void falseData() {
        mLoadLayout.showLoading();
        if (BaseApplication.repairsHistoryModels.isEmpty()){
            onEmpty();
        }else {
            mLoadLayout.showContent();
            historyAdapter.setNewData(BaseApplication.repairsHistoryModels);
        }
    }

    private void getData() {
        // The loading state is shown first; setHistoryData, onEmpty or onError replaces it.
        mLoadLayout.showLoading();
        mPresenter.getHistoryData("all");
    }

    @Override
    public void setHistoryData(List<RepairsHistoryModel> list) {
        mLoadLayout.showContent();
        // Rows are matched by repair id and rebound only when their status differs, instead of the
        // whole list being redrawn.
        RepairsDiffCallback diffCallback = new RepairsDiffCallback(list);
        historyAdapter.setNewDiffData(diffCallback);
    }

    @Override
    public void onError(String message) {
        // The error message is shown in place of the list, and tapping that state view retries the
        // same request.
        mLoadLayout.showState(message);
        mLoadLayout.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void onEmpty() {
        // The empty state is shown with blank text, and tapping it reloads.
        mLoadLayout.showEmpty("");
        mLoadLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset make a repeated onDestroy call do nothing.
        if (mPresenter!=null){
            mPresenter.detachView();
            mPresenter = null;
        }
    }
}
