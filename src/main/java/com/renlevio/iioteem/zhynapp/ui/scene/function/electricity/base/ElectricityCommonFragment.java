/*
 * Creates the common presenter and attaches itself as its view when the base initView asks for it.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.base;

public class ElectricityCommonFragment extends ElectricityBaseFragment<ElectricityCommonPresenter> implements ElectricityCommonView {

    @Override
    protected void initPresenter() {
        mPresenter = new ElectricityCommonPresenter();
        mPresenter.attachView(this);
    }

}
