/*
 * Binds the chart, the two status labels, the unit label and the loading layout of
 * ElectricityGenerationFragment after the base binding has bound its own fields, and clears them
 * again on unbind. findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.generation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.base.ElectricityBaseFragment_ViewBinding;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class ElectricityGenerationFragment_ViewBinding<T extends ElectricityGenerationFragment> extends ElectricityBaseFragment_ViewBinding<T> {
  @UiThread
  public ElectricityGenerationFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.chartLine = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_chart, "field 'chartLine'", LineChart.class);
    target.tv_electric_status1 = Utils.findRequiredViewAsType(source, R.id.tv_electric_status1, "field 'tv_electric_status1'", TextView.class);
    target.tv_electric_status2 = Utils.findRequiredViewAsType(source, R.id.tv_electric_status2, "field 'tv_electric_status2'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_electric_unit, "field 'tvUnit'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the field clearing below does not
    // depend on the stored field after the base unbind has run.
    T target = this.target;
    super.unbind();

    target.chartLine = null;
    target.tv_electric_status1 = null;
    target.tv_electric_status2 = null;
    target.tvUnit = null;
    target.loadingView = null;
  }
}
