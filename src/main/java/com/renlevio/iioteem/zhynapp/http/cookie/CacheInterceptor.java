/*
 * Adds the app token, a bureauName value and an identity Accept-Encoding to every request, and
 * forces a cache read when the network is down. After the call, it replaces the response's
 * Cache-Control so that a stored copy is stale at once while online but usable for six hours while
 * offline.
 */
package com.renlevio.iioteem.zhynapp.http.cookie;

import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.NetUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetUtil.isNetworkAvailable()) {
            // FORCE_CACHE keeps an offline request off the network, so it is answered only from
            // OkHttp's cache.
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .addHeader("x-hy-token", AppUtil.getToken(BaseApplication.app.getApplicationContext()))
                    .addHeader("bureauName", AppUtil.getSceneDataSubburo(BaseApplication.app.getApplicationContext()))
                    .addHeader("Accept-Encoding", "identity")
                    .build();
        }else {
            request = request.newBuilder()
                    .addHeader("x-hy-token", AppUtil.getToken(BaseApplication.app.getApplicationContext()))
                    .addHeader("bureauName", AppUtil.getSceneDataSubburo(BaseApplication.app.getApplicationContext()))
                    .addHeader("Accept-Encoding", "identity")
                    .build();

        }
        // Network state is checked again after the call rather than reused, so the Cache-Control
        // written follows the state at that moment; 60 * 60 * 6 gives max-stale=21600 seconds.
        Response response = chain.proceed(request);

        // 有网络时缓存超时 0 秒，无网络时允许使用 6 小时内的缓存
        return NetUtil.isNetworkAvailable() ? response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=" + 0)
                .build() : response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 6)
                .build();
    }
}
