/*
 * Binds each tea program item to a card that shows three machine stages, switching between two
 * looks by the item's in-use flag. Items not in use show each stage's weight, temperature range
 * and time, with a "立即使用" button. An in-use item gets a highlighted card, a "取消使用" button and the
 * current temperatures. At most one in-use item is tracked: binding a different in-use item
 * replaces it, and binding it as not in use or deleting it through delTime releases it with
 * cancelAllTime. Attach and detach callbacks, together with the scroll state kept by the listener,
 * set isShow for the tracked item.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;

import java.lang.ref.WeakReference;

/**
 * Adapter for the tea program list. At most one in-use program is tracked at a time, by its wisdom
 * id in mTeaId, together with its countdown timers and a weak reference to its view holder.
 */
public class TeaPushAdapter extends BaseQuickAdapter<WisdomTeaModel, BaseViewHolder> {

    /**
     * The four timers are cancelled and set to null together in cancelAllTime.
     */
    private CountDownTimer tqCountDownTimer;
    private CountDownTimer sqltCountDownTimer;
    private CountDownTimer hgCountDownTimer;
    private CountDownTimer countDownTimer;
    /**
     * Set true when the tracked item binds as new or its view attaches; set false only when that
     * view detaches while the list is dragging or settling.
     */
    private boolean isShow;
    /**
     * Mirrors the scroll state from the listener added in onAttachedToRecyclerView: true while
     * dragging or settling, false otherwise.
     */
    private boolean isMove;
    /**
     * A weak reference does not keep the holder from being garbage collected; it is cleared and
     * dropped in cancelAllTime.
     */
    private WeakReference<BaseViewHolder> mBaseViewHolder;

    /**
     * -1 means unset; createOneCountdownTime subtracts it from SystemClock.elapsedRealtime(), so a
     * value passed to setRequestTime has to come from that same clock.
     */
    private long requestTime = -1;

    /**
     * While false, the in-use branch of convert writes the zero-time placeholder texts;
     * cancelAllTime resets it to false.
     */
    private boolean isRun;
    /**
     * Holds the wisdom id of the tracked item; null when nothing is tracked.
     */
    private String mTeaId = null;

    public TeaPushAdapter() {
        super(R.layout.item_tea_program);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WisdomTeaModel item) {
        // The branch is chosen by the boolean in-use flag; TeaPushDiffCallback compares the
        // separate string status getter instead.
        if (!item.isWisdom_use_status()) {
            // Configured ranges print bottom before top, e.g. bottom 20 and top 40 give "20℃~40℃".
            String tv1Text = String.format("茶叶重量：%skg\n摊青机温度：%s℃~%s℃\n摊青机时间：%smin",
                    item.getWisdom_tq_tea_weight(),
                    item.getWisdom_tq_tmp_bottom(),
                    item.getWisdom_tq_tmp_top(),
                    item.getWisdom_tq_time());
            String tv2Text = String.format("茶叶重量：%skg\n杀青理调机温度：%s℃~%s℃\n杀青理调机时间：%smin",
                    item.getWisdom_sqlt_tea_weight(),
                    item.getWisdom_sqlt_tmp_bottom(),
                    item.getWisdom_sqlt_tmp_top(),
                    item.getWisdom_sqlt_time());
            String tv3Text = String.format("茶叶重量：%skg\n烘干机温度：%s℃~%s℃\n烘干机时间：%smin",
                    item.getWisdom_hg_tea_weight(),
                    item.getWisdom_hg_tmp_bottom(),
                    item.getWisdom_hg_tmp_top(),
                    item.getWisdom_hg_time());

            // Both branches set the background, image visibility and button style on every bind,
            // because recycled holders keep whatever look the previous item left.
            helper.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_4));
            helper.setGone(R.id.item_tea_program_iv, false);
            unSelected(helper, R.id.item_tea_program_use_btn);

            helper.setText(R.id.item_tea_program_tq_tv, tv1Text);
            helper.setText(R.id.item_tea_program_sq_tv, tv2Text);
            helper.setText(R.id.item_tea_program_hg_tv, tv3Text);

            // The tracked item is now bound as not in use, so its tracking is released and the
            // next in-use bind starts fresh through startOneCountdownTime.
            if (TextUtils.equals(mTeaId, item.getWisdom_id())) {
                cancelAllTime();
            }
        } else {
            // 倒计时
            startOneCountdownTime(helper, item);

            // millisToStringShort(0) yields "00:00:00", so each stage shows its current
            // temperature next to a zero time.
            if (!isRun) {
                String tqText = String.format("茶叶重量：%skg\n摊青机温度：%s℃\n摊青机剩余时间：%s",
                        item.getWisdom_tq_tea_weight(),
                        item.getWisdom_tq_current_tmp(),
                        millisToStringShort(0));
                String sqText = String.format("茶叶重量：%skg\n杀青理调机温度：%s℃\n杀青理调机时间：%s",
                        item.getWisdom_sqlt_tea_weight(),
                        item.getWisdom_sqlt_current_tmp(),
                        millisToStringShort(0));
                String hgText = String.format("茶叶重量：%skg\n烘干机温度：%s℃\n烘干机时间：%s",
                        item.getWisdom_hg_tea_weight(),
                        item.getWisdom_hg_current_tmp(),
                        millisToStringShort(0));

                helper.setText(R.id.item_tea_program_hg_tv, hgText);
                helper.setText(R.id.item_tea_program_tq_tv, tqText);
                helper.setText(R.id.item_tea_program_sq_tv, sqText);
            }

            helper.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_stroke_white_radian_4));
            helper.setGone(R.id.item_tea_program_iv, true);
            selected(helper, R.id.item_tea_program_use_btn);
        }


        // Title, type and the two click targets are set the same way in both states.
        helper.setText(R.id.item_tea_program_title_tv, item.getWisdom_name());
        helper.setText(R.id.item_tea_program_type_tv, String.format("炒茶类型：%s", item.getWisdom_type()));
        // Both ids go through the adapter's child click listener, which tells them apart by view
        // id.
        helper.addOnClickListener(R.id.item_tea_program_del_iv);
        helper.addOnClickListener(R.id.item_tea_program_use_btn);
        // indexOf scans mData linearly on every bind.
        Log.i("TeaPushAdapter", "====绑定数据=" + mData.indexOf(item));
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The position can be RecyclerView.NO_POSITION, which is why the item is checked for null
        // before use.
        int adapterPosition = holder.getAdapterPosition();
        WisdomTeaModel item = getItem(adapterPosition);
        if (item != null && TextUtils.equals(item.getWisdom_id(), mTeaId)) {
            isShow = true;
            Log.i("TeaPushAdapter", "====show=" + adapterPosition + "+" + mTeaId);
        }

        Log.i("TeaPushAdapter", "====show=" + adapterPosition);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only detaches during a drag or fling clear isShow; a detach that happens while the list
        // is idle leaves it set.
        int adapterPosition = holder.getAdapterPosition();
        WisdomTeaModel item = getItem(adapterPosition);
        if (item != null && TextUtils.equals(item.getWisdom_id(), mTeaId)) {

            if (isMove) {
                isShow = false;
                Log.i("TeaPushAdapter", "====hidden=" + adapterPosition + "+" + mTeaId);
            }

        }

        Log.i("TeaPushAdapter", "====hidden=" + adapterPosition);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // GridLayoutManager extends LinearLayoutManager, so grids also get the listener; other
        // layout managers leave isMove false.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // SCROLL_STATE_IDLE falls through to default and clears isMove.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            isMove = true;
                            break;
                        default:
                            isMove = false;
                            break;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * Rebinding the tracked id keeps the existing tracking and holder reference. A different id
     * first releases everything held for the old one, then stores the new id and holder. For
     * example, binding A and then B leaves only B tracked.
     */
    private void startOneCountdownTime(@NonNull BaseViewHolder holder, WisdomTeaModel item) {
        String teaId = item.getWisdom_id();
        if (!TextUtils.equals(teaId, mTeaId)) {
            // 当显示的不一样的时候的话，第一步是清空所有的定时器
            cancelAllTime();

            mTeaId = teaId;
            isShow = true;

            mBaseViewHolder = new WeakReference<>(holder);
        }
    }


    /**
     * Each field is nulled after cancelling, so a second call does nothing more. Clearing
     * mTeaId and isRun lets the next in-use item bind as new and show the zero placeholder.
     */
    public void cancelAllTime() {
        cancelTime(tqCountDownTimer);
        tqCountDownTimer = null;
        cancelTime(sqltCountDownTimer);
        sqltCountDownTimer = null;
        cancelTime(hgCountDownTimer);
        hgCountDownTimer = null;

        cancelTime(countDownTimer);
        countDownTimer = null;

        // The old reference is cleared before it is dropped, so the previous holder is no longer
        // reachable through it.
        if (mBaseViewHolder != null) mBaseViewHolder.clear();
        mBaseViewHolder = null;
        mTeaId = null;
        isRun = false;
    }

    /**
     * Accepts null, so cancelAllTime can cancel fields that were never set.
     */
    private void cancelTime(CountDownTimer countDownTimer) {
        if (countDownTimer != null) countDownTimer.cancel();
    }

    private CountDownTimer createOneCountdownTime(@NonNull BaseViewHolder holder, WisdomTeaModel item, long futureTime) {
        if (requestTime != -1) {
            long currentRealTime = SystemClock.elapsedRealtime();
            long time = currentRealTime - requestTime;
        }
        return null;
    }


    /**
     * Formats as HH:MM:SS, padding each part to two digits. For example, 3,723,000 ms gives 1
     * hour, then 123,000 ms remain for 2 minutes, then 3,000 ms for 3 seconds, so the result is
     * "01:02:03".
     */
    public static String millisToStringShort(long millis) {
        StringBuffer text = new StringBuffer();

        long hours = millis / (1000 * 60 * 60);
        if (hours > 0) {
            // Hours above 99 are printed in full, e.g. "100:"; a zero or negative part prints
            // "00".
            if (hours > 9) text.append(hours).append(":");
            else text.append("0").append(hours).append(":");
        } else {
            text.append("00:");
        }

        // Each modulo step removes the unit just printed, so minutes and seconds come only from
        // what remains.
        millis = millis % (1000 * 60 * 60);
        long minutes = millis / (1000 * 60);
        if (minutes > 0) {
            if (minutes > 9) text.append(minutes).append(":");
            else text.append("0").append(minutes).append(":");
        } else {
            text.append("00:");
        }

        millis = millis % (1000 * 60);
        long seconds = millis / 1000;
        if (seconds > 0) {
            if (seconds > 9) text.append(seconds);
            else text.append("0").append(seconds);
        } else {
            text.append("00");
        }

        return text.toString();
    }

    /**
     * Reads the item at the given position, so call this while that item is still in the list; it
     * cancels tracking only when the item is the tracked one.
     */
    public void delTime(int position) {
        WisdomTeaModel item = getItem(position);
        String wisdom_id = item.getWisdom_id();
        if (TextUtils.equals(mTeaId, wisdom_id)) {
            cancelAllTime();
        }

    }

    /**
     * In-use look for the button: blue text on the status label background, reading "取消使用".
     */
    private void selected(BaseViewHolder holder, int viewId) {
        holder.getView(viewId).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_lable_color7_status));
        holder.setText(viewId, "取消使用");
        holder.setTextColor(viewId, ContextCompat.getColor(mContext, R.color.colorTitleBlue));
    }

    /**
     * Not-in-use look for the button: white text on the theme capsule, reading "立即使用".
     */
    private void unSelected(BaseViewHolder holder, int viewId) {
        holder.getView(viewId).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color_capsule));
        holder.setText(viewId, "立即使用");
        holder.setTextColor(viewId, Color.WHITE);
    }

    private void thirdVersion(BaseViewHolder helper, WisdomTeaModel item) {
        helper.addOnClickListener(R.id.item_tea_program_hg_btn);
        helper.addOnClickListener(R.id.item_tea_program_sq_btn);
        helper.addOnClickListener(R.id.item_tea_program_tq_btn);
        helper.addOnClickListener(R.id.item_tea_program_del_iv);

        unSelected(helper, R.id.item_tea_program_tq_btn);
        unSelected(helper, R.id.item_tea_program_sq_btn);
        unSelected(helper, R.id.item_tea_program_hg_btn);

        helper.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_4));
        helper.setGone(R.id.item_tea_program_iv, false);
    }

}
