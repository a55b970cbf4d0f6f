/*
 * Binds the panel summary fragment's eight views for ButterKnife. The constructor looks up each
 * view by id in the fragment's root and casts it to the type the field declares. It fails if any
 * view is missing or has another type. unbind() sets all eight fields to null and throws on a
 * second call. No listeners are set here, because the fragment adds them itself in onStart.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SmartHomeMainBottomFragment_ViewBinding<T extends SmartHomeMainBottomFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SmartHomeMainBottomFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType reports the field name in its error, so a layout change that
        // drops an id fails at bind time and names the field.
        target.smarthomefragment_more = Utils.findRequiredViewAsType(source, R.id.smarthomefragment_more, "field 'smarthomefragment_more'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_intelligence, "field 'recyclerView'", RecyclerView.class);
        target.roomStatus_name = Utils.findRequiredViewAsType(source, R.id.roomStatus_name, "field 'roomStatus_name'", TextView.class);
        target.roomStatus_mode = Utils.findRequiredViewAsType(source, R.id.roomStatus_mode, "field 'roomStatus_mode'", TextView.class);
        target.roomStatus_hum1 = Utils.findRequiredViewAsType(source, R.id.roomStatus_hum1, "field 'roomStatus_hum1'", TextView.class);
        target.roomStatus_tem = Utils.findRequiredViewAsType(source, R.id.roomStatus_tem, "field 'roomStatus_tem'", TextView.class);
        target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", TextView.class);
        target.roomStatus = Utils.findRequiredViewAsType(source, R.id.roomStatus, "field 'roomStatus'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard makes unbind() a one-time call; the fragment calls it once per onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.smarthomefragment_more = null;
        target.recyclerView = null;
        target.roomStatus_name = null;
        target.roomStatus_mode = null;
        target.roomStatus_hum1 = null;
        target.roomStatus_tem = null;
        target.panel = null;
        target.roomStatus = null;

        // Dropping the target ends this binding's reference to the fragment.
        this.target = null;
    }
}
