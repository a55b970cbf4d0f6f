/*
 * Connects the activity's annotated fields and its click handler to the inflated layout. The
 * constructor finds each view by id, assigns seven fields and attaches a debouncing listener to
 * four views; each listener forwards the click to the activity's onClick. unbind clears those
 * fields and listeners, and it can run only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.status;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SchoolCryogenStatusActivity_ViewBinding<T extends SchoolCryogenStatusActivity> implements Unbinder {
  /**
   * Kept until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the listeners; the off button and back icon have no activity field,
   * so these are their only references.
   */
  private View tvAllView;
  private View btnOnView;
  private View offBtnView;
  private View backIvView;

  @UiThread
  public SchoolCryogenStatusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source, and the description string names the
    // field in that error.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.relativeLayoutTab = Utils.findRequiredViewAsType(source, R.id.school_cryogen_status_rl, "field 'relativeLayoutTab'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.school_cryogen_status_title_tv, "field 'tvTitle'", TextView.class);
    target.tvSecondaryTitle = Utils.findRequiredViewAsType(source, R.id.school_cryogen_status_secondary_title_tv, "field 'tvSecondaryTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.school_cryogen_status_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The select-all view is found once, cast to TextView for the field and also wired to onClick.
    view = Utils.findRequiredView(source, R.id.school_cryogen_status_secondary_all_tv, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.school_cryogen_status_secondary_all_tv, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // The debouncing listener ignores further clicks until its re-enable, posted after the current
    // click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_cryogen_status_on_btn, "field 'btnOn' and method 'onClick'");
    target.btnOn = Utils.castView(view, R.id.school_cryogen_status_on_btn, "field 'btnOn'", Button.class);
    btnOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_cryogen_status_off_btn, "method 'onClick'");
    offBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_cryogen_status_back_iv, "method 'onClick'");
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
    // Throws on a second call instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.relativeLayoutTab = null;
    target.tvTitle = null;
    target.tvSecondaryTitle = null;
    target.mRecyclerView = null;
    target.tvAll = null;
    target.btnOn = null;

    // Removing the listeners drops their references to the target activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    btnOnView.setOnClickListener(null);
    btnOnView = null;
    offBtnView.setOnClickListener(null);
    offBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;

    this.target = null;
  }
}
