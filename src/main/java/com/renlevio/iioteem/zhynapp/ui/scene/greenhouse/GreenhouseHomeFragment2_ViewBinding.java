/*
 * Binds the views of `GreenhouseHomeFragment2`. The constructor looks up each required view by id
 * in the source view and assigns it to the fragment's package-visible field. It also routes clicks
 * on `backPhoto` and `llhomeConsumelayout` to `Click` and `onclick`. `unbind` clears those fields
 * and detaches both listeners; after that, `target` is null and a second `unbind` throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class GreenhouseHomeFragment2_ViewBinding<T extends GreenhouseHomeFragment2> implements Unbinder {
  /**
   * Non-null from construction until `unbind`; null means the bindings are cleared.
   */
  protected T target;

  /**
   * The clickable views are kept so `unbind` can remove their listeners.
   */
  private View backPhotoView;

  private View llhomeConsumelayoutView;

  /**
   * Each `findRequired` call throws if the id is not present in `source`. The quoted field or
   * method name is used in that error message.
   */
  @UiThread
  public GreenhouseHomeFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    target.pv_electricity = Utils.findRequiredViewAsType(source, R.id.pv_electricity, "field 'pv_electricity'", ProcessView.class);
    target.pv_water = Utils.findRequiredViewAsType(source, R.id.pv_water, "field 'pv_water'", ProcessView.class);
    target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    target.waterNum = Utils.findRequiredViewAsType(source, R.id.waterNum, "field 'waterNum'", NumberAnimTextView.class);
    // Bound as a plain `View`, so no type check is applied.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.error_info = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'error_info'", TextSwitcher.class);
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    backPhotoView = view;
    // `DebouncingOnClickListener` suppresses rapid repeat clicks before they reach the fragment
    // method.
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

  /**
   * Reads `target` first, so a second call fails with `IllegalStateException` instead of nulling
   * fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.photo_titel_tv = null;
    target.scrollView = null;
    target.pv_electricity = null;
    target.pv_water = null;
    target.electricNum = null;
    target.waterNum = null;
    target.vFakeStatusbar = null;
    target.error_info = null;
    target.nhpm_tv = null;
    target.nhzg_tv = null;

    // Detaching the listeners drops their references to the fragment.
    backPhotoView.setOnClickListener(null);
    backPhotoView = null;
    llhomeConsumelayoutView.setOnClickListener(null);
    llhomeConsumelayoutView = null;

    this.target = null;
  }
}
