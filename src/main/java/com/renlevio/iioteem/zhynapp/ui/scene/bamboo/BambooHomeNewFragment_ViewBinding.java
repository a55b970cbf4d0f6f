/*
 * Connects BambooHomeNewFragment to its inflated layout in the ButterKnife style. The constructor
 * looks up each bound view by id, assigns it to the fragment's field and attaches debounced click
 * listeners that forward to the fragment's handler methods. Views carrying listeners are kept in
 * fields so unbind can detach them. unbind clears every field and listener and may be called only
 * once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

public class BambooHomeNewFragment_ViewBinding<T extends BambooHomeNewFragment>
        implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    protected T target;

    /**
     * These four views hold click listeners and are kept only so unbind can remove them.
     */
    private View llhomeConsumelayoutView;
    private View backPhotoView;
    private View electricNumView;
    private View powertTvLayoutView;

    @UiThread
    public BambooHomeNewFragment_ViewBinding(final T target,
                                              View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id
        // is missing or has the wrong type, so the layout must contain every bound id.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView,
                "field 'gridView'", GridView.class);
        target.photo_titel_tv = Utils.findRequiredViewAsType(source,
                R.id.photo_titel_tv, "field 'photo_titel_tv'",
                TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
        // electricNum is both a field and a click target, so it is looked up once as a plain View,
        // then cast for the field and kept for unbind.
        View electricNum = Utils.findRequiredView(source, R.id.electricNum,
                "field 'electricNum' and method 'onclicks'");
        target.electricNum = Utils.castView(electricNum,
                R.id.electricNum, "field 'electricNum'",
                NumberAnimTextView.class);
        this.electricNumView = electricNum;
        // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
        // thread, so a fast double tap calls onclicks once.
        electricNum.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onclicks(v);
            }
        });
        target.vFakeStatusbar = Utils.findRequiredView(source,
                R.id.fake_statusbar_view, "field 'vFakeStatusbar'");

        target.error_info = Utils.findRequiredViewAsType(source,
                R.id.error_info, "field 'error_info'",
                TextSwitcher.class);
        target.tv_11 = Utils.findRequiredViewAsType(source,
                R.id.tv_11, "field 'tv_11'", TextView.class);
        target.tv_22 = Utils.findRequiredViewAsType(source,
                R.id.tv_22, "field 'tv_22'", TextView.class);
        target.tv_33 = Utils.findRequiredViewAsType(source,
                R.id.tv_33, "field 'tv_33'", TextView.class);

        target.nhpm_tv = Utils.findRequiredViewAsType(source,
                R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
        target.nhzg_tv = Utils.findRequiredViewAsType(source,
                R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);

        target.tv_1 = Utils.findRequiredViewAsType(source,
                R.id.tv_1, "field 'tv_1'", TextView.class);

        target.tv_2 = Utils.findRequiredViewAsType(source,
                R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source,
                R.id.tv_3, "field 'tv_3'", TextView.class);

        target.pullRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.prl_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);


        // backPhoto and the two layouts are click-only, so no fragment field receives them.
        this.backPhotoView = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
        backPhotoView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });

        this.llhomeConsumelayoutView = Utils.findRequiredView(source, R.id.llhomeConsumelayout, "method 'onclick'");
        llhomeConsumelayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });


        // Shares onclicks with electricNum; onclicks chooses its action by view id.
        this.powertTvLayoutView = Utils.findRequiredView(source, R.id.powert_tv_layout, "method 'onclicks'");
        powertTvLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclicks(v);

            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is set to null at the very end.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.gridView = null;
        target.photo_titel_tv = null;
        target.scrollView = null;
        target.electricNum = null;
        target.vFakeStatusbar = null;
        target.error_info = null;
        target.tv_11 = null;
        target.tv_22 = null;
        target.tv_33 = null;
        target.nhpm_tv = null;
        target.nhzg_tv = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.pullRefreshLayout = null;
        // Removing the listeners drops the anonymous classes that capture target, so views that
        // outlive the binding no longer reach the fragment.
        this.llhomeConsumelayoutView.setOnClickListener(null);
        this.llhomeConsumelayoutView = null;
        this.backPhotoView.setOnClickListener(null);
        this.backPhotoView = null;

        this.electricNumView.setOnClickListener(null);
        this.electricNumView = null;
        this.powertTvLayoutView.setOnClickListener(null);
        this.powertTvLayoutView = null;

        this.target = null;
    }
}
