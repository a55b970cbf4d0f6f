/*
 * Binds a HomeFragment's view fields to the views with matching ids inside a root view, and routes
 * debounced clicks on the backPhoto view to the fragment's Click method. The constructor does
 * every lookup at once. Each required lookup throws if its id is absent or the view has another
 * type, and the quoted field or method text goes into that error message. unbind reverses the
 * work: it nulls every bound field, detaches the click listener and clears target. A binding is
 * meant to be constructed once and unbound once.
 */
package com.renlevio.iioteem.zhynapp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

/**
 * The type parameter lets one binding serve HomeFragment or any subclass of it, since fields are
 * written through T.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind. Null afterwards is the marker unbind checks to refuse a
     * second call.
     */
    protected T target;

    /**
     * Only the backPhoto view is stored here rather than on the target, because unbind needs it to
     * remove the listener.
     */
    private View backPhotoView;

    /**
     * Must run on the main thread because it reads and wires live views. It should be given the
     * fragment's own root view so the ids resolve.
     */
    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.weatherSd = Utils.findRequiredViewAsType(source, R.id.weatherSd, "field 'weatherSd'", TextView.class);
        target.weatherPm = Utils.findRequiredViewAsType(source, R.id.weatherPm, "field 'weatherPm'", TextView.class);
        target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
        // Field names need not match ids: the field chart is filled from the lineChart id and
        // deviceChart from lineChartDevice.
        target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
        target.deviceChart = Utils.findRequiredViewAsType(source, R.id.lineChartDevice, "field 'deviceChart'", LineChart.class);

        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
        target.pv_electricity = Utils.findRequiredViewAsType(source, R.id.pv_electricity, "field 'pv_electricity'", ProcessView.class);
        target.pv_water = Utils.findRequiredViewAsType(source, R.id.pv_water, "field 'pv_water'", ProcessView.class);

        target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
        target.waterNum = Utils.findRequiredViewAsType(source, R.id.waterNum, "field 'waterNum'", NumberAnimTextView.class);

        // Uses the untyped lookup because vFakeStatusbar is declared as a plain View, so no cast
        // check is needed.
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");

        target.error_info = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'error_info'", TextSwitcher.class);
        target.llAllConsumeRight = Utils.findRequiredViewAsType(source, R.id.all_consume_right_ll, "field 'llAllConsumeRight'", LinearLayout.class);
        target.llHomeDeviceConsume = Utils.findRequiredViewAsType(source, R.id.home_device_consume_ll, "field 'llHomeDeviceConsume'", LinearLayout.class);
        target.llHomeRegionConsume = Utils.findRequiredViewAsType(source, R.id.home_region_consume_ll, "field 'llHomeRegionConsume'", LinearLayout.class);

        target.weatherLinear = Utils.findRequiredViewAsType(source, R.id.weatherBg, "field 'weatherLinear'", LinearLayout.class);
        target.temper_count = Utils.findRequiredViewAsType(source, R.id.temper_count, "field 'temper_count'", TextView.class);
        target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", TextView.class);

        target.powerCount = Utils.findRequiredViewAsType(source, R.id.powerCount, "field 'powerCount'", TextView.class);
        target.waterCount = Utils.findRequiredViewAsType(source, R.id.waterCount, "field 'waterCount'", TextView.class);
        target.powerCreat = Utils.findRequiredViewAsType(source, R.id.powerCreat, "field 'powerCreat'", TextView.class);
        target.powerNetwork = Utils.findRequiredViewAsType(source, R.id.powerNetwork, "field 'powerNetwork'", TextView.class);

        target.powerday_tv = Utils.findRequiredViewAsType(source, R.id.powerday_tv, "field 'powerday_tv'", TextView.class);
        target.waterday_tv = Utils.findRequiredViewAsType(source, R.id.wateday_tv, "field 'waterday_tv'", TextView.class);
        target.powercreat_tv = Utils.findRequiredViewAsType(source, R.id.powercreat_tv, "field 'powercreat_tv'", TextView.class);
        target.powernet_tv = Utils.findRequiredViewAsType(source, R.id.powernet_tv, "field 'powernet_tv'", TextView.class);

        View view;

        // The "method 'Click'" text only labels the error if backPhoto is missing from the layout.
        view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
        backPhotoView = view;
        // Butterknife's debouncing listener ignores further clicks until it re-enables itself via
        // a post to the main thread. A quick double tap therefore calls Click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Uses the constructor's final target parameter rather than the field, so the
                // listener keeps working until unbind removes it.
                target.Click(clicked);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one so the fields and listener are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind, or one after clearing, fails fast instead of touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gridView = null;
        target.weatherSd = null;
        target.weatherPm = null;
        target.photo_titel_tv = null;
        target.chart = null;
        target.deviceChart = null;
        target.pieChart = null;
        target.scrollView = null;
        target.pv_electricity = null;
        target.pv_water = null;
        target.electricNum = null;
        target.waterNum = null;
        target.vFakeStatusbar = null;
        target.error_info = null;
        target.llAllConsumeRight = null;
        target.llHomeDeviceConsume = null;
        target.llHomeRegionConsume = null;
        target.weatherLinear = null;
        target.temper_count = null;
        target.weather = null;

        target.powerCount = null;
        target.waterCount = null;
        target.powerCreat = null;
        target.powerNetwork = null;

        target.powerday_tv = null;
        target.waterday_tv = null;
        target.powercreat_tv = null;
        target.powernet_tv = null;

        // Detaching the listener drops the view's reference to the anonymous class, which holds
        // the fragment.
        backPhotoView.setOnClickListener(null);
        backPhotoView = null;
        // Cleared last so a repeated call reaches the check above and throws.
        this.target = null;
    }
}
