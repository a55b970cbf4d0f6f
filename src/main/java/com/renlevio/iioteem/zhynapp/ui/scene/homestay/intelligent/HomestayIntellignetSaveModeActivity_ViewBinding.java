/*
 * Binds a HomestayIntellignetSaveModeActivity to its views with ButterKnife. The constructor fills
 * vFakeStatusbar and btn, and gives both the setting button and back_photo a debounced listener
 * that calls target.onClick. unbind undoes all of this in one pass, removing both listeners and
 * clearing every field.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayIntellignetSaveModeActivity_ViewBinding<T extends HomestayIntellignetSaveModeActivity> implements Unbinder {
  protected T target;

  private View view2131230755;

  private View view2131230822;

  @UiThread
  public HomestayIntellignetSaveModeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    // One lookup serves both the btn field and the click handler; castView then converts it to
    // Button, using the quoted description in the error if the view has another type.
    view = Utils.findRequiredView(source, R.id.activity_home_diy_setting_btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.activity_home_diy_setting_btn, "field 'btn'", Button.class);
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // target is nulled at the end of unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.vFakeStatusbar = null;
    target.btn = null;

    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    this.target = null;
  }
}
