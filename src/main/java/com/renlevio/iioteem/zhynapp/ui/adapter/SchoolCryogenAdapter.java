/*
 * Binds SchoolDeviceModel rows into the item_air_conditioning layout through BaseQuickAdapter. The
 * mode given to the constructor picks, on every bind, which of home, show, edit or show2 sets the
 * visibility of the checkbox, temperature and timer views. convert then fills the device name, a
 * timer icon chosen from close time and cycle, the checked state and the temperature text.
 * Subclasses supply converts, which runs last in each bind, and can size the row image through
 * itemStyleDp or itemStylePx.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import io.reactivex.annotations.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public abstract class SchoolCryogenAdapter extends BaseQuickAdapter<SchoolDeviceModel, BaseViewHolder> {

    /**
     * Display mode fixed at construction: 0 runs home, 1 show, 2 edit and 3 show2 in convert; any
     * other value applies no style, so views keep whatever visibility the recycled holder last
     * had.
     */
    protected int mType = 0;

    public SchoolCryogenAdapter(int type) {
        super(R.layout.item_air_conditioning);
        mType = type;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        return viewHolder;
    }

    @Override
    protected void convert(@io.reactivex.annotations.NonNull BaseViewHolder helper, SchoolDeviceModel item) {

        Log.i("SchoolCryogenAdapter", "绑定数据");
        switch (mType) {
            case 0:
                home(helper, item);
                break;
            case 1:
                show(helper, item);
                break;
            case 2:
                edit(helper, item);
                break;
            case 3:
                show2(helper, item);
                break;
        }

        helper.setText(R.id.item_air_conditioning_time_tv, item.getDeviceName());
        // No timer icon when the close time is empty or the literal "0"; the isEmpty check also
        // keeps a null from reaching the date parser below.
        if (TextUtils.equals(item.getCloseTimee(), "0") || TextUtils.isEmpty(item.getCloseTimee())) {
            removeLeftDraw(helper.getView(R.id.item_air_conditioning_time_tv));
        } else {
            // With cycle 0 the timer icon shows only while the parsed close time is still ahead of
            // now; any other cycle value always shows it.
            if (item.getCycle() == 0) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long closeTime = -1;
                // If parsing fails closeTime stays -1, so the current time is always greater and
                // the icon is removed.
                try {
                    closeTime = dateFormat.parse(item.getCloseTimee()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (System.currentTimeMillis() > closeTime) {
                    removeLeftDraw(helper.getView(R.id.item_air_conditioning_time_tv));
                } else {
                    setLeftDrawable(helper.getView(R.id.item_air_conditioning_time_tv), R.mipmap.ic_timing_green);
                }
            } else {
                setLeftDrawable(helper.getView(R.id.item_air_conditioning_time_tv), R.mipmap.ic_timing_green);
            }
        }
        helper.setChecked(R.id.item_air_conditioning_checkbox, item.isChoose());
        // A temperature of -1 yields empty text; otherwise a value such as 26 is shown as 温度：26℃.
        helper.setText(R.id.item_air_conditioning_oc_tv, item.getTemp() == -1 ? "" : String.format("温度：%d℃", item.getTemp()));

        // Subclass hook runs after everything above, so it can override any view state set here.
        converts(helper, item);
    }

    /**
     * 设置高度，单位dp
     */
    protected void itemStyleDp(BaseViewHolder holder, float dp) {
        // Converts dp to px through AppUtil and delegates, so both entry points share one sizing
        // path.
        int heightPx = AppUtil.dip2px(mContext, dp);
        itemStylePx(holder, heightPx);
    }

    /**
     * 设置高度，单位px
     */
    protected void itemStylePx(BaseViewHolder holder, int heightPx) {
        ImageView imageView = holder.getView(R.id.item_air_conditioning_iv);
        // The cast requires the image's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = heightPx;
        imageView.setLayoutParams(layoutParams);
    }

    protected abstract void converts(@io.reactivex.annotations.NonNull BaseViewHolder helper, SchoolDeviceModel item);

    /**
     * 首页条目样式
     */
    protected void home(@io.reactivex.annotations.NonNull BaseViewHolder holder, SchoolDeviceModel model) {
        // setGone with false removes the view from layout; home mode removes all three controls
        // and stops the row reacting to clicks.
        holder.setGone(R.id.item_air_conditioning_checkbox, false);
        holder.setGone(R.id.item_air_conditioning_oc_tv, false);
        holder.setGone(R.id.item_air_conditioning_time_tv, false);
        holder.itemView.setEnabled(false);
        holder.itemView.setClickable(false);
    }

    /**
     * 显示条目样式
     */
    protected void show(@io.reactivex.annotations.NonNull BaseViewHolder holder, SchoolDeviceModel model) {
        holder.setGone(R.id.item_air_conditioning_checkbox, false);
        // setVisible with false only hides the view and keeps its space, so the temperature stays
        // laid out but blank when status is 0.
        holder.setVisible(R.id.item_air_conditioning_oc_tv, model.getStatus() != 0);
        holder.setVisible(R.id.item_air_conditioning_time_tv, true);
    }

    /**
     * 编辑条目样式
     */
    protected void edit(@io.reactivex.annotations.NonNull BaseViewHolder holder, SchoolDeviceModel model) {
        // Edit mode shows the selection checkbox and timer label but removes the temperature.
        holder.setGone(R.id.item_air_conditioning_checkbox, true);
        holder.setGone(R.id.item_air_conditioning_oc_tv, false);
        holder.setGone(R.id.item_air_conditioning_time_tv, true);
    }

    /**
     * 显示条目样式（不显示温度）
     */
    protected void show2(@io.reactivex.annotations.NonNull BaseViewHolder holder, SchoolDeviceModel model) {
        holder.setGone(R.id.item_air_conditioning_checkbox, false);
        holder.setVisible(R.id.item_air_conditioning_oc_tv, false);
        holder.setVisible(R.id.item_air_conditioning_time_tv, true);
    }

    /**
     * 左部文本添加icon
     */
    protected void setLeftDrawable(TextView textView, int icon) {
        Drawable drawable = mContext.getResources().getDrawable(icon);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // Padding is in pixels; removeLeftDraw sets it back to 0 so recycled rows without an icon
        // lose the gap.
        textView.setCompoundDrawablePadding(4);
    }

    /**
     * 文本左部删除icon
     */
    protected void removeLeftDraw(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        textView.setCompoundDrawablePadding(0);
    }

}
