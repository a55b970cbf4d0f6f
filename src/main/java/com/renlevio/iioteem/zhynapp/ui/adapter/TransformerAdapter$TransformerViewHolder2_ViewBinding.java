/*
 * Fills the view fields of a TransformerAdapter.TransformerViewHolder2 from its inflated item
 * layout, and later clears them. The constructor looks up each id under the given root view,
 * checks its class and stores it directly in the holder's package-visible fields. unbind sets the
 * same fields back to null and drops the target. One instance serves one holder, and unbind may
 * run only once: a second call fails.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * Generic over the holder type, so a subclass of TransformerViewHolder2 can be bound with this
 * same code; T fixes which fields exist.
 */
public class TransformerAdapter$TransformerViewHolder2_ViewBinding<T extends TransformerAdapter.TransformerViewHolder2> implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Must run on the UI thread because it reads the view tree. source is the root of the inflated
   * row, and every id below must be found under it.
   */
  @UiThread
  public TransformerAdapter$TransformerViewHolder2_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // the view is not of the given class. The layout must therefore contain all of these views;
    // the quoted string only feeds that message.
    target.ivTransformer = Utils.findRequiredViewAsType(source, R.id.iv_transformer, "field 'ivTransformer'", ImageView.class);
    target.tvTemper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tvTemper'", TextView.class);
    target.tvSmoke = Utils.findRequiredViewAsType(source, R.id.tv_smoke, "field 'tvSmoke'", TextView.class);
    target.tvDump = Utils.findRequiredViewAsType(source, R.id.tv_dump, "field 'tvDump'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.rlTransformerTop = Utils.findRequiredViewAsType(source, R.id.rl_transformer_top, "field 'rlTransformerTop'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLeftValue11 = Utils.findRequiredViewAsType(source, R.id.tv_left_value_11, "field 'tvLeftValue11'", TextView.class);
    target.tvLeftValue12 = Utils.findRequiredViewAsType(source, R.id.tv_left_value_12, "field 'tvLeftValue12'", TextView.class);
    target.tvLeftValue13 = Utils.findRequiredViewAsType(source, R.id.tv_left_value_13, "field 'tvLeftValue13'", TextView.class);
    target.tvLeftValue1 = Utils.findRequiredViewAsType(source, R.id.tv_left_value_1, "field 'tvLeftValue1'", TextView.class);
    target.tvLeftValue3 = Utils.findRequiredViewAsType(source, R.id.tv_left_value_3, "field 'tvLeftValue3'", TextView.class);
    target.tvRightValue11 = Utils.findRequiredViewAsType(source, R.id.tv_right_value_11, "field 'tvRightValue11'", TextView.class);
    target.tvRightValue12 = Utils.findRequiredViewAsType(source, R.id.tv_right_value_12, "field 'tvRightValue12'", TextView.class);
    target.tvRightValue13 = Utils.findRequiredViewAsType(source, R.id.tv_right_value_13, "field 'tvRightValue13'", TextView.class);
    target.tvRightValue1 = Utils.findRequiredViewAsType(source, R.id.tv_right_value_1, "field 'tvRightValue1'", TextView.class);
    target.tvRightValue3 = Utils.findRequiredViewAsType(source, R.id.tv_right_value_3, "field 'tvRightValue3'", TextView.class);
    // The lookups do not depend on each other, so their order carries no meaning. A field added
    // here needs a matching null assignment in unbind.
    target.tvLeftValue4 = Utils.findRequiredViewAsType(source, R.id.tv_left_value_4, "field 'tvLeftValue4'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    target.tvSupplyTime = Utils.findRequiredViewAsType(source, R.id.tv_supply_time, "field 'tvSupplyTime'", TextView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.tvCutNum = Utils.findRequiredViewAsType(source, R.id.tv_cut_num, "field 'tvCutNum'", TextView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    target.tvCutTime = Utils.findRequiredViewAsType(source, R.id.tv_cut_time, "field 'tvCutTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the holder's references to the row's views, so the holder must
    // not use them afterwards.
    target.ivTransformer = null;
    target.tvTemper = null;
    target.tvSmoke = null;
    target.tvDump = null;
    target.tvWater = null;
    target.rlTransformerTop = null;
    target.tvNum = null;
    target.tvLeftValue11 = null;
    target.tvLeftValue12 = null;
    target.tvLeftValue13 = null;
    target.tvLeftValue1 = null;
    target.tvLeftValue3 = null;
    target.tvRightValue11 = null;
    target.tvRightValue12 = null;
    target.tvRightValue13 = null;
    target.tvRightValue1 = null;
    target.tvRightValue3 = null;
    target.tvLeftValue4 = null;
    target.ivImg1 = null;
    target.tvSupplyTime = null;
    target.ivImg2 = null;
    target.tvCutNum = null;
    target.ivImg3 = null;
    target.tvCutTime = null;

    // Cleared last, so the check above rejects any later call.
    this.target = null;
  }
}
