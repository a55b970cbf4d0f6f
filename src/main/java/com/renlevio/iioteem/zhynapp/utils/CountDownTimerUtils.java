/*
 * Runs through CountDownTimer callbacks, starting once the caller calls start(). Each tick
 * disables the TextView and shows the seconds left, and onFinish restores the prompt and
 * re-enables clicks.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "get code" button's countdown: disabled and showing the seconds left, then enabled again.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Rounds up, so 59,400 ms left shows 60 rather than 59, and the last tick never shows 0.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        // Sets the text before re-enabling, so the button is never clickable while it still shows
        // a countdown.
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
