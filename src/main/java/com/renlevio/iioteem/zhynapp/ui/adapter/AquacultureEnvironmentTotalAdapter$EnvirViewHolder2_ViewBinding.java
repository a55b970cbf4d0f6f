/*
 * Connects an EnvirViewHolder2 to the thirty-five TextViews of its item layout and later
 * disconnects them. The constructor resolves each id inside source and stores the view in the
 * holder field of the same name. Any missing id or non-TextView widget makes construction fail, so
 * the layout and this list must stay in step. unbind walks the same fields and sets each to null,
 * then clears target, which makes a second call throw.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class AquacultureEnvironmentTotalAdapter$EnvirViewHolder2_ViewBinding<T extends AquacultureEnvironmentTotalAdapter.EnvirViewHolder2> implements Unbinder {
  /**
   * The holder being filled. It is set before any lookup and set back to null only at the end of
   * unbind, which is what the repeat-call check tests.
   */
  protected T target;

  @UiThread
  public AquacultureEnvironmentTotalAdapter$EnvirViewHolder2_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for one id and casts the result to TextView; the quoted name
    // appears only in the error message when that id is missing.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The two Total titles are bound here, but the adapter only recolours them and never sets
    // their text.
    target.tvTopTitleTotal = Utils.findRequiredViewAsType(source, R.id.tv_top_title_total, "field 'tvTopTitleTotal'", TextView.class);
    target.tvBottomTitleTotal = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_total, "field 'tvBottomTitleTotal'", TextView.class);
    // Pairs 1 to 4, in the top and the bottom row, are the views the adapter fills with the area's
    // top-prefixed readings, four per row.
    target.tvTopTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_top_title_1, "field 'tvTopTitle1'", TextView.class);
    target.tvTopValue1 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_1, "field 'tvTopValue1'", TextView.class);
    target.tvTopTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_top_title_2, "field 'tvTopTitle2'", TextView.class);
    target.tvTopValue2 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_2, "field 'tvTopValue2'", TextView.class);
    target.tvTopTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_top_title_3, "field 'tvTopTitle3'", TextView.class);
    target.tvTopValue3 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_3, "field 'tvTopValue3'", TextView.class);
    target.tvTopTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_top_title_4, "field 'tvTopTitle4'", TextView.class);
    target.tvTopValue4 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_4, "field 'tvTopValue4'", TextView.class);
    target.tvBottomTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_1, "field 'tvBottomTitle1'", TextView.class);
    target.tvBottomValue1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_1, "field 'tvBottomValue1'", TextView.class);
    target.tvBottomTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_2, "field 'tvBottomTitle2'", TextView.class);
    target.tvBottomValue2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_2, "field 'tvBottomValue2'", TextView.class);
    target.tvBottomTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_3, "field 'tvBottomTitle3'", TextView.class);
    target.tvBottomValue3 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_3, "field 'tvBottomValue3'", TextView.class);
    target.tvBottomTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_4, "field 'tvBottomTitle4'", TextView.class);
    target.tvBottomValue4 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_4, "field 'tvBottomValue4'", TextView.class);
    // The doubled numbers 11 to 44 are separate ids, not repeats of 1 to 4; the adapter fills
    // these pairs with the bottom-prefixed readings in the same order.
    target.tvTopTitle11 = Utils.findRequiredViewAsType(source, R.id.tv_top_title_11, "field 'tvTopTitle11'", TextView.class);
    target.tvTopValue11 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_11, "field 'tvTopValue11'", TextView.class);
    target.tvTopTitle22 = Utils.findRequiredViewAsType(source, R.id.tv_top_title_22, "field 'tvTopTitle22'", TextView.class);
    target.tvTopValue22 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_22, "field 'tvTopValue22'", TextView.class);
    target.tvTopTitle33 = Utils.findRequiredViewAsType(source, R.id.tv_top_title_33, "field 'tvTopTitle33'", TextView.class);
    target.tvTopValue33 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_33, "field 'tvTopValue33'", TextView.class);
    target.tvTopTitle44 = Utils.findRequiredViewAsType(source, R.id.tv_top_title_44, "field 'tvTopTitle44'", TextView.class);
    target.tvTopValue44 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_44, "field 'tvTopValue44'", TextView.class);
    target.tvBottomTitle11 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_11, "field 'tvBottomTitle11'", TextView.class);
    target.tvBottomValue11 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_11, "field 'tvBottomValue11'", TextView.class);
    target.tvBottomTitle22 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_22, "field 'tvBottomTitle22'", TextView.class);
    target.tvBottomValue22 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_22, "field 'tvBottomValue22'", TextView.class);
    target.tvBottomTitle33 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_33, "field 'tvBottomTitle33'", TextView.class);
    target.tvBottomValue33 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_33, "field 'tvBottomValue33'", TextView.class);
    target.tvBottomTitle44 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_44, "field 'tvBottomTitle44'", TextView.class);
    target.tvBottomValue44 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_44, "field 'tvBottomValue44'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is nulled here, in the same set. A field added to one
    // list and not the other would keep its view after unbind.
    target.tvName = null;
    target.tvTopTitleTotal = null;
    target.tvBottomTitleTotal = null;
    target.tvTopTitle1 = null;
    target.tvTopValue1 = null;
    target.tvTopTitle2 = null;
    target.tvTopValue2 = null;
    target.tvTopTitle3 = null;
    target.tvTopValue3 = null;
    target.tvTopTitle4 = null;
    target.tvTopValue4 = null;
    target.tvBottomTitle1 = null;
    target.tvBottomValue1 = null;
    target.tvBottomTitle2 = null;
    target.tvBottomValue2 = null;
    target.tvBottomTitle3 = null;
    target.tvBottomValue3 = null;
    target.tvBottomTitle4 = null;
    target.tvBottomValue4 = null;
    target.tvTopTitle11 = null;
    target.tvTopValue11 = null;
    target.tvTopTitle22 = null;
    target.tvTopValue22 = null;
    target.tvTopTitle33 = null;
    target.tvTopValue33 = null;
    target.tvTopTitle44 = null;
    target.tvTopValue44 = null;
    target.tvBottomTitle11 = null;
    target.tvBottomValue11 = null;
    target.tvBottomTitle22 = null;
    target.tvBottomValue22 = null;
    target.tvBottomTitle33 = null;
    target.tvBottomValue33 = null;
    target.tvBottomTitle44 = null;
    target.tvBottomValue44 = null;

    // Cleared last, after the fields, so the check at the top sees a finished unbind.
    this.target = null;
  }
}
