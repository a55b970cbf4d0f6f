/*
 * Binds the views of TeaProgramActivity's layout to its annotated fields and clears them again.
 * The constructor looks up each view by its id inside the given root and writes it into the
 * matching field of the target, and unbind sets those same fields, plus its own target reference,
 * to null. An instance can be unbound only once: a second call finds the target already cleared
 * and throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.program;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class TeaProgramActivity_ViewBinding<T extends TeaProgramActivity> implements Unbinder {
  protected T target;

  /**
   * Meant to run on the main thread; each lookup throws if the id is absent from source, and the
   * typed lookups also fail when the view is not of the given class, with the quoted field name in
   * the message.
   */
  @UiThread
  public TeaProgramActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The status-bar spacer is bound as a plain View, so no class check is made for it.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.tea_program_back_iv, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tea_program_name_tv, "field 'tvTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.tea_program_title_et, "field 'etTitle'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.tea_program_name_et, "field 'etName'", EditText.class);
    target.etTqjKg = Utils.findRequiredViewAsType(source, R.id.tea_program_tqj_kg_et, "field 'etTqjKg'", EditText.class);
    target.etTqjTop = Utils.findRequiredViewAsType(source, R.id.tea_program_tqj_temp_top_et, "field 'etTqjTop'", EditText.class);
    target.etTqjBottom = Utils.findRequiredViewAsType(source, R.id.tea_program_tqj_temp_bottom_et, "field 'etTqjBottom'", EditText.class);
    target.etTqjTime = Utils.findRequiredViewAsType(source, R.id.tea_program_tqj_time_et, "field 'etTqjTime'", EditText.class);
    target.etSqltjKg = Utils.findRequiredViewAsType(source, R.id.tea_program_sqltj_kg_et, "field 'etSqltjKg'", EditText.class);
    target.etSqltjTop = Utils.findRequiredViewAsType(source, R.id.tea_program_sqltj_temp_top_et, "field 'etSqltjTop'", EditText.class);
    target.etSqltjBottom = Utils.findRequiredViewAsType(source, R.id.tea_program_sqltj_temp_bottom_et, "field 'etSqltjBottom'", EditText.class);
    target.etSqltjTime = Utils.findRequiredViewAsType(source, R.id.tea_program_sqltj_time_et, "field 'etSqltjTime'", EditText.class);
    target.etHgjKg = Utils.findRequiredViewAsType(source, R.id.tea_program_hgj_kg_et, "field 'etHgjKg'", EditText.class);
    target.etHgjTop = Utils.findRequiredViewAsType(source, R.id.tea_program_hgj_temp_top_et, "field 'etHgjTop'", EditText.class);
    target.etHgjBottom = Utils.findRequiredViewAsType(source, R.id.tea_program_hgj_temp_bottom_et, "field 'etHgjBottom'", EditText.class);
    target.etHgjTime = Utils.findRequiredViewAsType(source, R.id.tea_program_hgj_time_et, "field 'etHgjTime'", EditText.class);
    target.tlShow = Utils.findRequiredViewAsType(source, R.id.tea_program_show_tl, "field 'tlShow'", TableLayout.class);
    target.btnTop = Utils.findRequiredViewAsType(source, R.id.tea_program_top_btn, "field 'btnTop'", Button.class);
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.tea_program_bottom_btn, "field 'btnBottom'", Button.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or one after the reference was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.etTitle = null;
    target.etName = null;
    target.etTqjKg = null;
    target.etTqjTop = null;
    target.etTqjBottom = null;
    target.etTqjTime = null;
    target.etSqltjKg = null;
    target.etSqltjTop = null;
    target.etSqltjBottom = null;
    target.etSqltjTime = null;
    target.etHgjKg = null;
    target.etHgjTop = null;
    target.etHgjBottom = null;
    target.etHgjTime = null;
    target.tlShow = null;
    target.btnTop = null;
    target.btnBottom = null;

    // Dropping the target reference releases the activity and marks this binding as used, which
    // the check above relies on.
    this.target = null;
  }
}
