/*
 * Shows video items in a RecyclerView, each row with a title and a Glide-loaded thumbnail, and
 * reports a tap on a row to a listener as that row's position. The list is supplied and replaced
 * through notifyDataChanged, which redraws every row; until then the adapter reports no items.
 * Rows are inflated from one layout and their views found by ButterKnife in VideoViewHolder.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.VideoListModel;

import java.util.ArrayList;

public class VideoTotalAdapter extends RecyclerView.Adapter {


    private Activity context;
    private ArrayList<VideoListModel.VideoItem> videolist;
    private int mPosition = -1;
    private int mmPosition = -1;
    private OnPlayVideoListener playVideoListener;
    private boolean isPlaying =true;
    private String sceneType;

    /**
     * Holds whichever holder was bound most recently; each onBindViewHolder call overwrites it.
     */
    VideoViewHolder viewHolder;

    public VideoTotalAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its RecyclerView layout params
        // without adding it yet.
        View view = LayoutInflater.from(context).inflate(R.layout.video_total_item, viewGroup, false);
        VideoViewHolder videoViewHolder = new VideoViewHolder(view);
        return videoViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (VideoViewHolder) holder;
        viewHolder.tvVideoTitle.setText(videolist.get(position).getName());
        // If the photo URL fails to load, Glide shows the default video image instead.
        Glide.with(context).load(videolist.get(position).getPhotoUrl()).error(R.mipmap.video_img_common).into(viewHolder.ivImage);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time; setOnClickVideoListener must be
                // called before any tap, because the listener is invoked with no null check.
                playVideoListener.clickListener(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been given, so onBindViewHolder is never asked to read a
        // null list.
        return videolist != null ? videolist.size() : 0;
    }


    public void notifyDataChanged(ArrayList<VideoListModel.VideoItem> videolist) {
        // Keeps the caller's list reference, not a copy; later changes to it show only after
        // another notify call.
        this.videolist = videolist;
        notifyDataSetChanged();
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.iv_video_play)
        ImageView ivVideoPlay;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.iv_video_pause)
        ImageView ivVideoPause;
        @BindView(R.id.iv_video_full)
        ImageView ivVideoFull;
        @BindView(R.id.rl_pause_full)
        RelativeLayout rlPauseFull;

        VideoViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view; they stay null until this call.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnPlayVideoListener {
        void clickListener(int positon);
    }

    public void setOnClickVideoListener(OnPlayVideoListener playVideoListener) {
        this.playVideoListener = playVideoListener;
    }

}
