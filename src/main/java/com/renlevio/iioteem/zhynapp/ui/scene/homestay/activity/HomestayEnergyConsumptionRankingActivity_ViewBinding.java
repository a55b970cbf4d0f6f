/*
 * Wires HomestayEnergyConsumptionRankingActivity to its layout. The constructor looks up the
 * status-bar view, the empty-state label and the RecyclerView, and routes back_photo clicks to
 * onViewClicked. unbind clears those fields and detaches the click listener.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayEnergyConsumptionRankingActivity_ViewBinding<T extends HomestayEnergyConsumptionRankingActivity> implements Unbinder {
  protected T target;

  private View backPhotoView;

  @UiThread
  public HomestayEnergyConsumptionRankingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.energy_consumption_ranking_empty = Utils.findRequiredViewAsType(source, R.id.energy_consumption_ranking_empty, "field 'energy_consumption_ranking_empty'", TextView.class);
    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // its message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.energy_consumption_ranking_rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onViewClicked'");
    backPhotoView = view;
    // The listener ignores rapid repeated taps, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFakeStatusbar = null;
    target.energy_consumption_ranking_empty = null;
    target.rv = null;

    // Detaching the listener drops its reference to the target, so the activity is not held after
    // unbind.
    backPhotoView.setOnClickListener(null);
    backPhotoView = null;
  }
}
