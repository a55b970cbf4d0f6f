/*
 * Pops up a title picker below an anchor view as soon as one of its constructors runs, and reports
 * a tapped title with its position to the TagClickListener given to setOnTagClickListener. The
 * three-argument constructor lists titles in a RecyclerView through the inner adapter, whose text
 * color follows the stored scene type. The other two constructors lay titles out as tags in a
 * TagView, one of them with a color. Both the constructors and dismiss run popAnimation, which
 * fades the host Activity's background between 1.0 and 0.6 alpha.
 */
package com.renlevio.iioteem.zhynapp.widgets.popwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.CommonUtil;
import com.renlevio.iioteem.zhynapp.widgets.tagview.OnTagClickListener;
import com.renlevio.iioteem.zhynapp.widgets.tagview.Tag;
import com.renlevio.iioteem.zhynapp.widgets.tagview.TagView;

import java.util.List;

public class ChargingPilePopWindow extends PopupWindow {
    /**
     * Must be an Activity, because popAnimation casts it on every animation frame.
     */
    public Context mContext;
    /**
     * Only the RecyclerView constructor checks this for null. The TagView constructors call it
     * directly, so it has to be set before the user taps a tag.
     */
    public TagClickListener mTagClickListener;

    /**
     * Shows titles as a list. A click wraps the item string in a new Tag and passes it on
     * with its list position.
     */
    public ChargingPilePopWindow(Context context, View anchorView, List<String> titles) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_region_small_window, null);
        ImageView top_iv = (ImageView) view.findViewById(R.id.pop_region_small_iv);
        top_iv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_triangle_white));
        RecyclerView small_rv = (RecyclerView) view.findViewById(R.id.pop_region_small_rv);
        small_rv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_4));
        small_rv.setLayoutManager(new LinearLayoutManager(mContext));
        ChargingPilePopAdapter chargingPilePopAdapter = new ChargingPilePopAdapter();
        // Binding the adapter to the RecyclerView first lets setNewData fill that list directly.
        chargingPilePopAdapter.bindToRecyclerView(small_rv);
        chargingPilePopAdapter.setNewData(titles);
        chargingPilePopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mTagClickListener != null) {
                    Tag tag = new Tag((String) adapter.getItem(position));
                    mTagClickListener.clickTag(position, tag);
                }
            }
        });
        // The list window has a fixed width: 60 dp, converted to pixels for the current density by
        // AppUtil.dip2px.
        setWidth(AppUtil.dip2px(mContext, 60));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup receives key events such as back, while touches outside are not
        // delivered to it.
        setFocusable(true);
        setOutsideTouchable(false);
        setContentView(view);
        // The window is shown immediately under anchorView, with no offset. Gravity.BOTTOM |
        // CENTER_HORIZONTAL sets its alignment relative to the anchor.
        showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        update();
        // Dims the background from full opacity to 0.6 over 300 ms. dismiss runs the reverse.
        popAnimation(1.0f, 0.6f);
    }

    /**
     * The int argument only selects this overload. Titles become tags in a full-width TagView, and
     * the tag and its position are forwarded unchanged.
     */
    public ChargingPilePopWindow(Context context, View anchorView, List<String> titles, int noticeCount2) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_small_window, null);
        TagView small_rv = (TagView) view.findViewById(R.id.pop_small_tag);
        small_rv.addTitleTags(titles);
        small_rv.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {
                mTagClickListener.clickTag(position, tag);
            }
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setContentView(view);
        showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        update();
        popAnimation(1.0f, 0.6f);
    }


    /**
     * Passes color along with the titles to addTitleTags. noticeCount2 only selects the
     * overload.
     */
    public ChargingPilePopWindow(Context context, View anchorView, List<String> titles, int noticeCount2, int color) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_small_window, null);
        TagView small_rv = (TagView) view.findViewById(R.id.pop_small_tag);
        small_rv.addTitleTags(titles, color);
        small_rv.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {
                mTagClickListener.clickTag(position, tag);
            }
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setContentView(view);
        showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        update();
        popAnimation(1.0f, 0.6f);
    }

    // 开启动画效果
    public void popAnimation(float from, float to) {
        ValueAnimator anim = ValueAnimator.ofFloat(from, to);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                CommonUtil.backgroundAlpha((Activity) mContext, value);
            }
        });
        anim.start();
    }

    /**
     * The reverse fade starts only while the window is still showing, so a repeated dismiss does
     * not start another one. The animator keeps running after super.dismiss because it only
     * touches the Activity.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            popAnimation(0.6f, 1.0f);
        }
        super.dismiss();
    }

    public void setOnTagClickListener(TagClickListener tagClickListener) {
        this.mTagClickListener = tagClickListener;
    }

    /**
     * Renders each title string into item_region_tv. Its text color is applied when a holder is
     * created, not on each bind.
     */
    class ChargingPilePopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ChargingPilePopAdapter() {
            super(R.layout.item_region_tv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.item_region_tv, item);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
            // Setting the color here applies it once per created view. Recycled holders keep the
            // color they were created with.
            baseViewHolder.setTextColor(R.id.item_region_tv, ContextCompat.getColor(mContext, theme()));
            return baseViewHolder;
        }

        /**
         * Maps the stored scene type to a color resource. The first four listed types give
         * orange_text, the next two give colorTabBlue, and the last four, like any type not
         * listed, keep the gray_text default.
         */
        private int theme() {
            SceneType sceneType = SceneTypeModel.getSceneType(BaseApplication.app);
            int color = R.color.gray_text;
            switch (sceneType) {
                case aquaculture://水产
                case watering://灌溉
                case husbandry://畜牧
                case greenHouse://温室
                    color = R.color.orange_text;
                    break;
                case smartHome://智慧家庭
                case smartSchool://智慧校园
                    color = R.color.colorTabBlue;
                    break;
                case tea://茶叶
                case allElectric://全电厨房
                case bamboo://竹业
                case homestay://民宿
                    color = R.color.gray_text;
                    break;
            }
            return color;
        }
    }


    /**
     * position is the index of the tapped title in the list or tag view. tag carries the title
     * text.
     */
    public interface TagClickListener {
        void clickTag(int position, Tag tag);
    }
}
