/*
 * Hosts a RecyclerView for electricity lists and ties it to a presenter. initView has the subclass
 * create the presenter and sets a vertical linear layout. When the presenter is an
 * ElectricityBasePresenter, initView passes it the list so it can attach its adapter. onDestroy
 * detaches the view and drops the presenter.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;

public abstract class ElectricityBaseFragment<T extends BasePresenter> extends ViewPagerFragment {

    @BindView(R.id.electricity_base_rv)
    RecyclerView mRecyclerView;

    protected T mPresenter;

    @Override
    protected void initView() {
        // Must run first so that mPresenter exists before the adapter binding below.
        initPresenter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        if (mPresenter != null && mPresenter instanceof ElectricityBasePresenter) {
            ElectricityBasePresenter basePresenter = (ElectricityBasePresenter) mPresenter;
            basePresenter.bindVeiw(mRecyclerView);
        }
    }

    protected abstract void initPresenter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_electricity_base;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

}
