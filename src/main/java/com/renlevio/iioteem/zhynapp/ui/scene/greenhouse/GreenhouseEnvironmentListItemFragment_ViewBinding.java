/*
 * Connects GreenhouseEnvironmentListItemFragment's view fields to the views in an inflated layout.
 * The constructor looks up each of the nine ids in source and assigns the view, cast to the
 * field's type, to the target. unbind later sets those same fields, and its own target reference,
 * to null. The fragment stores this Unbinder and calls it from onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class GreenhouseEnvironmentListItemFragment_ViewBinding<T extends GreenhouseEnvironmentListItemFragment> implements Unbinder {
    protected T target;

    @UiThread
    public GreenhouseEnvironmentListItemFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is absent from source or
        // the view is not of the given class; the quoted field name appears in that message.
        target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
        target.tvTemper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tvTemper'", NumberAnimTextView.class);
        target.tvTemperRange = Utils.findRequiredViewAsType(source, R.id.tv_temper_range, "field 'tvTemperRange'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvWeatherType = Utils.findRequiredViewAsType(source, R.id.tv_weather_type, "field 'tvWeatherType'", TextView.class);
        target.pvDampness = Utils.findRequiredViewAsType(source, R.id.pv_dampness, "field 'pvDampness'", ProcessView.class);
        target.tvDampness = Utils.findRequiredViewAsType(source, R.id.tv_dampness, "field 'tvDampness'", NumberAnimTextView.class);
        target.pvPm = Utils.findRequiredViewAsType(source, R.id.pv_pm, "field 'pvPm'", ProcessView.class);
        target.tvIlluNum = Utils.findRequiredViewAsType(source, R.id.tv_illu_num, "field 'tvIlluNum'", NumberAnimTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvCountryName = null;
        target.tvTemper = null;
        target.tvTemperRange = null;
        target.ivImg = null;
        target.tvWeatherType = null;
        target.pvDampness = null;
        target.tvDampness = null;
        target.pvPm = null;
        target.tvIlluNum = null;

        this.target = null;
    }
}
