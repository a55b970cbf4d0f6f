/*
 * Attaches the nine views of a room row to its holder: five texts, two images, a check box and the
 * row's linear layout. Each view is found by id under the row view and checked for type. unbind
 * clears every field and then the target, which releases the holder's views and makes a repeated
 * unbind throw.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayInteligentAdapter$VH_ViewBinding<T extends HomestayInteligentAdapter.VH> implements Unbinder {
    protected T target;

    @UiThread
    public HomestayInteligentAdapter$VH_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source, quoting the field name, so every
        // id listed here must be present in the row layout.
        target.roomnum = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentfragment_roomnum, "field 'roomnum'", TextView.class);
        target.temperature = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentfragment_temperature, "field 'temperature'", TextView.class);
        target.humidity = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentfragment_humidity, "field 'humidity'", TextView.class);
        target.consumption = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentfragment_consumption, "field 'consumption'", TextView.class);
        target.mode = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentfragment_mode, "field 'mode'", TextView.class);
        target.setting = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentfragment_setting, "field 'setting'", ImageView.class);
        // The check box and the row container use ids outside the homestayInterlligentfragment_
        // group. The container is checked as LinearLayout, so the view with that id must be one.
        target.box = Utils.findRequiredViewAsType(source, R.id.homestayintelligent_checkbox, "field 'box'", CheckBox.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.fragment_home_itemrl, "field 'rl'", LinearLayout.class);
        // The field keeps the resource id's own name, so the adapter refers to it by that name.
        target.homestayInterlligentfragment_img = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentfragment_img, "field 'homestayInterlligentfragment_img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one ends by clearing the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.roomnum = null;
        target.temperature = null;
        target.humidity = null;
        target.consumption = null;
        target.mode = null;
        target.setting = null;
        target.box = null;
        target.rl = null;
        target.homestayInterlligentfragment_img = null;

        // The target is cleared after its fields, which is what lets the check above catch a
        // repeat call.
        this.target = null;
    }
}
