/*
 * ButterKnife binding for SceneChooseNewActivity. The constructor finds seventeen views in source
 * and stores each in a field of the activity. It hooks seven of them (city, county, scene type,
 * scene name, user name, tv_btn_confirms and tv_btn_cancel) to the activity's single
 * onViewClicked. Those seven views are also kept in private fields here, because unbind must reach
 * them again to remove their listeners. The lookups are required, so a layout missing any id or
 * holding a view of another type throws while the activity binds. unbind nulls the fields, clears
 * the listeners and drops target, and only one call is allowed.
 */
package com.renlevio.iioteem.zhynapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class SceneChooseNewActivity_ViewBinding<T extends SceneChooseNewActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can take this view's click listener off again.
   */
  private View rlCityView;

  private View rlCountyView;

  private View rlSceneTypeView;

  private View rlSceneNameView;

  private View rlUserNameView;

  private View tvBtnConfirmsView;

  private View tvBtnCancelView;

  /**
   * target is final because each anonymous listener below captures it.
   */
  @UiThread
  public SceneChooseNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    // The view is fetched once and then cast, so the same instance serves as the field, the saved
    // view and the listener's owner.
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
    target.rlCity = Utils.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    rlCityView = view;
    // ButterKnife's debouncing drops a click that comes before the previous click has been
    // handled, and that rule holds across all these listeners together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed as p0, so onViewClicked can tell the seven sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_county, "field 'rlCounty' and method 'onViewClicked'");
    target.rlCounty = Utils.castView(view, R.id.rl_county, "field 'rlCounty'", RelativeLayout.class);
    rlCountyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scene_type, "field 'rlSceneType' and method 'onViewClicked'");
    target.rlSceneType = Utils.castView(view, R.id.rl_scene_type, "field 'rlSceneType'", RelativeLayout.class);
    rlSceneTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scene_name, "field 'rlSceneName' and method 'onViewClicked'");
    target.rlSceneName = Utils.castView(view, R.id.rl_scene_name, "field 'rlSceneName'", RelativeLayout.class);
    rlSceneNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_name, "field 'rlUserName' and method 'onViewClicked'");
    target.rlUserName = Utils.castView(view, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    rlUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five text views and the loading view are bound without any listener.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvSceneType = Utils.findRequiredViewAsType(source, R.id.tv_scene_type, "field 'tvSceneType'", TextView.class);
    target.tvSceneName = Utils.findRequiredViewAsType(source, R.id.tv_scene_name, "field 'tvSceneName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    // tv_btn_confirms is the clickable confirm. tv_btn_confirm, bound at the end, gets only a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_btn_confirms, "field 'tvBtnConfirms' and method 'onViewClicked'");
    target.tvBtnConfirms = Utils.castView(view, R.id.tv_btn_confirms, "field 'tvBtnConfirms'", TextView.class);
    tvBtnConfirmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_cancel, "field 'tvBtnCancel' and method 'onViewClicked'");
    target.tvBtnCancel = Utils.castView(view, R.id.tv_btn_cancel, "field 'tvBtnCancel'", TextView.class);
    tvBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain field, with no click handling from this binding.
    target.tvBtnConfirm = Utils.findRequiredViewAsType(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first call ended by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backPhoto = null;
    target.rlCity = null;
    target.rlCounty = null;
    target.rlSceneType = null;
    target.rlSceneName = null;
    target.rlUserName = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvSceneType = null;
    target.tvSceneName = null;
    target.tvUserName = null;
    target.loadingView = null;
    target.tvBtnConfirms = null;
    target.llMain = null;
    target.tvTitle = null;
    target.tvBtnCancel = null;
    target.tvBtnConfirm = null;

    // Each anonymous listener references target, so clearing the listeners stops these views from
    // keeping the activity reachable after unbind.
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    rlCountyView.setOnClickListener(null);
    rlCountyView = null;
    rlSceneTypeView.setOnClickListener(null);
    rlSceneTypeView = null;
    rlSceneNameView.setOnClickListener(null);
    rlSceneNameView = null;
    rlUserNameView.setOnClickListener(null);
    rlUserNameView = null;
    tvBtnConfirmsView.setOnClickListener(null);
    tvBtnConfirmsView = null;
    tvBtnCancelView.setOnClickListener(null);
    tvBtnCancelView = null;

    // Cleared last, because the steps above still need target.
    this.target = null;
  }
}
