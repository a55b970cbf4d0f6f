/*
 * Stand-in for Android-PickerView 4.x (not served): com.bigkoo.pickerview.listener.OnTimeSelectListener.
 * Written from the project's callers: receives the chosen date on confirm.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
