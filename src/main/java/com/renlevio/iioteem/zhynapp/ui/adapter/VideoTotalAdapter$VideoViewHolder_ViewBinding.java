/*
 * Looks up the seven views of a video row by resource ID and stores them in the matching
 * VideoViewHolder fields, then on unbind clears those fields and its own target reference.
 * Utils.findRequiredViewAsType fails with an error naming the field if a view is missing or of
 * another type, so the row layout must hold all seven IDs. unbind works once per binding; a second
 * call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class VideoTotalAdapter$VideoViewHolder_ViewBinding<T extends VideoTotalAdapter.VideoViewHolder> implements Unbinder {
  protected T target;

  /**
   * Takes the holder to fill and the row's root view to search; every lookup below is required.
   */
  @UiThread
  public VideoTotalAdapter$VideoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.ivVideoPause = Utils.findRequiredViewAsType(source, R.id.iv_video_pause, "field 'ivVideoPause'", ImageView.class);
    target.ivVideoFull = Utils.findRequiredViewAsType(source, R.id.iv_video_full, "field 'ivVideoFull'", ImageView.class);
    target.rlPauseFull = Utils.findRequiredViewAsType(source, R.id.rl_pause_full, "field 'rlPauseFull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;
    target.tvVideoTitle = null;
    target.ivVideoPlay = null;
    target.tvVideoTime = null;
    target.ivVideoPause = null;
    target.ivVideoFull = null;
    target.rlPauseFull = null;

    // Dropping the target last lets the check above catch a second unbind.
    this.target = null;
  }
}
