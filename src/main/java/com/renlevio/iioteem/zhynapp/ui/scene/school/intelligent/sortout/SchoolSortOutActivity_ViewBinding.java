/*
 * Connects the sort-out screen's layout to its activity. The constructor finds each required view
 * in the source view, stores it in the matching activity field, and gives the five clickable views
 * debounced listeners that all call the activity's onClick, which then switches on the view id.
 * unbind reverses this: it clears the fields, detaches every listener and drops the target, after
 * which a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.sortout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SchoolSortOutActivity_ViewBinding<T extends SchoolSortOutActivity> implements Unbinder {
  /**
   * Holds the activity until unbind runs. Null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * These click views are kept so unbind can detach their listeners. Delete and back exist only
   * here, because the activity has no field for them.
   */
  private View saveBtnView;

  private View tvAllView;

  private View tvAddView;

  private View delTvView;

  private View backIvView;

  @UiThread
  public SchoolSortOutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView fails with an exception naming this field if the layout lacks the id, so a
    // missing view shows up at bind time rather than later.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.relativeLayoutTab = Utils.findRequiredViewAsType(source, R.id.school_sort_out_tab_rl, "field 'relativeLayoutTab'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.school_sort_out_title_tv, "field 'tvTitle'", TextView.class);
    target.tvSecondaryTitle = Utils.findRequiredViewAsType(source, R.id.school_sort_out_secondary_title_tv, "field 'tvSecondaryTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.school_sort_out_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.school_sort_out_secondary_title_et, "field 'etTitle'", EditText.class);
    View view;
    // A single lookup serves both the field cast and the click listener, and the description
    // string names both for the error message.
    view = Utils.findRequiredView(source, R.id.school_sort_out_save_btn, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.school_sort_out_save_btn, "field 'btnSave'", Button.class);
    saveBtnView = view;
    // The debouncing listener ignores further clicks until it re-enables on the main loop, so a
    // quick double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_sort_out_secondary_all_tv, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.school_sort_out_secondary_all_tv, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_sort_add_tv, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.school_sort_add_tv, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; onClick removes chosen devices.
    view = Utils.findRequiredView(source, R.id.school_sort_del_tv, "method 'onClick'");
    delTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_sort_out_back_iv, "method 'onClick'");
    backIvView = view;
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
    // A second call to unbind fails here instead of running the nulling steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.relativeLayoutTab = null;
    target.tvTitle = null;
    target.tvSecondaryTitle = null;
    target.mRecyclerView = null;
    target.etTitle = null;
    target.btnSave = null;
    target.tvAll = null;
    target.tvAdd = null;

    // Each listener captures the activity, so detaching them stops the views from keeping it
    // reachable.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    delTvView.setOnClickListener(null);
    delTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;

    // Cleared last, after every view has been released.
    this.target = null;
  }
}
