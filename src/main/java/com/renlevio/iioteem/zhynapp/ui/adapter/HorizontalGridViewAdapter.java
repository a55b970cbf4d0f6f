/*
 * Feeds a grid-style AdapterView with one cell per ChargingListBean, showing each bean's name and
 * status in two TextViews. getView reuses recycled cells: a new cell is inflated only when
 * convertView is null, and its looked-up views are kept in the tag so later reuse skips
 * findViewById.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.ChargingListBean;

import java.util.List;

public class HorizontalGridViewAdapter extends BaseAdapter {


    List<ChargingListBean> list;
    Context context;

    public HorizontalGridViewAdapter(Context context,List<ChargingListBean> list) {
       this.list = list;
       this.context = context;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so its size at call time decides the cell count.
        return list.size();
    }

    @Override
    public Object getItem(int positon) {
        return list.get(positon);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_gridview_item2, parent, false);
            holder = new ViewHolder();
            holder.cdz_tv = convertView.findViewById(R.id.cdz_tv);
            holder.zt_tv = convertView.findViewById(R.id.zt_tv);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        holder.cdz_tv.setText(list.get(position).getName());
        holder.zt_tv.setText(list.get(position).getStatus());
        return convertView;
    }
    class ViewHolder{
        TextView cdz_tv;
        TextView zt_tv;
    }


}
