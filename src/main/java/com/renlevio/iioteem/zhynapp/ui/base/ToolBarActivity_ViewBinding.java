/*
 * Wires ToolBarActivity's seven toolbar fields to views under a source view and undoes the wiring
 * later. The constructor keeps the target and fills each field by id. unbind nulls each field and
 * then the target itself, which is how a repeated unbind is detected.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class ToolBarActivity_ViewBinding<T extends ToolBarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ToolBarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of the wrong class, ends binding with an
    // error that names the field in quotes.
    target.mToolbarSubTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubTitle'", TextView.class);
    target.mToolbarSubImg = Utils.findRequiredViewAsType(source, R.id.toolbar_subimg, "field 'mToolbarSubImg'", ImageView.class);
    target.mToolbarSubImgTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_subimg_two, "field 'mToolbarSubImgTwo'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarLogo = Utils.findRequiredViewAsType(source, R.id.toolbar_logo, "field 'mToolbarLogo'", ImageView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarSubTitle = null;
    target.mToolbarSubImg = null;
    target.mToolbarSubImgTwo = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mToolbarLogo = null;
    target.mToolbarBack = null;

    this.target = null;
  }
}
