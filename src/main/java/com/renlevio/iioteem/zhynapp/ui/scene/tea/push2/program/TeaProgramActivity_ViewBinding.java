/*
 * Connects each annotated view field of a TeaProgramActivity to its view in the inflated layout
 * and later clears them. The constructor looks up every field by resource id under the given
 * source view; the lookups fail with a message naming the field if an id is absent or, for the
 * typed form, the view has another class. unbind must follow the constructor once: it nulls every
 * field so the activity no longer holds its views, then drops its own target reference, and a
 * second call throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push2.program;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * T admits any subclass of TeaProgramActivity as the target; only the fields declared in
 * TeaProgramActivity are assigned.
 */
public class TeaProgramActivity_ViewBinding<T extends TeaProgramActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Views are looked up here, so the constructor belongs on the main thread.
   */
  @UiThread
  public TeaProgramActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The status bar placeholder is a plain View and needs no cast, so the untyped lookup is used;
    // every other field passes its declared class.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.tea_program_back_iv, "field 'ivBack'", ImageView.class);
    // tea_program_name_tv binds to tvTitle while tea_program_name_et binds to etName; ids and
    // field names do not pair by name, so change both sides together.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tea_program_name_tv, "field 'tvTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.tea_program_title_et, "field 'etTitle'", EditText.class);
    target.tvSqj = Utils.findRequiredViewAsType(source, R.id.tea_program_sqj_temp_tv, "field 'tvSqj'", TextView.class);
    target.tvSqjTime = Utils.findRequiredViewAsType(source, R.id.tea_program_sqj_timer_tv, "field 'tvSqjTime'", TextView.class);
    target.tvHpj = Utils.findRequiredViewAsType(source, R.id.tea_program_hpj_temp_tv, "field 'tvHpj'", TextView.class);
    target.tvHpjTime = Utils.findRequiredViewAsType(source, R.id.tea_program_hpj_timer_tv, "field 'tvHpjTime'", TextView.class);
    // The llj ids bind to the Ltj fields, while the editable inputs further down use ltj ids.
    target.tvLtj = Utils.findRequiredViewAsType(source, R.id.tea_program_llj_temp_tv, "field 'tvLtj'", TextView.class);
    target.tvLtjTime = Utils.findRequiredViewAsType(source, R.id.tea_program_llj_timer_tv, "field 'tvLtjTime'", TextView.class);
    target.tvTqj = Utils.findRequiredViewAsType(source, R.id.tea_program_tqj_temp_tv, "field 'tvTqj'", TextView.class);
    target.tvTqjTime = Utils.findRequiredViewAsType(source, R.id.tea_program_tqj_timer_tv, "field 'tvTqjTime'", TextView.class);
    target.tvKg = Utils.findRequiredViewAsType(source, R.id.tea_program_kg_weight_tv, "field 'tvKg'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tea_program_tea_name_type_tv, "field 'tvName'", TextView.class);
    target.clShow = Utils.findRequiredViewAsType(source, R.id.tea_program_show_cl, "field 'clShow'", ConstraintLayout.class);
    target.etSqjTop = Utils.findRequiredViewAsType(source, R.id.tea_program_sqj_temp_top_et, "field 'etSqjTop'", EditText.class);
    target.etSqjBottom = Utils.findRequiredViewAsType(source, R.id.tea_program_sqj_temp_bottom_et, "field 'etSqjBottom'", EditText.class);
    target.etSqjTime = Utils.findRequiredViewAsType(source, R.id.tea_program_sqj_time_et, "field 'etSqjTime'", EditText.class);
    target.etHpjTop = Utils.findRequiredViewAsType(source, R.id.tea_program_hpj_temp_top_et, "field 'etHpjTop'", EditText.class);
    target.etHpjBottom = Utils.findRequiredViewAsType(source, R.id.tea_program_hpj_temp_bottom_et, "field 'etHpjBottom'", EditText.class);
    target.etHpjTime = Utils.findRequiredViewAsType(source, R.id.tea_program_hpj_time_et, "field 'etHpjTime'", EditText.class);
    target.etLtjTop = Utils.findRequiredViewAsType(source, R.id.tea_program_ltj_temp_top_et, "field 'etLtjTop'", EditText.class);
    target.etLtjBottom = Utils.findRequiredViewAsType(source, R.id.tea_program_ltj_temp_bottom_et, "field 'etLtjBottom'", EditText.class);
    target.etLtjTime = Utils.findRequiredViewAsType(source, R.id.tea_program_ltj_time_et, "field 'etLtjTime'", EditText.class);
    target.etTqjTop = Utils.findRequiredViewAsType(source, R.id.tea_program_tqj_temp_top_et, "field 'etTqjTop'", EditText.class);
    target.etTqjBottom = Utils.findRequiredViewAsType(source, R.id.tea_program_tqj_temp_bottom_et, "field 'etTqjBottom'", EditText.class);
    // The field is etTqTime, not etTqjTime; the name here must match the activity's field exactly.
    target.etTqTime = Utils.findRequiredViewAsType(source, R.id.tea_program_tqj_time_et, "field 'etTqTime'", EditText.class);
    target.etKg = Utils.findRequiredViewAsType(source, R.id.tea_program_kg_et, "field 'etKg'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.tea_program_name_et, "field 'etName'", EditText.class);
    target.tlShow = Utils.findRequiredViewAsType(source, R.id.tea_program_show_tl, "field 'tlShow'", TableLayout.class);
    target.btnTop = Utils.findRequiredViewAsType(source, R.id.tea_program_top_btn, "field 'btnTop'", Button.class);
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.tea_program_bottom_btn, "field 'btnBottom'", Button.class);
  }

  /**
   * An overriding unbind must call this one so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be collected even if the activity instance outlives its
    // layout.
    target.vFakeStatusbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.etTitle = null;
    target.tvSqj = null;
    target.tvSqjTime = null;
    target.tvHpj = null;
    target.tvHpjTime = null;
    target.tvLtj = null;
    target.tvLtjTime = null;
    target.tvTqj = null;
    target.tvTqjTime = null;
    target.tvKg = null;
    target.tvName = null;
    target.clShow = null;
    target.etSqjTop = null;
    target.etSqjBottom = null;
    target.etSqjTime = null;
    target.etHpjTop = null;
    target.etHpjBottom = null;
    target.etHpjTime = null;
    target.etLtjTop = null;
    target.etLtjBottom = null;
    target.etLtjTime = null;
    target.etTqjTop = null;
    target.etTqjBottom = null;
    target.etTqTime = null;
    target.etKg = null;
    target.etName = null;
    target.tlShow = null;
    target.btnTop = null;
    target.btnBottom = null;

    // Cleared last so any later call reaches the guard above.
    this.target = null;
  }
}
