/*
 * Drops a full-width TagView of titles below an anchor view as soon as it is constructed, dimming
 * the host Activity's background. Each tag tap is forwarded with its position to the
 * TagClickListener. One constructor passes a color along with the titles, and dismiss runs the
 * reverse fade. The listener is called without a null check, so it must be set through
 * setOnTagClickListener before the user taps. mContext must be an Activity for the background fade
 * to work.
 */
package com.renlevio.iioteem.zhynapp.widgets.popwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.OptimizeDataModel;
import com.renlevio.iioteem.zhynapp.utils.CommonUtil;
import com.renlevio.iioteem.zhynapp.widgets.tagview.OnTagClickListener;
import com.renlevio.iioteem.zhynapp.widgets.tagview.Tag;
import com.renlevio.iioteem.zhynapp.widgets.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

public class EnvirTitlePopWindow extends PopupWindow {

    public Context mContext;

    private List<OptimizeDataModel.DeviceTotalListBean> deviceTotalList;

    public TagClickListener mTagClickListener;

    public List<String> titleNames = new ArrayList<>();

    /**
     * Titles become tags in the order given. Their positions are the indexes passed to clickTag.
     */
    public EnvirTitlePopWindow(Context context, View anchorView, List<String> titles) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.envir_title_pop, null);
        TagView tag_envir = (TagView) view.findViewById(R.id.tag_title_envir);
        tag_envir.addTitleTags(titles);
        tag_envir.setOnTagClickListener(new OnTagClickListener() {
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
        // The window is shown immediately under anchorView with zero offsets. Its width is
        // MATCH_PARENT, so it spans the screen width.
        showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM);
        update();
        // Fades the background from 1.0 to 0.6 alpha over 300 ms.
        popAnimation(1.0f, 0.6f);
    }

    /**
     * color is passed along with the titles to addTitleTags.
     */
    public EnvirTitlePopWindow(Context context, View anchorView, List<String> titles, int color) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.envir_title_pop, null);
        TagView tag_envir = (TagView) view.findViewById(R.id.tag_title_envir);
        tag_envir.addTitleTags(titles, color);
        tag_envir.setOnTagClickListener(new OnTagClickListener() {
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
        showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM);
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
     * The reverse fade starts only while the window is showing, so repeated dismiss calls do not
     * start more fades.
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
     * position is the tag's index in the TagView. tag is the tapped tag itself.
     */
    public interface TagClickListener {
        void clickTag(int position, Tag tag);
    }
}
