/*
 * Supplies a GridView with cells that pair icon resource ids and names by index, using
 * layout_gridview_item. getView reuses recycled cells through a ViewHolder kept in the view tag,
 * so the findViewById lookups run only once per cell. Only the cell named 总体能耗 shows rankingCount.
 * Every other cell has that text cleared. With the three-argument constructor, rankingCount stays
 * null, so even that cell shows nothing.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;

public class GridViewAdapter extends BaseAdapter {
    private int[] icons;
    private String[] iconNames;
    private Context contexts;
    private String rankingCount;

    public GridViewAdapter(Context contexts, int[] icons, String[] iconNames, String rankingCount) {
        this.contexts = contexts;
        this.iconNames = iconNames;
        this.icons = icons;
        this.rankingCount = rankingCount;
    }

    public GridViewAdapter(Context contexts, int[] icons, String[] iconNames) {
        this.contexts = contexts;
        this.iconNames = iconNames;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // The cell count follows icons, so iconNames must be at least as long or getView and
        // getItem run past its end.
        return icons == null ? 0 : icons.length;
    }

    @Override
    public String getItem(int position) {
        return iconNames[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView != null) {
            // A recycled cell already carries its holder in the tag set below, so no lookups are
            // repeated.
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(contexts).inflate(R.layout.layout_gridview_item,parent,false);
            holder = new ViewHolder();
            holder.itemImg =  convertView.findViewById(R.id.grid_image);
            holder.textView =  convertView.findViewById(R.id.grid_text);
            holder.rankingC =  convertView.findViewById(R.id.ranking_count);
            convertView.setTag(holder);
        }
        holder.itemImg.setBackgroundResource(icons[position]);
        holder.textView.setText(iconNames[position]);
        // The match is on the exact display name; for example, a cell named 总体能耗 with rankingCount
        // "3" shows "3".
        if (iconNames[position].equals("总体能耗")) {
            holder.rankingC.setText(rankingCount);
        } else {
            // Clearing the text matters because a recycled cell may still show the count from the
            // 总体能耗 cell.
            holder.rankingC.setText(null);
        }
      return convertView;
    }

    class ViewHolder {
        ImageView itemImg;
        TextView textView;
        TextView rankingC;
    }
}
