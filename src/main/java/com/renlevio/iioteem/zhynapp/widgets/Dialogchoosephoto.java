/*
 * Bottom sheet dialog offering three choices, whose actions subclasses supply by implementing the
 * three abstract methods. onCreate inflates the layout and makes this dialog the click listener of
 * the three rows. It then places the window at full width along the bottom and lets an outside
 * touch dismiss it. A click runs the matching abstract method and then cancels the dialog.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.renlevio.iioteem.zhynapp.R;

public abstract class Dialogchoosephoto extends Dialog implements View.OnClickListener {
    /**
     * Kept only to read the screen height in setViewLocation.
     */
    private Activity activity;
    private RelativeLayout btnPickByDay, btnPickByWeek, btnPickByMonth;

    public Dialogchoosephoto(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bottomdialog);
        btnPickByDay = (RelativeLayout) findViewById(R.id.btnPickByDay);
        btnPickByWeek = (RelativeLayout) findViewById(R.id.btnPickByWeek);
        btnPickByMonth = (RelativeLayout) findViewById(R.id.btnPickByMonth);
        btnPickByDay.setOnClickListener(this);
        btnPickByWeek.setOnClickListener(this);
        btnPickByMonth.setOnClickListener(this);
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    /**
     * 设置对话框出现在底部
     */
    private void setViewLocation() {
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        int displayHight = d.heightPixels;
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.x = 0;
        // The vertical offset equals the reported screen height in pixels, for example 1920 on a
        // display reporting 1920, which pushes the window to the bottom edge.
        wl.y = displayHight;
        // 设置宽度,高度
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each case runs the subclass action before cancel(), so the action still runs while
            // the dialog is showing; any other id is ignored.
            case R.id.btnPickByDay:
                btnPickByDay();
                cancel();
                break;
            case R.id.btnPickByWeek:
                btnPickByWeek();
                cancel();
                break;
            case R.id.btnPickByMonth:
                btnPickByMonth();
                cancel();
                break;
            default:
                break;
        }
    }

    public abstract void btnPickByDay();

    public abstract void btnPickByWeek();

    public abstract void btnPickByMonth();
}
