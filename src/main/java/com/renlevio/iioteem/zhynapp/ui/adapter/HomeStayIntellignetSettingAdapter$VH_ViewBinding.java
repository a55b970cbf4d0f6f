/*
 * Wires and unwires the three views of a device-row holder: the constructor finds the icon, name
 * label and switch by id in the row view and stores them on the holder, and unbind clears them
 * again. Each lookup fails at once if the layout lacks that id.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomeStayIntellignetSettingAdapter$VH_ViewBinding<T extends HomeStayIntellignetSettingAdapter.VH>
        implements Unbinder {
    protected T target;

    @UiThread
    public HomeStayIntellignetSettingAdapter$VH_ViewBinding(T target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.homestayIntelignet_item_img, "field 'img'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.fragment_home_name, "field 'name'", TextView.class);
        target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", Switch.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.img = null;
        target.name = null;
        target.sw = null;

        this.target = null;
    }
}
