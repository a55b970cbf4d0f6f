/*
 * Fills the fragment's view fields with views looked up by id in the inflated layout, and clears
 * them again on unbind. Each lookup requires the view to exist and to have the field's type, so a
 * layout mismatch fails during binding rather than later. unbind nulls every field and then its
 * own target reference, which makes a second unbind call throw.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.Intelligence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SmatrHomeIntelligenceFragment_ViewBinding<T extends SmatrHomeIntelligenceFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SmatrHomeIntelligenceFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised if the id is missing from the
        // layout.
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpager'",
                ViewPager.class);
        target.menu = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'menu'",
                RelativeLayout.class);
        target.rl_switch = Utils.findRequiredViewAsType(source, R.id.rl_switch, "field 'rl_switch'",
                RelativeLayout.class);
        target.economy_switch = Utils.findRequiredViewAsType(source, R.id.economy_switch, "field 'economy_switch'", Switch.class);
        target.smarthome_menu  = Utils.findRequiredViewAsType(source, R.id.smarthome_menu, "field 'smarthome_menu'",
                ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.vFakeStatusbar = null;
        target.tvTitle = null;
        target.viewpager = null;
        target.menu = null;
        target.rl_switch = null;
        target.economy_switch = null;
        target.smarthome_menu = null;
        // Dropping the reference releases the fragment and is what lets the check above detect a
        // repeated unbind.
        this.target = null;
    }
}
