/*
 * Assigns BatchSetActivity's eight annotated view fields from views found by id in the given
 * layout, and undoes that in unbind. Each lookup except the status-bar placeholder also checks the
 * view's class, and a required view that is absent fails at binding time. unbind nulls every field
 * and then the target, so it can run once; a second call throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class BatchSetActivity_ViewBinding<T extends BatchSetActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BatchSetActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        // Field names differ from the ids, e.g. back_photo binds to back and smart_batch_btn to
        // commit; the quoted string names the field in any lookup error.
        target.back = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'back'", ImageView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.smart_batch_btn, "field 'commit'", Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.smart_batch_rl, "field 'recyclerView'", RecyclerView.class);
        target.all = Utils.findRequiredViewAsType(source, R.id.smart_batch_all, "field 'all'", TextView.class);
        target.tem = Utils.findRequiredViewAsType(source, R.id.smart_batch_tem, "field 'tem'", TextView.class);
        target.aSwitch = Utils.findRequiredViewAsType(source, R.id.smart_batch_swtich, "field 'aSwitch'", Switch.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vFakeStatusbar = null;
        target.back = null;
        target.commit = null;
        target.recyclerView = null;
        target.all = null;
        target.tem = null;
        target.aSwitch = null;
        target.title = null;

        // Clearing target last is what lets the null check above catch a repeated unbind.
        this.target = null;
    }
}
