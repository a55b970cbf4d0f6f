/*
 * Delays data loading until the fragment is both visible and has its view created.
 * setUserVisibleHint and onActivityCreated both call lazyLoad, since either one may arrive last.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

public abstract class ViewPagerFragment extends HttpFragment {
    /**
     * Fragment当前状态是否可见
     */
    private boolean isVisibleToUser;
    /**
     * 是否已经创建完成View
     */
    private boolean isViewCreated;
    /**
     * 是否已经请求过数据
     */
    private boolean isLoadData = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    /**
     * 可见且View已创建时加载数据
     */
    public void lazyLoad() {
        // Example: a visible hint that arrives before the view exists does nothing.
        // onActivityCreated then runs loadFirst and then loadAction. Hiding and showing the
        // fragment again runs only loadAction.
        if (isVisibleToUser && isViewCreated && !isLoadData) {
            loadFirst();
            // Set only after loadFirst returns, so if loadFirst throws it is tried again on the
            // next lazyLoad.
            isLoadData = true;
        }
        if (isVisibleToUser && isViewCreated) {
            loadAction();
        }

    }

    @Override
    protected void initView() {
    }

    /**
     * 数据懒加载，只加载一次数据
     */
    protected void loadFirst() {

    }

    /**
     * 每次显示，都会加载
     */
    protected void loadAction() {
    }
}
