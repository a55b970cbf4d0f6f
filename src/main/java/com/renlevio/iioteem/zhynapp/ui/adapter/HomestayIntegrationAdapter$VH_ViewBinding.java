/*
 * Links the eight views of an integration list row to the fields of its holder, and clears them
 * again on unbind. The constructor finds each view by id in the row and checks its type: a custom
 * number text, a custom progress view, two images, three texts and an edit field. unbind sets all
 * of them to null and forgets the holder, so a binding can be released only once.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class HomestayIntegrationAdapter$VH_ViewBinding<T extends HomestayIntegrationAdapter.VH> implements Unbinder {
    protected T target;

    @UiThread
    public HomestayIntegrationAdapter$VH_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source, naming the quoted field in the
        // message, so every one of these ids must exist in the row layout.
        target.numberAnimTextView = Utils.findRequiredViewAsType(source, R.id.homestatyintelligent_intergration_numberTextView, "field 'numberAnimTextView'", NumberAnimTextView.class);
        target.process = Utils.findRequiredViewAsType(source, R.id.homestatyintelligent_intergration_processview, "field 'process'", ProcessView.class);
        // del and input are both checked as ImageView, so the views with these ids must be images;
        // the adapter attaches its click listeners to them.
        target.del = Utils.findRequiredViewAsType(source, R.id.homestay_intelligent_del, "field 'del'", ImageView.class);
        target.input = Utils.findRequiredViewAsType(source, R.id.homestay_intelligent_input, "field 'input'", ImageView.class);
        target.integration = Utils.findRequiredViewAsType(source, R.id.homestay_intelligent_integration, "field 'integration'", TextView.class);
        target.room = Utils.findRequiredViewAsType(source, R.id.homestatyintelligent_intergration_room, "field 'room'", TextView.class);
        target.rank = Utils.findRequiredViewAsType(source, R.id.homestay_intelligent_rank, "field 'rank'", TextView.class);
        // edit must be an EditText in the layout, because the adapter toggles its enabled state
        // and sets its text.
        target.edit = Utils.findRequiredViewAsType(source, R.id.homestay_intelligent_edit, "field 'edit'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target is cleared at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.numberAnimTextView = null;
        target.process = null;
        target.del = null;
        target.input = null;
        target.integration = null;
        target.room = null;
        target.rank = null;
        target.edit = null;

        // Clearing the target after the fields lets the null check above detect any repeat call.
        this.target = null;
    }
}
