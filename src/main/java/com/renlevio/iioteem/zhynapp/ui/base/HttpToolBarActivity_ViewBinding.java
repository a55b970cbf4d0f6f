/*
 * Connects HttpToolBarActivity's seven toolbar fields to views in a layout and later releases
 * them. The constructor finds each view by id under source and assigns it to the target. unbind
 * clears every field and the stored target, so calling unbind a second time throws
 * IllegalStateException.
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

public class HttpToolBarActivity_ViewBinding<T extends HttpToolBarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HttpToolBarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view has another type, so every one of these ids must exist in the layout.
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
