/*
 * Binds the record activity's views for ButterKnife and sends back-button clicks to the activity's
 * onClick. The constructor fills six target fields from the root view: the status-bar spacer, the
 * list, the back image, the title, the loading layout and a text view. Only the back image gets a
 * listener, which unbind() removes. unbind() then sets every bound field to null, and a second
 * call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class SmartHomeIntellignetRecordActivity_ViewBinding<T extends SmartHomeIntellignetRecordActivity> implements Unbinder {
    protected T target;

    /**
     * Kept here so unbind() can clear the back image's listener after target.backPhoto has been
     * set to null.
     */
    private View backPhotoView;

    @UiThread
    public SmartHomeIntellignetRecordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_record_rv, "field 'recyclerView'", RecyclerView.class);
        // The same view object fills the backPhoto field and takes the click listener; castView
        // fails if back_photo is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back_photo, "field 'backPhoto' and method 'onClick'");
        target.backPhoto = Utils.castView(view, R.id.back_photo, "field 'backPhoto'", ImageView.class);
        backPhotoView = view;
        // The debouncing listener ignores rapid repeat taps, which keeps a double tap from
        // reaching finish() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
        target.home_record_tv = Utils.findRequiredViewAsType(source, R.id.home_record_tv, "field 'home_record_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind() after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vFakeStatusbar = null;
        target.recyclerView = null;
        target.backPhoto = null;
        target.tvTitle = null;
        target.loadingView = null;
        target.home_record_tv = null;

        // Removing the listener drops the anonymous listener's reference to the activity held
        // through the final target.
        backPhotoView.setOnClickListener(null);
        backPhotoView = null;

        this.target = null;
    }
}
