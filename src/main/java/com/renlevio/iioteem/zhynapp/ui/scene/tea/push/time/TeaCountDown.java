/*
 * Keeps one device's countdown and accounts for the delay between fetching the remaining time and
 * starting the timer. Callers set remainingTime and getDataTime, then call startCountDown, which
 * subtracts the time elapsed since getDataTime and runs an Android CountDownTimer that ticks every
 * second. Tick and finish events update isRun and status and are forwarded to the listener.
 * clearTimer stops the timer and resets every field except the listener.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push.time;

import android.os.CountDownTimer;
import android.util.Log;

public class TeaCountDown {

    /**
     * 设备id
     */
    private String id;

    private CountDownTimer timer;

    /**
     * 是否运行中
     */
    private boolean isRun;


    /**
     * 服务器时间
     */
    private long currentTime;

    /**
     * 剩余时间
     */
    private long remainingTime;

    /**
     * 请求服务器时间
     */
    private long getDataTime;

    /**
     * 状态
     */
    private int status;

    private OnTeaCountDownListener mListener;

    public TeaCountDown(String id) {
        this.id = id;
    }

    public TeaCountDown() {
    }

    /**
     * 扣除取数据后经过的时间，重新开始倒计时
     */
    public void startCountDown() {
        // The lock makes the cancel-and-restart pair run as one step when several threads call
        // startCountDown.
        synchronized (this) {
            //移除掉前面的定时任务
            cancel();
            // status is 0 until the first tick sets it to 1; 2 means finished.
            status = 0;
            // Time elapsed since the fetch; a getDataTime of 0 or less means nothing is deducted.
            // Example: remainingTime 60000 with getDataTime 5000 ms ago gives time 5000 and a new
            // timer for 55000 ms.
            long time = getDataTime <= 0 ? 0 : System.currentTimeMillis() - getDataTime;
            //时间已超出
            long mRemainingTime = remainingTime - time;
            // If the elapsed time used up the remainder, no timer is created and the finish path
            // runs at once on the calling thread.
            if (mRemainingTime <= 0) {
                isRun = false;
                status = 2;
                if (mListener != null)
                    mListener.onFinish();
            } else
                createCountDownTimer(mRemainingTime);
        }
    }


    private void createCountDownTimer(long remainingTime) {
        timer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long l) {
                Log.i("\u5012\u8ba1\u65f6", "\u4e2d");
                // isRun only becomes true here, so between startCountDown and the first tick it
                // keeps its earlier value.
                isRun = true;
                status = 1;
                if (mListener != null)
                    mListener.onTick(l);
            }

            @Override
            public void onFinish() {
                Log.i("\u5012\u8ba1\u65f6", "\u7ed3\u675f");
                isRun = false;
                status = 2;
                if (mListener != null)
                    mListener.onFinish();
            }
        };
        timer.start();
    }


    /**
     * 清除定时器，使倒计时归零
     * 并且属性重置，变为默认值
     */
    public void clearTimer() {
        cancel();
        id = null;
        isRun = false;
        currentTime = 0;
        getDataTime = 0;
        remainingTime = 0;
        status = 0;
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setOnTeaCountDownListener(OnTeaCountDownListener mListener) {
        this.mListener = mListener;
    }

    public String getTeaId() {
        return id;
    }

    public void setTeaId(String id) {
        this.id = id;
    }

    public boolean isRun() {
        return isRun;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * getId and setId read and write the same id field as getTeaId and setTeaId.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public long getGetDataTime() {
        return getDataTime;
    }

    public void setGetDataTime(long getDataTime) {
        this.getDataTime = getDataTime;
    }

    public int getStatus() {
        return status;
    }

    private void clearHandler() {
    }

}
