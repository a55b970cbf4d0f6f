package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;

import java.util.List;

/**
 * Grid of function tiles on a scene home page, one cell per item in list order (taps are handled
 * by the page, which indexes the same list). The icon is the mipmap named by the item's imageUrl.
 */
public class GridViewEditAdapter extends BaseAdapter {
    private Context context;
    private List<FunctionItem> list;

    public GridViewEditAdapter(Context context, List<FunctionItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public FunctionItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_gridview_item, parent, false);
            holder = new ViewHolder();
            holder.itemImg = convertView.findViewById(R.id.grid_image);
            holder.textView = convertView.findViewById(R.id.grid_text);
            convertView.setTag(holder);
        }
        FunctionItem item = list.get(position);
        // 0 (no mipmap of that name) clears the icon.
        holder.itemImg.setImageResource(context.getResources().getIdentifier(item.imageUrl, "mipmap", context.getPackageName()));
        holder.textView.setText(item.name);
        return convertView;
    }

    class ViewHolder {
        ImageView itemImg;
        TextView textView;
    }
}
