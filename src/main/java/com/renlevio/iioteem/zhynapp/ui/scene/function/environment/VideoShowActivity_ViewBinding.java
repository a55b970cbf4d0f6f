/*
 * Links the six view fields of VideoShowActivity, the player included, to views found by id in a
 * source view, and nulls them on unbind. Each lookup checks the view type and throws when its id
 * is missing. unbind clears its target, so only the first call succeeds.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezvizuikit.open.EZUIPlayer;
import com.renlevio.iioteem.zhynapp.R;

/**
 * The type parameter allows subclasses of VideoShowActivity to reuse this binding.
 */
public class VideoShowActivity_ViewBinding<T extends VideoShowActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoShowActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The player view must be an EZUIPlayer, or the type check throws while binding.
    target.playerUi = Utils.findRequiredViewAsType(source, R.id.player_ui, "field 'playerUi'", EZUIPlayer.class);
    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a repeated unbind, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playerUi = null;
    target.backPhoto = null;
    target.ivVideoPlay = null;
    target.backBtn = null;
    target.tvTitle = null;
    target.rlTitle = null;

    // Drops the activity reference after every field is cleared.
    this.target = null;
  }
}
