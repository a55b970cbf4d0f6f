/*
 * Presenter that owns a TeaTimeHelper for a device list: attachView creates the helper,
 * bindAdapter hands it the list adapter, startWork and stopWork start and stop it, and detachView
 * clears it before it drops the view. The calls therefore have to follow that order, beginning
 * with attachView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter;

import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.ItemDeviceFragmentView;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.adapter.TeaPushItemDeviceAdapter;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.helper.TeaTimeHelper;

public class ItemDeviceFragmentPresenter implements BasePresenter<ItemDeviceFragmentView> {

    private ItemDeviceFragmentView mView;
    private TeaTimeHelper teaTimeHelper;

    @Override
    public void attachView(ItemDeviceFragmentView view) {
        this.mView = view;
        teaTimeHelper = new TeaTimeHelper();
    }

    @Override
    public void detachView() {
        if (teaTimeHelper != null) {
            teaTimeHelper.clear();
        }
        mView = null;
    }

    /**
     * Must run after attachView, because the helper is only created there and this call has no
     * null check.
     */
    public void bindAdapter(TeaPushItemDeviceAdapter adapter ) {
       teaTimeHelper.bindAdapter(adapter);
    }


    /**
     * 启动计时器
     */
    public void startWork() {
        if (teaTimeHelper != null) {
            teaTimeHelper.start();
        }
    }

    public void stopWork() {
        if (teaTimeHelper != null) {
            teaTimeHelper.stop();
        }
    }



}
