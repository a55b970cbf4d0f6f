/*
 * Binds the views of the add-repair layout to RepairsAddFragment's fields and wires its clicks.
 * The constructor looks up every id in the given root view. The eight row layouts and the submit
 * button each get a debounced listener, and all nine listeners forward to the same target.OnClick.
 * The eight text views and the recycler view are bound without listeners. unbind reverses this: it
 * clears the fields, detaches the listeners and drops the target, and it may run only once per
 * binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class RepairsAddFragment_ViewBinding<T extends RepairsAddFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is what marks this binding as already
   * cleared.
   */
  protected T target;

  /**
   * The nine xxxClick fields keep each view that got a listener, so unbind can still detach the
   * listener after the matching target fields have been nulled.
   */
  private View provinceClick;

  private View cityClick;

  private View areaClick;

  private View addressClick;

  private View contactClick;

  private View phoneClick;

  private View contentClick;

  private View gradeClick;

  private View submitClick;

  @UiThread
  public RepairsAddFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The local view is reused for every clickable lookup, so each result must be saved to its
    // xxxClick field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.repairs_add_province_ll, "field 'llProvince' and method 'OnClick'");
    target.llProvince = Utils.castView(view, R.id.repairs_add_province_ll, "field 'llProvince'", LinearLayout.class);
    provinceClick = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled,
    // so a fast double tap reaches OnClick once. All nine listeners call the same OnClick, which
    // must tell the rows apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairs_add_city_ll, "field 'llCity' and method 'OnClick'");
    target.llCity = Utils.castView(view, R.id.repairs_add_city_ll, "field 'llCity'", LinearLayout.class);
    cityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairs_add_area_ll, "field 'llArea' and method 'OnClick'");
    target.llArea = Utils.castView(view, R.id.repairs_add_area_ll, "field 'llArea'", LinearLayout.class);
    areaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairs_add_address_ll, "field 'llAddress' and method 'OnClick'");
    target.llAddress = Utils.castView(view, R.id.repairs_add_address_ll, "field 'llAddress'", LinearLayout.class);
    addressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairs_add_contact_ll, "field 'llContact' and method 'OnClick'");
    target.llContact = Utils.castView(view, R.id.repairs_add_contact_ll, "field 'llContact'", LinearLayout.class);
    contactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairs_add_phone_ll, "field 'llPhone' and method 'OnClick'");
    target.llPhone = Utils.castView(view, R.id.repairs_add_phone_ll, "field 'llPhone'", LinearLayout.class);
    phoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairs_add_content_ll, "field 'llContent' and method 'OnClick'");
    target.llContent = Utils.castView(view, R.id.repairs_add_content_ll, "field 'llContent'", LinearLayout.class);
    contentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairs_add_grade_ll, "field 'llGrade' and method 'OnClick'");
    target.llGrade = Utils.castView(view, R.id.repairs_add_grade_ll, "field 'llGrade'", LinearLayout.class);
    gradeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The text views get no listener; only the ll rows and the button respond to clicks.
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.repairs_add_province_tv, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.repairs_add_city_tv, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.repairs_add_area_tv, "field 'tvArea'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.repairs_add_address_tv, "field 'tvAddress'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.repairs_add_contact_tv, "field 'tvContact'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.repairs_add_phone_tv, "field 'tvPhone'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.repairs_add_content_tv, "field 'tvContent'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.repairs_add_grade_tv, "field 'tvGrade'", TextView.class);
    // The submit button follows the same pattern as the rows: a required lookup, a cast to Button,
    // a saved reference and a shared OnClick.
    view = Utils.findRequiredView(source, R.id.repairs_add_btn, "field 'btnSub' and method 'OnClick'");
    target.btnSub = Utils.castView(view, R.id.repairs_add_btn, "field 'btnSub'", Button.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.repairs_add_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check makes a second unbind throw instead of failing on the already-nulled xxxClick
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields leaves the fragment holding no views once its layout is gone.
    target.llProvince = null;
    target.llCity = null;
    target.llArea = null;
    target.llAddress = null;
    target.llContact = null;
    target.llPhone = null;
    target.llContent = null;
    target.llGrade = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.tvContact = null;
    target.tvPhone = null;
    target.tvContent = null;
    target.tvGrade = null;
    target.btnSub = null;
    target.mRecyclerView = null;

    // The anonymous listeners capture target, so detaching them before dropping each view stops
    // those views from keeping the fragment reachable.
    provinceClick.setOnClickListener(null);
    provinceClick = null;
    cityClick.setOnClickListener(null);
    cityClick = null;
    areaClick.setOnClickListener(null);
    areaClick = null;
    addressClick.setOnClickListener(null);
    addressClick = null;
    contactClick.setOnClickListener(null);
    contactClick = null;
    phoneClick.setOnClickListener(null);
    phoneClick = null;
    contentClick.setOnClickListener(null);
    contentClick = null;
    gradeClick.setOnClickListener(null);
    gradeClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;

    // Cleared last; this is what makes any later unbind fail the check above.
    this.target = null;
  }
}
