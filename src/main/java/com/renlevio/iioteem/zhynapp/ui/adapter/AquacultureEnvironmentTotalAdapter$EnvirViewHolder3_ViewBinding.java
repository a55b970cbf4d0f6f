/*
 * Binds the nine TextViews an EnvirViewHolder3 uses, a name plus two title/value pairs in a top
 * row and a bottom row, and releases them again. The constructor looks up each id inside source
 * and assigns it to the holder, so a missing id or wrong widget type fails construction. unbind
 * nulls the same nine fields and then target, so it can run only once.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class AquacultureEnvironmentTotalAdapter$EnvirViewHolder3_ViewBinding<T extends AquacultureEnvironmentTotalAdapter.EnvirViewHolder3> implements Unbinder {
  protected T target;

  @UiThread
  public AquacultureEnvironmentTotalAdapter$EnvirViewHolder3_ViewBinding(T target, View source) {
    this.target = target;

    // Several ids here, such as tv_name and tv_top_title_1, are also used by EnvirViewHolder2;
    // each lookup searches only this holder's own source view.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTopTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_top_title_1, "field 'tvTopTitle1'", TextView.class);
    target.tvTopValue1 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_1, "field 'tvTopValue1'", TextView.class);
    target.tvBottomTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_1, "field 'tvBottomTitle1'", TextView.class);
    target.tvBottomValue1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_1, "field 'tvBottomValue1'", TextView.class);
    target.tvTopTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_top_title_2, "field 'tvTopTitle2'", TextView.class);
    target.tvTopValue2 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_2, "field 'tvTopValue2'", TextView.class);
    target.tvBottomTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_2, "field 'tvBottomTitle2'", TextView.class);
    target.tvBottomValue2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_2, "field 'tvBottomValue2'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Reached only on a repeat unbind, after target was cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTopTitle1 = null;
    target.tvTopValue1 = null;
    target.tvBottomTitle1 = null;
    target.tvBottomValue1 = null;
    target.tvTopTitle2 = null;
    target.tvTopValue2 = null;
    target.tvBottomTitle2 = null;
    target.tvBottomValue2 = null;

    this.target = null;
  }
}
