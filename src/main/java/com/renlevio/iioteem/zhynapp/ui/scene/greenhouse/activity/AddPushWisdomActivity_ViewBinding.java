/*
 * Wires the greenhouse form screen's views into fields of an AddPushWisdomActivity and sends
 * clicks on five of them to its onClick(View). The constructor looks up each view by id in the
 * given root and casts it to the field's type, which fills in the text fields, two buttons, a text
 * view and an image. For each clickable view it keeps a reference so unbind() can later detach the
 * listener. unbind() must run only once, after which the activity holds none of these views.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps this object and calls unbind() when the
 * activity's views go away.
 */
public class AddPushWisdomActivity_ViewBinding<T extends AddPushWisdomActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof it already ran.
   */
  protected T target;

  /**
   * Each *ClickView field holds the view given a click listener, because some of them, such as
   * back_photo, have no field on the target to read back at unbind time.
   */
  private View wisdomCommitClickView;

  private View wisdomUpdateClickView;

  private View greenHouseSelectClickView;

  private View arrowImgClickView;

  private View backPhotoClickView;

  @UiThread
  public AddPushWisdomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field if the id is missing
    // from the layout, and castView does the same if the view is not of the given class, so a
    // layout change fails fast here.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This id is bound twice, as a Button field and as a click source, so the same view reference
    // is cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.wisdom_commit, "field 'wisdom_commit' and method 'onClick'");
    target.wisdom_commit = Utils.castView(view, R.id.wisdom_commit, "field 'wisdom_commit'", Button.class);
    wisdomCommitClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly, then forwards to
    // doClick. Every listener in this class calls the same target.onClick, so the activity must
    // tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wisdom_update, "field 'wisdom_update' and method 'onClick'");
    target.wisdom_update = Utils.castView(view, R.id.wisdom_update, "field 'wisdom_update'", Button.class);
    wisdomUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wisdom_select_green_house, "field 'wisdom_select_green_house' and method 'onClick'");
    target.wisdom_select_green_house = Utils.castView(view, R.id.wisdom_select_green_house, "field 'wisdom_select_green_house'", TextView.class);
    greenHouseSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_img, "field 'arrow_img' and method 'onClick'");
    target.arrow_img = Utils.castView(view, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
    arrowImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the humidity fields, views are only assigned to fields: they get no listener,
    // so no reference is kept for unbind().
    view = Utils.findRequiredView(source, R.id.wisdom_name, "field 'wisdom_name'");
    target.wisdom_name = Utils.castView(view, R.id.wisdom_name, "field 'wisdom_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wisdom_thing_name, "field 'wisdom_thing_name'");
    target.wisdom_thing_name = Utils.castView(view, R.id.wisdom_thing_name, "field 'wisdom_thing_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wisdom_low_temperature, "field 'wisdom_low_temperature'");
    target.wisdom_low_temperature = Utils.castView(view, R.id.wisdom_low_temperature, "field 'wisdom_low_temperature'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wisdom_high_temperature, "field 'wisdom_high_temperature'");
    target.wisdom_high_temperature = Utils.castView(view, R.id.wisdom_high_temperature, "field 'wisdom_high_temperature'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wisdom_low_strength, "field 'wisdom_low_strength'");
    target.wisdom_low_strength = Utils.castView(view, R.id.wisdom_low_strength, "field 'wisdom_low_strength'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wisdom_high_strength, "field 'wisdom_high_strength'");
    target.wisdom_high_strength = Utils.castView(view, R.id.wisdom_high_strength, "field 'wisdom_high_strength'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wisdom_high_carbon_dioxide, "field 'wisdom_high_carbon_dioxide'");
    target.wisdom_high_carbon_dioxide = Utils.castView(view, R.id.wisdom_high_carbon_dioxide, "field 'wisdom_high_carbon_dioxide'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wisdom_low_carbon_dioxide, "field 'wisdom_low_carbon_dioxide'");
    target.wisdom_low_carbon_dioxide = Utils.castView(view, R.id.wisdom_low_carbon_dioxide, "field 'wisdom_low_carbon_dioxide'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wisdom_high_humidity, "field 'wisdom_high_humidity'");
    target.wisdom_high_humidity = Utils.castView(view, R.id.wisdom_high_humidity, "field 'wisdom_high_humidity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wisdom_low_humidity, "field 'wisdom_low_humidity'");
    target.wisdom_low_humidity = Utils.castView(view, R.id.wisdom_low_humidity, "field 'wisdom_low_humidity'", EditText.class);
    // back_photo is bound only for its click, so it is never cast and the target has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onClick'");
    backPhotoClickView = view;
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
    // A second unbind() lands here and throws, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the views be freed while the activity object lives on. Any
    // later use of these fields in the activity will throw NullPointerException.
    target.tv_title = null;
    target.wisdom_commit = null;
    target.wisdom_update = null;
    target.wisdom_select_green_house = null;
    target.arrow_img = null;
    target.wisdom_name = null;
    target.wisdom_thing_name = null;
    target.wisdom_low_temperature = null;
    target.wisdom_high_temperature = null;
    target.wisdom_low_strength = null;
    target.wisdom_high_strength = null;
    target.wisdom_high_carbon_dioxide = null;
    target.wisdom_low_carbon_dioxide = null;
    target.wisdom_high_humidity = null;
    target.wisdom_low_humidity = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // referring back to the activity.
    wisdomCommitClickView.setOnClickListener(null);
    wisdomCommitClickView = null;
    wisdomUpdateClickView.setOnClickListener(null);
    wisdomUpdateClickView = null;
    greenHouseSelectClickView.setOnClickListener(null);
    greenHouseSelectClickView = null;
    arrowImgClickView.setOnClickListener(null);
    arrowImgClickView = null;
    backPhotoClickView.setOnClickListener(null);
    backPhotoClickView = null;

    this.target = null;
  }
}
