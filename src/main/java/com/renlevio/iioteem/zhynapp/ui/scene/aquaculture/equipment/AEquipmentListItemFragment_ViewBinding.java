/*
 * Connects AEquipmentListItemFragment's seven annotated view fields to views in its layout. The
 * constructor finds each view by id inside source and stores it in the fragment. unbind sets those
 * fields and the stored target back to null.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renlevio.iioteem.zhynapp.R;

public class AEquipmentListItemFragment_ViewBinding<T extends AEquipmentListItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AEquipmentListItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type. The
    // quoted field name is used in that error message.
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.include_data_chart, "field 'chartLine'", LineChart.class);
    target.ll_status1 = Utils.findRequiredViewAsType(source, R.id.ll_status1, "field 'll_status1'", LinearLayout.class);
    target.ll_status2 = Utils.findRequiredViewAsType(source, R.id.ll_status2, "field 'll_status2'", LinearLayout.class);
    target.ll_status3 = Utils.findRequiredViewAsType(source, R.id.ll_status3, "field 'll_status3'", LinearLayout.class);
    target.tv_status1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tv_status1'", TextView.class);
    target.tv_status2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tv_status2'", TextView.class);
    target.tv_status3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'tv_status3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chartLine = null;
    target.ll_status1 = null;
    target.ll_status2 = null;
    target.ll_status3 = null;
    target.tv_status1 = null;
    target.tv_status2 = null;
    target.tv_status3 = null;

    this.target = null;
  }
}
