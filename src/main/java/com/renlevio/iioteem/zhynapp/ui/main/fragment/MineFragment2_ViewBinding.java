/*
 * Connects MineFragment2 to the views of its layout and sends clicks from seven of them to the
 * fragment's single onClick. The constructor finds each required view by ID in source and stores
 * it in a target field. It also registers a DebouncingOnClickListener on each clickable view and
 * keeps that view in a private field. unbind reverses both steps. It must be called once, after
 * the constructor and before the fragment's view is dropped, because later code relies on
 * this.target being set.
 */
package com.renlevio.iioteem.zhynapp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class MineFragment2_ViewBinding<T extends MineFragment2> implements Unbinder {
  /**
   * Holds the fragment being bound. It is non-null from construction until unbind, and unbind sets
   * it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Keeps the clickable views so unbind can detach their listeners. The target fields alone cannot
   * be used, because outView, sceneView, updatePsdView, guidanceView and useFeedbackView have no
   * matching target field.
   */
  private View userNameView, operatingPsdView, outView, sceneView, updatePsdView, guidanceView, useFeedbackView;

  @UiThread
  public MineFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted description is used only in the error that findRequiredViewAsType throws when the
    // ID is missing from source or the view has the wrong type. It names the member that could not
    // be bound.
    target.my_phone_tv = Utils.findRequiredViewAsType(source, R.id.my_phone_tv, "field 'my_phone_tv'", TextView.class);
    target.tv_scene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tv_scene'", TextView.class);
    target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv2, "field 'version_tv'", TextView.class);
    // user_name is both a field and a click source, so it is looked up once as a plain View. It is
    // cast to TextView on the next line, and the same instance receives the listener below.
    userNameView = Utils.findRequiredView(source, R.id.user_name, "field 'user_name' and method 'onClick'");
    target.user_name = Utils.castView(userNameView, R.id.user_name, "field 'user_name'", TextView.class);
    target.liner_menu = Utils.findRequiredViewAsType(source, R.id.liner_menu, "field 'liner_menu'", LinearLayout.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.title_layout_bg = Utils.findRequiredViewAsType(source, R.id.title_layout_bg, "field 'title_layout_bg'", LinearLayout.class);
    operatingPsdView = Utils.findRequiredView(source, R.id.operating_psd, "field 'operating_psd' and method 'onClick'");
    target.operating_psd = Utils.castView(operatingPsdView, R.id.operating_psd, "field 'operating_psd'", TextView.class);
    target.operatingLayout = Utils.findRequiredViewAsType(source, R.id.operatingLayout, "field 'operatingLayout'", LinearLayout.class);

    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled. All listeners forward the clicked view, so onClick must tell the views apart by ID.
    userNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    operatingPsdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    outView = Utils.findRequiredView(source, R.id.out_tv, "method 'onClick'");
    outView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    sceneView = Utils.findRequiredView(source, R.id.ll_scene, "method 'onClick'");
    sceneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    updatePsdView = Utils.findRequiredView(source, R.id.update_psd, "method 'onClick'");
    updatePsdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    guidanceView = Utils.findRequiredView(source, R.id.guidance_tv2, "method 'onClick'");
    guidanceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    useFeedbackView = Utils.findRequiredView(source, R.id.use_feedback, "method 'onClick'");
    useFeedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_phone_tv = null;
    target.tv_scene = null;
    target.version_tv = null;
    target.user_name = null;
    target.liner_menu = null;
    target.vFakeStatusbar = null;
    target.title_layout_bg = null;
    target.operating_psd = null;
    target.operatingLayout = null;

    // Removing each listener drops the anonymous listener's reference to target before the view
    // field itself is cleared.
    userNameView.setOnClickListener(null);
    userNameView = null;
    operatingPsdView.setOnClickListener(null);
    operatingPsdView = null;
    outView.setOnClickListener(null);
    outView = null;
    updatePsdView.setOnClickListener(null);
    updatePsdView = null;
    guidanceView.setOnClickListener(null);
    guidanceView = null;
    useFeedbackView.setOnClickListener(null);
    useFeedbackView = null;
    sceneView.setOnClickListener(null);
    sceneView = null;

    this.target = null;
  }
}
