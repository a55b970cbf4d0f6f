/*
 * Binds pie-chart legend rows, each a colour swatch and a text taken from PieChartData.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;

import java.util.List;

public class PieChartAdapter extends BaseQuickAdapter<PieChartData, BaseViewHolder> {

    public PieChartAdapter(@Nullable List<PieChartData> data) {
        super(R.layout.item_piechart_legend, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PieChartData item) {
        helper.setBackgroundColor(R.id.item_piechart_legend_iv, item.getColor());
        helper.setText(R.id.item_piechart_legend_tv, item.getValue());
    }

    /**
     * Spreads the rows over the RecyclerView height using measured sizes. It needs a completed
     * layout and LinearLayout params. With under four rows, the free height splits into listSize+1
     * gaps used as top margins, plus a bottom margin on the last row: a height of 300 with 2 rows
     * of 50 gives (300-100)/3 = 66. With four or more rows, it splits into listSize-1 gaps placed
     * below every row except the last.
     */
    private void space(@NonNull BaseViewHolder helper, int position) {
        int listSize = mData.size();
        int itemHeight = helper.itemView.getHeight();
        int dataHeight = this.getRecyclerView().getHeight();
        if (listSize < 4) {
            int average = (dataHeight - itemHeight * listSize) / (listSize + 1);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.itemView.getLayoutParams();
            params.setMargins(0, average, 0, 0);
            if (listSize == position + 1) {
                params.setMargins(0, average, 0, average);
            }
            helper.itemView.setLayoutParams(params);
            return;
        } else {
            int average = (dataHeight - itemHeight * listSize) / (listSize - 1);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.itemView.getLayoutParams();
            params.setMargins(0, 0, 0, average);
            if (listSize == position + 1) {
                params.setMargins(0, 0, 0, 0);
            }
            helper.itemView.setLayoutParams(params);
            return;
        }
    }

}
