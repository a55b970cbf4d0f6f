/*
 * Drives a device list through a presenter. initView creates the layout manager, decoration and
 * adapter only while mAdapter is null. On each call it then creates a fresh presenter, attaches
 * this view and hands it the adapter. loadAction starts the presenter's work, stop halts it, and
 * onDestroyView detaches and drops it. mPresenter is null between onDestroyView and the next
 * initView, so every entry point checks it before use.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.item;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.ItemDeviceFragmentView;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter.ItemDeviceFragmentPresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.adapter.TeaPushItemDeviceAdapter;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

/**
 * 设备监测子fragment: one row per tea machine, polled by the presenter while the page is shown.
 */
public class ItemDeviceFragment extends ViewPagerFragment implements ItemDeviceFragmentView {

    @BindView(R.id.tea_push_item_device_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tea_push_item_device_load)
    LoadingLayout mLoadLayout;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private TeaPushItemDeviceAdapter mAdapter;
    private ItemDeviceFragmentPresenter mPresenter;

    /**
     * Values go into the arguments Bundle, which the system keeps when it recreates the fragment,
     * unlike constructor parameters.
     */
    public static ItemDeviceFragment newInstance(String param1, String param2) {
        ItemDeviceFragment fragment = new ItemDeviceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_device;
    }

    @Override
    protected void initView() {
        super.initView();
        // initView runs again when the cached view is shown again; the list is set up once
        if (mAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.addItemDecoration(new ItemDeviceDecoration());
            mAdapter = new TeaPushItemDeviceAdapter();
            mAdapter.bindToRecyclerView(mRecyclerView);
        }
        // Each initView makes a new presenter, which replaces the reference to any earlier one.
        mPresenter = new ItemDeviceFragmentPresenter();
        // The attach that onDestroyView undoes with detachView.
        mPresenter.attachView(this);
        mPresenter.bindAdapter(mAdapter);
    }

    /**
     * Each time the page is shown the polling starts again.
     */
    @Override
    protected void loadAction() {
        // After onDestroyView mPresenter is null, so a late call does nothing.
        if (mPresenter != null) {
            mPresenter.startWork();
        }
    }

    /**
     * Called when the push tab is paused or hidden.
     */
    public void stop() {
        // Same null guard as loadAction: once the view is destroyed, stopping is a no-op.
        if (mPresenter != null) {
            mPresenter.stopWork();
        }
    }

    @Override
    public void onDestroyView() {
        // Detach runs before super tears the view down. Nulling the field makes loadAction and
        // stop no-ops until initView runs again.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }
}
