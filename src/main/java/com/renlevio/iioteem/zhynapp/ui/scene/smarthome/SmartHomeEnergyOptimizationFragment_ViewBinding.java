/*
 * Connects the energy-optimization fragment's fields to the views inside a given root and later
 * clears them again. The constructor looks up each view by resource id and stores it into the
 * fragment's package-visible fields. For four of those views it also installs click listeners that
 * pass the clicked view to the fragment's onclick. Those four views are also kept in this object's
 * own fields, because unbind needs them to detach the listeners after the fragment's fields are
 * nulled. Construct it once over a created view hierarchy, then call unbind once; a second unbind
 * throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.tagview.TagView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class SmartHomeEnergyOptimizationFragment_ViewBinding<T extends SmartHomeEnergyOptimizationFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The iv_bottom_more_one view, held only so unbind can remove its click listener.
   */
  private View view7ad;

  /**
   * The iv_bottom_more_two view, kept for the same listener removal in unbind.
   */
  private View view7d6;

  /**
   * The ll_now_month view, kept for the same listener removal in unbind.
   */
  private View view75e;

  /**
   * The ll_now_year view, kept for the same listener removal in unbind.
   */
  private View view75f;

  /**
   * Each lookup throws, naming the quoted field, if the id is absent from source or the view is of
   * the wrong class. The layout must therefore contain every id listed here; the description
   * string only feeds that error message.
   */
  @UiThread
  public SmartHomeEnergyOptimizationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTop1Title = Utils.findRequiredViewAsType(source, R.id.tv_top1_title, "field 'tvTop1Title'", TextView.class);
    target.tvTop1Value = Utils.findRequiredViewAsType(source, R.id.tv_top1_value, "field 'tvTop1Value'", TextView.class);
    target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
    target.tvTop2Title = Utils.findRequiredViewAsType(source, R.id.tv_top2_title, "field 'tvTop2Title'", TextView.class);
    target.tvTop2Value = Utils.findRequiredViewAsType(source, R.id.tv_top2_value, "field 'tvTop2Value'", TextView.class);
    target.ivTop2Arrow = Utils.findRequiredViewAsType(source, R.id.iv_top2_arrow, "field 'ivTop2Arrow'", ImageView.class);
    target.tvTop2Num = Utils.findRequiredViewAsType(source, R.id.tv_top2_num, "field 'tvTop2Num'", TextView.class);
    target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
    target.tvTop3Title = Utils.findRequiredViewAsType(source, R.id.tv_top3_title, "field 'tvTop3Title'", TextView.class);
    target.tvTop3Value = Utils.findRequiredViewAsType(source, R.id.tv_top3_value, "field 'tvTop3Value'", TextView.class);
    target.llTop3 = Utils.findRequiredViewAsType(source, R.id.ll_top3, "field 'llTop3'", LinearLayout.class);
    target.tvBottom1Title = Utils.findRequiredViewAsType(source, R.id.tv_bottom1_title, "field 'tvBottom1Title'", TextView.class);
    // Looked up untyped first, so the same view can be cast into the field and also given a
    // listener. The description names the method too, because a missing view would break both.
    view7ad = Utils.findRequiredView(source, R.id.iv_bottom_more_one, "field 'ivBottomMoreOne' and method 'onclick'");
    target.ivBottomMoreOne = Utils.castView(view7ad, R.id.iv_bottom_more_one, "field 'ivBottomMoreOne'", ImageView.class);
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to the
    // main thread after the previous click has run, so a quick double tap reaches onclick once.
    // All four listeners call the same onclick, which must tell them apart by the View it
    // receives.
    view7ad.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvBottomOneName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_one_name, "field 'tvBottomOneName'", TextView.class);
    target.tagTitleOptimi = Utils.findRequiredViewAsType(source, R.id.tag_title_optimi, "field 'tagTitleOptimi'", TagView.class);
    target.svOne = Utils.findRequiredViewAsType(source, R.id.sv_one, "field 'svOne'", ScrollView.class);
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
    target.tvBottom2Title = Utils.findRequiredViewAsType(source, R.id.tv_bottom2_title, "field 'tvBottom2Title'", TextView.class);
    view7d6 = Utils.findRequiredView(source, R.id.iv_bottom_more_two, "field 'ivBottomMoreTwo' and method 'onclick'");
    target.ivBottomMoreTwo = Utils.castView(view7d6, R.id.iv_bottom_more_two, "field 'ivBottomMoreTwo'", ImageView.class);
    view7d6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvBottomTwoName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_two_name, "field 'tvBottomTwoName'", TextView.class);
    target.tagTitleRoom = Utils.findRequiredViewAsType(source, R.id.tag_title_room, "field 'tagTitleRoom'", TagView.class);
    target.svTwo = Utils.findRequiredViewAsType(source, R.id.sv_two, "field 'svTwo'", ScrollView.class);
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tvNowMonth'", TextView.class);
    target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tvNowMonthStatus'", TextView.class);
    view75e = Utils.findRequiredView(source, R.id.ll_now_month, "field 'llNowMonth' and method 'onclick'");
    target.llNowMonth = Utils.castView(view75e, R.id.ll_now_month, "field 'llNowMonth'", LinearLayout.class);
    view75e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvNowYear = Utils.findRequiredViewAsType(source, R.id.tv_now_year, "field 'tvNowYear'", TextView.class);
    target.tvNowYearStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_year_status, "field 'tvNowYearStatus'", TextView.class);
    view75f = Utils.findRequiredView(source, R.id.ll_now_year, "field 'llNowYear' and method 'onclick'");
    target.llNowYear = Utils.castView(view75f, R.id.ll_now_year, "field 'llNowYear'", LinearLayout.class);
    view75f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitleDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_title_device_name, "field 'tvTitleDeviceName'", TextView.class);
    target.ivMoreDevice = Utils.findRequiredViewAsType(source, R.id.iv_more_device, "field 'ivMoreDevice'", ImageView.class);
    target.llMoreDevice = Utils.findRequiredViewAsType(source, R.id.ll_more_device, "field 'llMoreDevice'", LinearLayout.class);
    target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager.class);
    // Bound as a plain View, so no cast or type check applies to it.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
  }

  /**
   * Nulls every fragment field set by the constructor, so the fragment no longer references the
   * torn-down views. It then detaches the four listeners, whose anonymous classes capture target.
   * Overrides must call this because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second call stops here instead of
    // dereferencing the click views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backPhoto = null;
    target.tvTitle = null;
    target.tvTop1Title = null;
    target.tvTop1Value = null;
    target.llTop1 = null;
    target.tvTop2Title = null;
    target.tvTop2Value = null;
    target.ivTop2Arrow = null;
    target.tvTop2Num = null;
    target.llTop2 = null;
    target.tvTop3Title = null;
    target.tvTop3Value = null;
    target.llTop3 = null;
    target.tvBottom1Title = null;
    target.ivBottomMoreOne = null;
    target.tvBottomOneName = null;
    target.tagTitleOptimi = null;
    target.svOne = null;
    target.llBottom1 = null;
    target.tvBottom2Title = null;
    target.ivBottomMoreTwo = null;
    target.tvBottomTwoName = null;
    target.tagTitleRoom = null;
    target.svTwo = null;
    target.llBottom2 = null;
    target.moretabIndicator = null;
    target.tvNowMonth = null;
    target.tvNowMonthStatus = null;
    target.llNowMonth = null;
    target.tvNowYear = null;
    target.tvNowYearStatus = null;
    target.llNowYear = null;
    target.tvTitleDeviceName = null;
    target.ivMoreDevice = null;
    target.llMoreDevice = null;
    target.vpChart = null;
    target.vFakeStatusbar = null;
    target.loadingView = null;

    // Without this the view would keep the listener, and through it the fragment.
    view7ad.setOnClickListener(null);
    view7ad = null;
    view7d6.setOnClickListener(null);
    view7d6 = null;
    view75e.setOnClickListener(null);
    view75e = null;
    view75f.setOnClickListener(null);
    view75f = null;

    // Marks this binding as spent for the check at the top.
    this.target = null;
  }
}
