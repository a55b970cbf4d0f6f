/*
 * Shows push messages in a RecyclerView, one row per PushListBean: the message goes in the first
 * text view, and its time, fitted into a string resource template, goes in the second. The list
 * passed to the constructor replaces the initial empty list and is kept by reference, so later
 * changes to it show after a notify.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.PushListBean;

import java.util.ArrayList;
import java.util.List;

public class PushInfoAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PushListBean> list = new ArrayList<>();
    public PushInfoAdapter(Context context,List<PushListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.push_info_item, viewGroup, false);
        return new ErrorInfoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ErrorInfoViewHolder holder = (ErrorInfoViewHolder) viewHolder;
        holder.textView.setText(list.get(i).getMsg());
        // The pushtext1 resource is used as a format string with one argument, the bean's time,
        // and it is looked up again on every bind.
        String text1 = String.format(context.getResources().getString(R.string.pushtext1),list.get(i).getTime());
        holder.textView2.setText(text1);
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor is reported as zero rows rather than failing.
        return list == null ? 0 : list.size();
    }

    static class ErrorInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.push_tv1)
        TextView textView;
        @BindView(R.id.push_tv2)
        TextView textView2;
        ErrorInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
