/*
 * Stand-in for Android-PickerView 4.x (not served): com.bigkoo.pickerview.listener.OnOptionsSelectListener.
 * Written from the project's callers: receives the chosen index of each options wheel on confirm.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
