// Plain stand-in for EZUIKit's player view (not served): no video is decoded. It shows the loading
// view from setUrl until play, and reports through the callback as a player would, on the main
// thread: setUrl -> onPrepared; startPlay -> onPlaySuccess (onPlayFail when no url was set);
// stopPlay drops what has not been reported yet.
package com.ezvizuikit.open;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Calendar;

public class EZUIPlayer extends FrameLayout {
    public interface EZUIPlayerCallBack {
        void onPlaySuccess();

        void onPlayFail(EZUIError error);

        void onVideoSizeChange(int width, int height);

        void onPrepared();

        void onPlayTime(Calendar calendar);

        void onPlayFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EZUIPlayerCallBack callBack;
    private View loadingView;
    private String url;
    private int surfaceWidth;
    private int surfaceHeight;

    public EZUIPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public EZUIPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setCallBack(EZUIPlayerCallBack callBack) { this.callBack = callBack; }

    public void setLoadingView(View view) {
        if (loadingView != null) removeView(loadingView);
        loadingView = view;
        if (view != null) {
            view.setVisibility(GONE);
            addView(view);
        }
    }

    public void setUrl(String url) {
        this.url = url;
        showLoading(true);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) callBack.onPrepared();
            }
        });
    }

    public void startPlay() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showLoading(false);
                if (callBack == null) return;
                if (url == null) callBack.onPlayFail(new EZUIError(-1));
                else callBack.onPlaySuccess();
            }
        });
    }

    public void stopPlay() {
        handler.removeCallbacksAndMessages(null);
    }

    public void releasePlayer() {
        handler.removeCallbacksAndMessages(null);
        callBack = null;
        url = null;
    }

    public void setSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    private void showLoading(boolean show) {
        if (loadingView != null) loadingView.setVisibility(show ? VISIBLE : GONE);
    }
}
