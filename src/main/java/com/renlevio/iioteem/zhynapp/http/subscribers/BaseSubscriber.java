/*
 * Adapts an Rx Subscriber to an HttpOnNextListener by forwarding each value and turning failures
 * into a message string. It also drives a view's loading indicator: onStart shows it and
 * onCompleted hides it when isShow is set, and onError hides it whenever both a listener and a
 * view exist.
 */
package com.renlevio.iioteem.zhynapp.http.subscribers;

import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.ui.base.BaseView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<T> {

    private HttpOnNextListener<T> mSubscriberOnNextListener;
    /**
     * Defaults to true. When false, neither onStart nor onCompleted touches the view's loading
     * state.
     */
    boolean isShow = true;
    private BaseView mView;


    public BaseSubscriber(HttpOnNextListener<T> listener, BaseView view) {
        this.mSubscriberOnNextListener = listener;
        this.mView = view;
    }

    public BaseSubscriber(HttpOnNextListener<T> listener, BaseView view, boolean isShow) {
        this.mSubscriberOnNextListener = listener;
        this.mView = view;
        this.isShow = isShow;
    }


    @Override
    public void onCompleted() {
        if (mView != null && isShow) {
            mView.loadingFinished();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mView != null && isShow) {
            //开启载入
            mView.onLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mSubscriberOnNextListener != null) {
            String message = e.getMessage();
            // Timeouts, refused connections and unresolved hosts all map to one fixed no-network
            // message; any other error passes its own getMessage, which may be null.
            if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
                message = "当前暂无网络，请检查网络设置";
            }
            mSubscriberOnNextListener.onError(message);
            if (mView != null) {
                mView.loadingFinished();
            }
        }
    }


    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }
}
