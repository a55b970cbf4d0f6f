/*
 * Shows a list of integral entries, one row per entry with its stop time and name. Rows are
 * inflated in onCreateViewHolder, and onBindViewHolder fills them from the caller's list. Tapping
 * the name opens HomestayNewIntelligentIntegrationActivity with that entry's fields packed into a
 * Bundle. The adapter keeps the caller's list object, so edits to it show only once the caller
 * notifies the adapter.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModelNew;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayNewIntelligentIntegrationActivity;

import java.util.List;

public class HomeStayIntelligentIntegrationMainAdapter extends RecyclerView.Adapter<HomeStayIntelligentIntegrationMainAdapter.VH> {

    static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.inteligent_time_item)
        TextView inteligent_time_item;
        @BindView(R.id.inteligent_msg_item)
        TextView inteligent_msg_item;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context context;
    /**
     * This is the caller's own list, assigned as is, so getItemCount and each click read its
     * current contents.
     */
    private List<HomeAllDataModelNew.IntegralListBean> list;

    public HomeStayIntelligentIntegrationMainAdapter(Context context, List<HomeAllDataModelNew.IntegralListBean> list) {
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets the parent's layout params, but attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view=LayoutInflater.from(context).inflate(R.layout.activity_ingent,viewGroup,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH vh, final int i) {
        // The time column shows the stop time, not the user time; the user time is only sent on
        // click.
        vh.inteligent_time_item.setText(list.get(i).getStopTime());
        vh.inteligent_msg_item.setText(list.get(i).getName());
        // A new listener is set at each bind and keeps the bound position i, so the values it
        // sends are read from the list when the click happens.
        vh.inteligent_msg_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,HomestayNewIntelligentIntegrationActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("time",list.get(i).getUserTime() );
                bundle.putString("status",list.get(i).getIntegralExchange());
                bundle.putString("stoptime",list.get(i).getStopTime());
                bundle.putString("roomid",list.get(i).getRoomId());
                bundle.putString("roomname",list.get(i).getName());
                // The target activity finds the fields in the "data" extra under the keys time,
                // status, stoptime, roomid and roomname.
                intent.putExtra("data",bundle);
                context.startActivity(intent,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return list.size();
    }
}
