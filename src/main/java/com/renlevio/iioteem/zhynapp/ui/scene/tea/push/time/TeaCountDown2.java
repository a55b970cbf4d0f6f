/*
 * Wraps CountDownTimer with a status that moves from TEA_INIT to TEA_RUN on the first tick and to
 * TEA_END on finish. A dispaly flag decides whether ticks and finish reach the listener. clear
 * cancels the timer and restores the initial state, also dropping the listener and id.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push.time;

import android.os.CountDownTimer;

public class TeaCountDown2 extends CountDownTimer {

    /**
     * 初始化
     */
    public final static int TEA_INIT = 1;
    /**
     * 运行中
     */
    public final static int TEA_RUN = 2;
    /**
     * 运行结束
     */
    public final static int TEA_END = 3;


    private OnTeaCountDownListener mListener;

    /**
     * 默认状态
     */
    private int status = TEA_INIT;

    /**
     * 标识阻塞状态
     * false 阻塞，true 继续回调
     */
    private boolean dispaly;

    private String id;

    public TeaCountDown2(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }


    @Override
    public void onTick(long millisUntilFinished) {
        status = TEA_RUN;
        // Status updates even while dispaly is false, so the state stays current while callbacks
        // are muted. dispaly starts false, so nothing reaches the listener until setDispaly(true).
        if (dispaly)
            if (mListener != null)
                mListener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        status = TEA_END;
        if (dispaly)
            if (mListener != null)
                mListener.onFinish();
    }

    public int getStatus() {
        return status;
    }

    public final void clear() {
        this.cancel();
        status = TEA_INIT;
        dispaly = false;
        mListener = null;
        id = null;
    }

    public boolean isDispaly() {
        return dispaly;
    }

    public void setDispaly(boolean dispaly) {
        this.dispaly = dispaly;
    }

    public void setmListener(OnTeaCountDownListener mListener) {
        this.mListener = mListener;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
