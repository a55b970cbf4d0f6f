/*
 * Binds the room status fragment's list and commit button for ButterKnife. The constructor fills
 * both target fields from the fragment's root view, and unbind() sets them to null and may run
 * only once. No click listeners are wired here because the fragment registers its own listener on
 * the commit button in initView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class RoomStatusItemFragment_ViewBinding<T extends RoomStatusItemFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RoomStatusItemFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rvIntelligence = Utils.findRequiredViewAsType(source, R.id.rv_intelligence, "field 'rvIntelligence'", RecyclerView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.wisdom_commit_sh, "field 'commit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind() already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvIntelligence = null;
        target.commit = null;

        this.target = null;
    }
}
