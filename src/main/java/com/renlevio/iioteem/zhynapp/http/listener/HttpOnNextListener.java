package com.renlevio.iioteem.zhynapp.http.listener;

/**
 * 回调监听
 */

public abstract class HttpOnNextListener<T> {
    /**
     * 成功后回调方法
     */
    public abstract void onNext(T model);


    /**
     * 缓存数据回调方法
     */
    public  void onCacheNext(String model){

    }

    /**
     * 失败或者错误方法
     */
    public  void onError(String e){
    }

    /**
     * 取消
     */
    public void onCancel(){}
}
