/*
 * Lists feedback entries (QueryIdeaBean) in a RecyclerView using the feedback_info_item layout.
 * Each row shows the time with a type label produced by ToastUtils.changeIedaType, the entry name,
 * and the reply text. When there is no reply, a fixed placeholder is shown instead. The caller's
 * list is held as given, and a null list yields no rows.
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
import com.renlevio.iioteem.zhynapp.ui.model.QueryIdeaBean;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<QueryIdeaBean> list = new ArrayList<>();


    public FeedbackListAdapter(Context context, List<QueryIdeaBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.feedback_info_item, parent, false);
        return new FeedbackListAdapter.ErrorInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ErrorInfoViewHolder holder = (ErrorInfoViewHolder) viewHolder;
        // Time and converted type are joined by one space, for example "t1 x" for time "t1" and
        // converted type "x".
        holder.feedback_tv_title.setText(list.get(position).getTime() + " " + ToastUtils.changeIedaType(list.get(position).getType()));
        holder.feedback_tv.setText(list.get(position).getName());
        // When ToastUtils.strIsNull accepts the reply value, the placeholder 暂无回复 is shown. Both
        // branches set the text, so a recycled row never keeps an earlier reply.
        if (ToastUtils.strIsNull(list.get(position).getValue())) {
            holder.request_tv.setText("暂无回复");
        } else {
            holder.request_tv.setText(list.get(position).getValue());
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * This holder is scoped to this adapter and is separate from ErrorInfoAdapter's holder of the
     * same simple name.
     */
    static class ErrorInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.feedback_tv_title)
        TextView feedback_tv_title;
        @BindView(R.id.feedback_tv)
        TextView feedback_tv;
        @BindView(R.id.request_tv)
        TextView request_tv;


        ErrorInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
