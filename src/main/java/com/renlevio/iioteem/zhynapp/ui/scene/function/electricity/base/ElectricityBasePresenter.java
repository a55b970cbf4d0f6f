/*
 * Holds the presenter's view and adapter. bindVeiw asks the subclass for an adapter and attaches
 * it to the list, while attachView and detachView store and clear the view.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.base;

import android.support.v7.widget.RecyclerView;

import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.base.BaseView;

import java.lang.ref.WeakReference;

public abstract class ElectricityBasePresenter<V extends BaseView> implements BasePresenter<V> {

    protected ElectricityBaseAdapter mAdapter;

    protected WeakReference<V> mViewReference;
    /**
     * Strong reference taken from the weak one at attach time; detachView nulls both.
     */
    protected V mView;

    protected abstract ElectricityBaseAdapter getAdapter();

    public void bindVeiw(RecyclerView recyclerView) {
        mAdapter = getAdapter();
        // A null adapter simply leaves the list unbound.
        if (mAdapter != null) {
            mAdapter.bindToRecyclerView(recyclerView);
        }

    }

    @Override
    public void attachView(V view) {
        mViewReference = new WeakReference<>(view);
        if (mViewReference != null)
            mView = mViewReference.get();
    }

    @Override
    public void detachView() {
        if (mViewReference != null)
            mViewReference.clear();
        mViewReference = null;
        mView = null;
    }
}
