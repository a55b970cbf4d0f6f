/*
 * Shows a small drop-down notice holding one line of text under an anchor view and dims the host
 * activity while it is up. Each constructor builds and shows the window at once, then starts
 * popAnimation to fade the background from 1 to 0.6. The overridden dismiss runs the reverse fade
 * before closing. Both fades go through CommonUtil.backgroundAlpha with the stored context cast to
 * Activity, so the context passed in must be an Activity.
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
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.CommonUtil;

public class NoticeOptPopWindow  extends PopupWindow{
    /**
     * Kept for popAnimation, which casts it to Activity on every animation frame.
     */
    public Context mContext;

    public NoticeOptPopWindow(Context context, View parent, String content) {
        mContext = context;

        final View view = View.inflate(context, R.layout.text_pop_notice_opt, null);  //加载视图
        TextView mTxtNotice =  view.findViewById(R.id.tv_notice);
        mTxtNotice.setText(content);

        //设置宽高
        this.setWidth(AppUtil.dip2px(mContext,160));   //注意这里要用setWidth()设置宽度，用setHeight()无法设置宽度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);     //点击窗体外可关闭
        this.setContentView(view);
        // With zero offsets the popup's left edge lines up under the anchor. The window is shown
        // during construction, so callers get an already visible popup.
        this.showAsDropDown(parent, 0,0, Gravity.LEFT);
        this.update();

        //影响窗口透明度
        popAnimation(1f, 0.6f);

    }

    public NoticeOptPopWindow(Context context,Boolean isInfo, View parent, String content) {
        mContext = context;

        final View view = View.inflate(context, R.layout.text_pop_notice_opt, null);  //加载视图
        TextView mTxtNotice =  view.findViewById(R.id.tv_notice);
        mTxtNotice.setText(content);

        //设置宽高
        this.setWidth(AppUtil.dip2px(mContext,160));   //注意这里要用setWidth()设置宽度，用setHeight()无法设置宽度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);     //点击窗体外可关闭
        this.setContentView(view);

        /**
         * 设置pop的显示位置
         * parent 触发pop显示的自动控件
         * x  pop 需要在x轴偏移的距离
         * y  pop 需要在y轴偏移的距离
         *  gravity 设置单击pop或者单击pop也是触发的控件后pop的响应位置
         */
        this.showAsDropDown(parent, 50,100, Gravity.LEFT);
        this.update();

        //影响窗口透明度
        popAnimation(1f, 0.6f);

    }



    /**
     * 屏幕透明度动画
     * 底层rgb色值分为：
     * 0   0.1  0.2  0.3  0.4  0.5  0.6  0.7  0.8  0.9  1
     * 255 230  204  178  153  127  102  76   51   25  0
     */
    public void popAnimation(float start, float end) {

        // 屏幕渐暗
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setInterpolator(new LinearInterpolator());
        // A linear 300 ms run, so the alpha passed on changes evenly; for 1 to 0.6 it is about 0.8
        // at the 150 ms mark.
        animator.setDuration(300L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float alpha = (Float) animation.getAnimatedValue();
                CommonUtil.backgroundAlpha((Activity) mContext, alpha);
            }
        });
        animator.start();
    }


    /**
     * popwindow消失
     */
    @Override
    public void dismiss() {
        // Guards the fade-back so a second dismiss on a closed window does not start another 0.6
        // to 1 run. super.dismiss still runs each time, and the fade finishes after the window is
        // gone.
        if (isShowing()) {
            // 屏幕渐亮
            popAnimation(0.6f, 1f);
        }
        super.dismiss();
    }
}
