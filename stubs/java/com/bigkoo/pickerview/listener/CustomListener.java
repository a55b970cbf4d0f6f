/*
 * Stand-in for Android-PickerView 4.x (not served): com.bigkoo.pickerview.listener.CustomListener.
 * Written from the project's callers: gets the picker's custom layout (from setLayoutRes) once it is
 * inflated, to wire its own confirm and cancel views.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
