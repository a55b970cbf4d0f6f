/*
 * Holds the views of the heating/cooling control panel and hands them out through getters, so
 * CryogenControl can set text, visibility and listeners without looking views up itself. The views
 * come from one of two sources: findView(Context) inflates a new detached copy of
 * include_cryogen_control and keeps its root, while findView(Activity) looks the same ids up in
 * the Activity's current content and leaves rootView unset. Each constructor calls init, which
 * only forwards to the matching findView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.layout;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableRow;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;

/**
 * 描述：此类为控制部分布局代码
 */
public class CryogenControlLayout {

    /**
     * Minus button, value text and plus button for temperature; the mode and speed triples below
     * follow the same pattern.
     */
    private ImageView ivOCLess;
    private TextView tvOC;
    private ImageView ivOCPlus;
    private ImageView ivModeLess;
    private TextView tvMode;
    private ImageView ivModePlus;
    private ImageView ivSpeedLess;
    private TextView tvSpeed;
    private ImageView ivSpeedPlus;
    private Switch mSwith;
    /**
     * Shows the timer close time or the none placeholder; CryogenControl opens the picker when it
     * is tapped.
     */
    private TextView tvSys;
    private LinearLayout llTime;
    private TextView tvTimeStart;
    private TextView tvTimeEnd;
    private RecyclerView rvSys;
    private LinearLayout llSys;
    /**
     * Set only by findView(Context), so it stays null when built from an Activity.
     */
    private View rootView;
    /**
     * Rows for the timer, the power switch and the cycle switch, which the mode methods in
     * CryogenControl show or hide.
     */
    private TableRow trSys, trSwith, trCycle;
    private Switch cycleSwitch;

    public TableRow getTrCycle() {
        return trCycle;
    }

    public Switch getCycleSwitch() {
        return cycleSwitch;
    }

    public RecyclerView getRvSys() {
        return rvSys;
    }

    public LinearLayout getLlSys() {
        return llSys;
    }

    public View getRootView() {
        return rootView;
    }

    public TableRow getTrSwith() {
        return trSwith;
    }

    /**
     * Overloading picks init(Activity) here from the static type; passing an Activity through the
     * Context constructor therefore inflates a copy instead of using the Activity's views.
     */
    public CryogenControlLayout(Activity activity) {
        init(activity);
    }

    public CryogenControlLayout(Context context) {
        init(context);
    }

    public void init(Context context) {
        findView(context);
    }

    public void init(Activity activity) {
        findView(activity);
    }

    public void findView(Context context) {
        // Inflated with a null parent, so the views are attached nowhere, and the root tag's
        // layout parameters take effect only once a caller adds rootView to a parent.
        View findViews = LayoutInflater.from(context).inflate(R.layout.include_cryogen_control, null);
        rootView = findViews;
        // A missing id yields null and the cast of null succeeds, so a wrong id fails only when a
        // getter's result is later used.
        ivOCLess = (ImageView) findViews.findViewById(R.id.include_cryogen_control_oc_less_iv);
        tvOC = (TextView) findViews.findViewById(R.id.include_cryogen_control_oc_tv);
        ivOCPlus = (ImageView) findViews.findViewById(R.id.include_cryogen_control_oc_plus_iv);
        ivModeLess = (ImageView) findViews.findViewById(R.id.include_cryogen_control_mode_less_iv);
        tvMode = (TextView) findViews.findViewById(R.id.include_cryogen_control_mode_tv);
        ivModePlus = (ImageView) findViews.findViewById(R.id.include_cryogen_control_mode_plus_iv);
        ivSpeedLess = (ImageView) findViews.findViewById(R.id.include_cryogen_control_speed_less_iv);
        tvSpeed = (TextView) findViews.findViewById(R.id.include_cryogen_control_speed_tv);
        ivSpeedPlus = (ImageView) findViews.findViewById(R.id.include_cryogen_control_speed_plus_iv);
        mSwith = (Switch) findViews.findViewById(R.id.include_cryogen_control_switch);
        trSwith = (TableRow) findViews.findViewById(R.id.include_cryogen_control_switch_tr);
        tvSys = (TextView) findViews.findViewById(R.id.include_cryogen_control_sys_tv);
        rvSys = (RecyclerView) findViews.findViewById(R.id.include_cryogen_control_sys_rv);
        llSys = (LinearLayout) findViews.findViewById(R.id.include_cryogen_control_sys_ll);
        trSys = (TableRow) findViews.findViewById(R.id.include_cryogen_control_sys_tr);

        llTime = (LinearLayout) findViews.findViewById(R.id.include_cryogen_control_all_ll);
        tvTimeStart = (TextView) findViews.findViewById(R.id.include_cryogen_control_time_start_tv);
        tvTimeEnd = (TextView) findViews.findViewById(R.id.include_cryogen_control_time_end_tv);
        trCycle = (TableRow) findViews.findViewById(R.id.include_cryogen_cycle_switch_tr);
        cycleSwitch = (Switch) findViews.findViewById(R.id.include_cryogen_cycle_switch);
    }

    public void findView(Activity activity) {
        // Searches the Activity's whole content view, returning the first match per id, and null
        // for every view if the layout is not yet set.
        ivOCLess = (ImageView) activity.findViewById(R.id.include_cryogen_control_oc_less_iv);
        tvOC = (TextView) activity.findViewById(R.id.include_cryogen_control_oc_tv);
        ivOCPlus = (ImageView) activity.findViewById(R.id.include_cryogen_control_oc_plus_iv);
        ivModeLess = (ImageView) activity.findViewById(R.id.include_cryogen_control_mode_less_iv);
        tvMode = (TextView) activity.findViewById(R.id.include_cryogen_control_mode_tv);
        ivModePlus = (ImageView) activity.findViewById(R.id.include_cryogen_control_mode_plus_iv);
        ivSpeedLess = (ImageView) activity.findViewById(R.id.include_cryogen_control_speed_less_iv);
        tvSpeed = (TextView) activity.findViewById(R.id.include_cryogen_control_speed_tv);
        ivSpeedPlus = (ImageView) activity.findViewById(R.id.include_cryogen_control_speed_plus_iv);
        mSwith = (Switch) activity.findViewById(R.id.include_cryogen_control_switch);
        trSwith = (TableRow) activity.findViewById(R.id.include_cryogen_control_switch_tr);
        tvSys = (TextView) activity.findViewById(R.id.include_cryogen_control_sys_tv);
        rvSys = (RecyclerView) activity.findViewById(R.id.include_cryogen_control_sys_rv);
        llSys = (LinearLayout) activity.findViewById(R.id.include_cryogen_control_sys_ll);
        trSys = (TableRow) activity.findViewById(R.id.include_cryogen_control_sys_tr);

        llTime = (LinearLayout) activity.findViewById(R.id.include_cryogen_control_all_ll);
        tvTimeStart = (TextView) activity.findViewById(R.id.include_cryogen_control_time_start_tv);
        tvTimeEnd = (TextView) activity.findViewById(R.id.include_cryogen_control_time_end_tv);
        trCycle = (TableRow) activity.findViewById(R.id.include_cryogen_cycle_switch_tr);
        cycleSwitch = (Switch) activity.findViewById(R.id.include_cryogen_cycle_switch);
    }


    public ImageView getIvOCLess() {
        return ivOCLess;
    }

    public TextView getTvOC() {
        return tvOC;
    }

    public ImageView getIvOCPlus() {
        return ivOCPlus;
    }

    public ImageView getIvModeLess() {
        return ivModeLess;
    }

    public TextView getTvMode() {
        return tvMode;
    }

    public ImageView getIvModePlus() {
        return ivModePlus;
    }

    public ImageView getIvSpeedLess() {
        return ivSpeedLess;
    }

    public TextView getTvSpeed() {
        return tvSpeed;
    }

    public ImageView getIvSpeedPlus() {
        return ivSpeedPlus;
    }

    public Switch getmSwith() {
        return mSwith;
    }

    public TextView getTvSys() {
        return tvSys;
    }


    public LinearLayout getLlTime() {
        return llTime;
    }

    public TextView getTvTimeStart() {
        return tvTimeStart;
    }

    public TextView getTvTimeEnd() {
        return tvTimeEnd;
    }

    public TableRow getTrSys() {
        return trSys;
    }

}
