/*
 * Connects TeaHomeFragment's view fields to views looked up by id in a source view, and sends
 * clicks on two views to the fragment's Click and onclick methods. The constructor does all the
 * lookups and installs the listeners. unbind undoes that work: it nulls every field it set,
 * detaches both listeners and clears target. The constructor must run before unbind, and unbind
 * can run only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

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
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

/**
 * Generic in T so a subclass of TeaHomeFragment can use the same binding. target holds the
 * fragment from construction until unbind sets it to null.
 */
public class TeaHomeFragment_ViewBinding<T extends TeaHomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener, because the fragment has no field for the
   * backPhoto view.
   */
  private View backPhotoView;

  /**
   * Kept for the same reason as backPhotoView: the llhomeConsumelayout view is bound only for its
   * click, not to a field.
   */
  private View llhomeConsumelayoutView;

  @UiThread
  public TeaHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.weatherSd = Utils.findRequiredViewAsType(source, R.id.weatherSd, "field 'weatherSd'", TextView.class);
    target.weatherPm = Utils.findRequiredViewAsType(source, R.id.weatherPm, "field 'weatherPm'", TextView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    // Several fields read ids that have other names: chart comes from lineChart, deviceChart from
    // lineChartDevice and scrollView from scrollviewHome. Renaming a layout id has to be matched
    // here, not in the field name.
    target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
    target.deviceChart = Utils.findRequiredViewAsType(source, R.id.lineChartDevice, "field 'deviceChart'", LineChart.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    // Looked up without a type, so any View class in the layout satisfies this field.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.error_info = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'error_info'", TextSwitcher.class);
    target.llAllConsumeRight = Utils.findRequiredViewAsType(source, R.id.all_consume_right_ll, "field 'llAllConsumeRight'", LinearLayout.class);
    target.llAllConsumeLeft = Utils.findRequiredViewAsType(source, R.id.all_consume_left_ll, "field 'llAllConsumeLeft'", LinearLayout.class);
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
    // The id is spelled wateday_tv while the field is waterday_tv, so the lookup depends on the id
    // keeping that exact spelling.
    target.waterday_tv = Utils.findRequiredViewAsType(source, R.id.wateday_tv, "field 'waterday_tv'", TextView.class);
    target.powercreat_tv = Utils.findRequiredViewAsType(source, R.id.powercreat_tv, "field 'powercreat_tv'", TextView.class);
    target.powernet_tv = Utils.findRequiredViewAsType(source, R.id.powernet_tv, "field 'powernet_tv'", TextView.class);
    target.waterday_layout = Utils.findRequiredViewAsType(source, R.id.waterday_layout, "field 'waterday_layout'", LinearLayout.class);
    target.all_counsume_layout = Utils.findRequiredViewAsType(source, R.id.all_counsume_layout, "field 'all_counsume_layout'", LinearLayout.class);
    // gridView_cdz comes from the id grid, which is a different view from gridView above (bound
    // from the id gridView).
    target.gridView_cdz = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gridView_cdz'", GridView.class);
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    target.all_power_data_tv = Utils.findRequiredViewAsType(source, R.id.all_power_data, "field 'all_power_data_tv'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    // The description says method rather than field because this view is looked up only to receive
    // a listener. A missing backPhoto view fails with that message.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    backPhotoView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // Otherwise it passes the clicked view on to the fragment's Click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llhomeConsumelayout, "method 'onclick'");
    llhomeConsumelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind reaches this throw, because the final step below sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field releases the fragment's references to the view hierarchy. Fragment
    // code that runs after unbind will see null in these fields.
    target.gridView = null;
    target.weatherSd = null;
    target.weatherPm = null;
    target.photo_titel_tv = null;
    target.chart = null;
    target.deviceChart = null;
    target.scrollView = null;
    target.electricNum = null;
    target.vFakeStatusbar = null;
    target.error_info = null;
    target.llAllConsumeRight = null;
    target.llAllConsumeLeft = null;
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
    target.waterday_layout = null;
    target.all_counsume_layout = null;
    target.gridView_cdz = null;
    target.nhpm_tv = null;
    target.nhzg_tv = null;
    target.all_power_data_tv = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;

    // Listeners are cleared through the kept view references, since the fragment holds no field
    // for these two views.
    backPhotoView.setOnClickListener(null);
    backPhotoView = null;
    llhomeConsumelayoutView.setOnClickListener(null);
    llhomeConsumelayoutView = null;

    this.target = null;
  }
}
