/*
 * Binds a HomestayIntellignetSettingActivity to its views with ButterKnife. The constructor looks
 * up the status bar view, tab layout, title, pager, add and reading views by id, each of them
 * required. It attaches debounced listeners to fragment_home_editmode and back_photo, and both
 * call target.onClick, which switches on the view id. unbind clears the same fields and listeners
 * and then target, so a second call throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayIntellignetSettingActivity_ViewBinding<T extends HomestayIntellignetSettingActivity> implements Unbinder {
  protected T target;

  /**
   * The two click views are kept so unbind can detach their listeners; the other views are only
   * stored in target.
   */
  private View view2131231045;

  private View view2131230822;

  @UiThread
  public HomestayIntellignetSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_setting_tablelayout, "field 'mTabLayout'", TabLayout.class);
    target.title_edittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'title_edittext'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.home_setting_viewpager, "field 'viewpager'", ViewPager.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.home_setting_add, "field 'add'", TextView.class);
    // The edit-mode view is both the editmode field and a click source, so it is found once with a
    // description naming both, then cast to TextView.
    view = Utils.findRequiredView(source, R.id.fragment_home_editmode, "field 'editmode' and method 'onClick'");
    target.editmode = Utils.castView(view, R.id.fragment_home_editmode, "field 'editmode'", TextView.class);
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tem = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentsetting_temperature_tem, "field 'tem'", TextView.class);
    target.hum = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentsetting_humidity_hum, "field 'hum'", TextView.class);
    target.power = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentsetting_consumption_power, "field 'power'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onClick'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.vFakeStatusbar = null;
    target.mTabLayout = null;
    target.title_edittext = null;
    target.viewpager = null;
    target.add = null;
    target.editmode = null;
    target.tem = null;
    target.hum = null;
    target.power = null;

    // Listeners are removed before the references are dropped, so the views no longer call into an
    // unbound activity.
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    this.target = null;
  }
}
