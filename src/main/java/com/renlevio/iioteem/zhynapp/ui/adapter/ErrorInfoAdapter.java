/*
 * Shows a list of WarningListBean records in a RecyclerView, one error_info_item row each, and
 * reports long presses to an optional listener. onCreateViewHolder inflates the row, lets the
 * holder bind its fields through ButterKnife, and attaches the long-click handler once per holder.
 * onBindViewHolder then fills the description, the formatted start time and the level label. It
 * uses the end time to pick a red or green background and to show or hide the end-time line. The
 * adapter reads the caller's list directly, so later changes to that list appear only after a
 * notify call such as DialogItem.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.WarningListBean;

import java.util.ArrayList;
import java.util.List;

public class ErrorInfoAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The empty list is replaced by the constructor argument, which may be null; getItemCount
     * turns that into zero rows.
     */
    private List<WarningListBean> list = new ArrayList<>();
    private OnRecyclerViewItemLongClickLisenter longClickLisenter;

    public ErrorInfoAdapter(Context context, List<WarningListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.error_info_item, parent, false);
        final ErrorInfoViewHolder viewHolder = new ErrorInfoViewHolder(view);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is read when the press happens, not when the holder is created, so
                // a recycled holder reports the row it currently shows.
                int position = viewHolder.getLayoutPosition();
                if (longClickLisenter != null) {
                    longClickLisenter.onRecyclerViewItemLongClick(position);
                }
                // Returning true consumes the long press whether or not a listener is set.
                return true;
            }
        });
        return viewHolder;
    }

    //条目长按事件
    public void setOnRecyclerViewItemLongClickLisenter(OnRecyclerViewItemLongClickLisenter lisenter) {
        this.longClickLisenter = lisenter;
    }

    /**
     * The position argument is ignored; every row is rebound from the current list.
     */
    public void DialogItem(int position) {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ErrorInfoViewHolder holder = (ErrorInfoViewHolder) viewHolder;
        holder.textView.setText(list.get(position).getDesc());
        // The start time is substituted into the errortext2 format string before display.
        String content2 = String.format(context.getResources().getString(R.string.errortext2), list.get(position).getStartTime());
        holder.textView2.setText(content2);
        holder.error_title_tv.setText(list.get(position).getWarnLevelZh() + ":");
        // An empty end time picks the red background and hides the third line, while any other
        // value picks green and shows it formatted with errortext3. Both branches set visibility
        // because holders are reused and may still show a previous row's end time.
        if (list.get(position).getEndTime().equals("")) {
            holder.error_img.setBackgroundResource(R.mipmap.gjxx__red_list);
            holder.textView3.setVisibility(View.GONE);
        } else {
            String content3 = String.format(context.getResources().getString(R.string.errortext3), list.get(position).getEndTime());
            holder.error_img.setBackgroundResource(R.mipmap.gjxx_green_list);
            holder.textView3.setVisibility(View.VISIBLE);
            holder.textView3.setText(content3);
        }
        // Only the exact label 预警信息 gets orange (#FFA500); every other level gets red. Setting the
        // colour in both branches resets recycled rows.
        if (list.get(position).getWarnLevelZh().equals("预警信息")) {
            holder.error_title_tv.setTextColor(Color.parseColor("#FFA500"));
        } else {
            holder.error_title_tv.setTextColor(Color.parseColor("#FF0000"));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Fields are package-private so the generated binding class in the same package can assign
     * them.
     */
    static class ErrorInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.error_tv1)
        TextView textView;
        @BindView(R.id.error_tv2)
        TextView textView2;
        @BindView(R.id.error_tv3)
        TextView textView3;
        @BindView(R.id.error_img)
        TextView error_img;
        @BindView(R.id.error_title_tv)
        TextView error_title_tv;

        ErrorInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //侦听item被长按
    public interface OnRecyclerViewItemLongClickLisenter {
        /**
         * Receives the holder's layout position at the moment of the press.
         */
        void onRecyclerViewItemLongClick(int position);
    }

}
