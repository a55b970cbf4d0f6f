/*
 * Connects a SmartAquaticUpdateActivity to its inflated layout through ButterKnife. The
 * constructor looks up each view by resource id under the given root and stores it in the
 * activity's fields. It also attaches a debounced click listener to each clickable view, and every
 * listener forwards the click to the activity's single onClick(View). The binding keeps its own
 * reference to each clickable view so that unbind() can detach those listeners later. unbind()
 * clears the activity's view fields, removes the listeners and drops the activity, after which the
 * binding cannot be used again.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * The type parameter lets the same binding serve SmartAquaticUpdateActivity or a subclass while
 * keeping writes to target's fields typed. Those fields must be reachable from this package,
 * because the binding assigns them directly.
 */
public class SmartAquaticUpdateActivity_ViewBinding<T extends SmartAquaticUpdateActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind() finishes; unbind() reads it to detect a repeated
   * call.
   */
  protected T target;

  /**
   * Holds the dy1 view for unbind(), which nulls the activity's dy1 field before it removes
   * listeners, so this is the reference it still has to the view at that point.
   */
  private View dy1View;

  /**
   * Like dy1View, each remaining View field pairs with one clickable id and exists only so
   * unbind() can reach that view.
   */
  private View xy1View;

  private View dy2View;

  private View xy2View;

  private View dy3View;

  private View xy3View;

  private View dy4View;

  private View xy4View;

  private View dy5View;

  private View xy5View;

  private View dy6View;

  private View xy6View;

  private View dy7View;

  private View xy7View;

  private View dy8View;

  private View xy8View;

  private View dy9View;

  private View xy9View;

  private View dy10View;

  private View xy10View;

  private View wisdomCommitView;

  private View wisdomUpdateView;

  /**
   * back_photo has no field on the activity, so this is the only reference the binding keeps to
   * it.
   */
  private View backPhotoView;

  @UiThread
  public SmartAquaticUpdateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable id: it holds the raw view between lookup and cast, so the same
    // object can be cast into the activity field and also kept in the binding's own field.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // under source or the view is not an EditText; the same holds for wisdom0 through wisdom21, 23
    // EditTexts in all. A failure part way leaves every field assigned before it already set on
    // target.
    target.wisdom_name = Utils.findRequiredViewAsType(source, R.id.wisdom_name, "field 'wisdom_name'", EditText.class);
    target.wisdom0 = Utils.findRequiredViewAsType(source, R.id.wisdom0, "field 'wisdom0'", EditText.class);
    target.wisdom1 = Utils.findRequiredViewAsType(source, R.id.wisdom1, "field 'wisdom1'", EditText.class);
    target.wisdom2 = Utils.findRequiredViewAsType(source, R.id.wisdom2, "field 'wisdom2'", EditText.class);
    target.wisdom3 = Utils.findRequiredViewAsType(source, R.id.wisdom3, "field 'wisdom3'", EditText.class);
    target.wisdom4 = Utils.findRequiredViewAsType(source, R.id.wisdom4, "field 'wisdom4'", EditText.class);
    target.wisdom5 = Utils.findRequiredViewAsType(source, R.id.wisdom5, "field 'wisdom5'", EditText.class);
    target.wisdom6 = Utils.findRequiredViewAsType(source, R.id.wisdom6, "field 'wisdom6'", EditText.class);
    target.wisdom7 = Utils.findRequiredViewAsType(source, R.id.wisdom7, "field 'wisdom7'", EditText.class);
    target.wisdom8 = Utils.findRequiredViewAsType(source, R.id.wisdom8, "field 'wisdom8'", EditText.class);
    target.wisdom9 = Utils.findRequiredViewAsType(source, R.id.wisdom9, "field 'wisdom9'", EditText.class);
    target.wisdom10 = Utils.findRequiredViewAsType(source, R.id.wisdom10, "field 'wisdom10'", EditText.class);
    target.wisdom11 = Utils.findRequiredViewAsType(source, R.id.wisdom11, "field 'wisdom11'", EditText.class);
    target.wisdom12 = Utils.findRequiredViewAsType(source, R.id.wisdom12, "field 'wisdom12'", EditText.class);
    target.wisdom13 = Utils.findRequiredViewAsType(source, R.id.wisdom13, "field 'wisdom13'", EditText.class);
    target.wisdom14 = Utils.findRequiredViewAsType(source, R.id.wisdom14, "field 'wisdom14'", EditText.class);
    target.wisdom15 = Utils.findRequiredViewAsType(source, R.id.wisdom15, "field 'wisdom15'", EditText.class);
    target.wisdom16 = Utils.findRequiredViewAsType(source, R.id.wisdom16, "field 'wisdom16'", EditText.class);
    target.wisdom17 = Utils.findRequiredViewAsType(source, R.id.wisdom17, "field 'wisdom17'", EditText.class);
    target.wisdom18 = Utils.findRequiredViewAsType(source, R.id.wisdom18, "field 'wisdom18'", EditText.class);
    target.wisdom19 = Utils.findRequiredViewAsType(source, R.id.wisdom19, "field 'wisdom19'", EditText.class);
    target.wisdom20 = Utils.findRequiredViewAsType(source, R.id.wisdom20, "field 'wisdom20'", EditText.class);
    target.wisdom21 = Utils.findRequiredViewAsType(source, R.id.wisdom21, "field 'wisdom21'", EditText.class);
    // Clickable views take two steps, findRequiredView then castView, because the uncast View is
    // also needed for the listener and the stored reference. The quoted description names both the
    // field and onClick, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.dy1, "field 'dy1' and method 'onClick'");
    target.dy1 = Utils.castView(view, R.id.dy1, "field 'dy1'", TextView.class);
    dy1View = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // it after the previous one, and that state is shared by all such listeners. As a result, two
    // quick taps on dy1 and then xy1 reach onClick once. Each listener captures target, which is
    // why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view, from dy1 to back_photo, calls this same method, so onClick must
        // tell them apart by clicked.getId().
        target.onClick(clicked);
      }
    });
    // Each pair dyN and xyN, for N from 1 to 10, is bound this same way, which gives 20 TextViews
    // that all forward their clicks.
    view = Utils.findRequiredView(source, R.id.xy1, "field 'xy1' and method 'onClick'");
    target.xy1 = Utils.castView(view, R.id.xy1, "field 'xy1'", TextView.class);
    xy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy2, "field 'dy2' and method 'onClick'");
    target.dy2 = Utils.castView(view, R.id.dy2, "field 'dy2'", TextView.class);
    dy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy2, "field 'xy2' and method 'onClick'");
    target.xy2 = Utils.castView(view, R.id.xy2, "field 'xy2'", TextView.class);
    xy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy3, "field 'dy3' and method 'onClick'");
    target.dy3 = Utils.castView(view, R.id.dy3, "field 'dy3'", TextView.class);
    dy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy3, "field 'xy3' and method 'onClick'");
    target.xy3 = Utils.castView(view, R.id.xy3, "field 'xy3'", TextView.class);
    xy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy4, "field 'dy4' and method 'onClick'");
    target.dy4 = Utils.castView(view, R.id.dy4, "field 'dy4'", TextView.class);
    dy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy4, "field 'xy4' and method 'onClick'");
    target.xy4 = Utils.castView(view, R.id.xy4, "field 'xy4'", TextView.class);
    xy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy5, "field 'dy5' and method 'onClick'");
    target.dy5 = Utils.castView(view, R.id.dy5, "field 'dy5'", TextView.class);
    dy5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy5, "field 'xy5' and method 'onClick'");
    target.xy5 = Utils.castView(view, R.id.xy5, "field 'xy5'", TextView.class);
    xy5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy6, "field 'dy6' and method 'onClick'");
    target.dy6 = Utils.castView(view, R.id.dy6, "field 'dy6'", TextView.class);
    dy6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy6, "field 'xy6' and method 'onClick'");
    target.xy6 = Utils.castView(view, R.id.xy6, "field 'xy6'", TextView.class);
    xy6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy7, "field 'dy7' and method 'onClick'");
    target.dy7 = Utils.castView(view, R.id.dy7, "field 'dy7'", TextView.class);
    dy7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy7, "field 'xy7' and method 'onClick'");
    target.xy7 = Utils.castView(view, R.id.xy7, "field 'xy7'", TextView.class);
    xy7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy8, "field 'dy8' and method 'onClick'");
    target.dy8 = Utils.castView(view, R.id.dy8, "field 'dy8'", TextView.class);
    dy8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy8, "field 'xy8' and method 'onClick'");
    target.xy8 = Utils.castView(view, R.id.xy8, "field 'xy8'", TextView.class);
    xy8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy9, "field 'dy9' and method 'onClick'");
    target.dy9 = Utils.castView(view, R.id.dy9, "field 'dy9'", TextView.class);
    dy9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy9, "field 'xy9' and method 'onClick'");
    target.xy9 = Utils.castView(view, R.id.xy9, "field 'xy9'", TextView.class);
    xy9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy10, "field 'dy10' and method 'onClick'");
    target.dy10 = Utils.castView(view, R.id.dy10, "field 'dy10'", TextView.class);
    dy10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy10, "field 'xy10' and method 'onClick'");
    target.xy10 = Utils.castView(view, R.id.xy10, "field 'xy10'", TextView.class);
    xy10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_title is looked up but gets no listener, so unbind() only nulls its field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The two buttons are bound like the TextViews but cast to Button. A view with this id that is
    // a plain TextView and not a Button would make castView throw.
    view = Utils.findRequiredView(source, R.id.wisdom_commit, "field 'wisdom_commit' and method 'onClick'");
    target.wisdom_commit = Utils.castView(view, R.id.wisdom_commit, "field 'wisdom_commit'", Button.class);
    wisdomCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wisdom_update, "field 'wisdom_update' and method 'onClick'");
    target.wisdom_update = Utils.castView(view, R.id.wisdom_update, "field 'wisdom_update'", Button.class);
    wisdomUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // back_photo is wired only to onClick, and its description lists no field. The activity has
    // none to set, so afterwards the view is reachable only through backPhotoView.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onClick'");
    backPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null, because the last step sets it so, and throws. For example,
    // after bind, unbind, unbind, the final call throws "Bindings already cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the view hierarchy be released even while the activity
    // object lives on. Afterwards, any use of these fields by the activity, such as reading
    // wisdom_name's text, meets null.
    target.wisdom_name = null;
    target.wisdom0 = null;
    target.wisdom1 = null;
    target.wisdom2 = null;
    target.wisdom3 = null;
    target.wisdom4 = null;
    target.wisdom5 = null;
    target.wisdom6 = null;
    target.wisdom7 = null;
    target.wisdom8 = null;
    target.wisdom9 = null;
    target.wisdom10 = null;
    target.wisdom11 = null;
    target.wisdom12 = null;
    target.wisdom13 = null;
    target.wisdom14 = null;
    target.wisdom15 = null;
    target.wisdom16 = null;
    target.wisdom17 = null;
    target.wisdom18 = null;
    target.wisdom19 = null;
    target.wisdom20 = null;
    target.wisdom21 = null;
    target.dy1 = null;
    target.xy1 = null;
    target.dy2 = null;
    target.xy2 = null;
    target.dy3 = null;
    target.xy3 = null;
    target.dy4 = null;
    target.xy4 = null;
    target.dy5 = null;
    target.xy5 = null;
    target.dy6 = null;
    target.xy6 = null;
    target.dy7 = null;
    target.xy7 = null;
    target.dy8 = null;
    target.xy8 = null;
    target.dy9 = null;
    target.xy9 = null;
    target.dy10 = null;
    target.xy10 = null;
    target.tv_title = null;
    target.wisdom_commit = null;
    target.wisdom_update = null;

    // Clearing each listener breaks the link from the view to its anonymous listener and, through
    // it, to target. The views come from the binding's own fields because the activity's matching
    // fields were nulled above. This covers all 23 clickable views, back_photo included.
    dy1View.setOnClickListener(null);
    dy1View = null;
    xy1View.setOnClickListener(null);
    xy1View = null;
    dy2View.setOnClickListener(null);
    dy2View = null;
    xy2View.setOnClickListener(null);
    xy2View = null;
    dy3View.setOnClickListener(null);
    dy3View = null;
    xy3View.setOnClickListener(null);
    xy3View = null;
    dy4View.setOnClickListener(null);
    dy4View = null;
    xy4View.setOnClickListener(null);
    xy4View = null;
    dy5View.setOnClickListener(null);
    dy5View = null;
    xy5View.setOnClickListener(null);
    xy5View = null;
    dy6View.setOnClickListener(null);
    dy6View = null;
    xy6View.setOnClickListener(null);
    xy6View = null;
    dy7View.setOnClickListener(null);
    dy7View = null;
    xy7View.setOnClickListener(null);
    xy7View = null;
    dy8View.setOnClickListener(null);
    dy8View = null;
    xy8View.setOnClickListener(null);
    xy8View = null;
    dy9View.setOnClickListener(null);
    dy9View = null;
    xy9View.setOnClickListener(null);
    xy9View = null;
    dy10View.setOnClickListener(null);
    dy10View = null;
    xy10View.setOnClickListener(null);
    xy10View = null;
    wisdomCommitView.setOnClickListener(null);
    wisdomCommitView = null;
    wisdomUpdateView.setOnClickListener(null);
    wisdomUpdateView = null;
    backPhotoView.setOnClickListener(null);
    backPhotoView = null;

    // Set last to mark the binding as spent; the null check at the top depends on it.
    this.target = null;
  }
}
