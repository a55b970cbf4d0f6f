/*
 * Shows a narrow drop-down list under an anchor view, filled by an adapter the caller supplies,
 * and dims the host activity while it is open. The constructor inflates pop_region_small_window,
 * attaches a vertical LinearLayoutManager and binds the adapter to the RecyclerView. It then shows
 * the window and fades the background from 1 to 0.6. The overridden dismiss fades it back to 1
 * before closing, and both fades cast the stored context to Activity.
 */
package com.renlevio.iioteem.zhynapp.widgets.popwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.CommonUtil;

public class RegionChoosePopWindow extends PopupWindow {
    private Context mContext;

    public RegionChoosePopWindow(Context context, View contentView, BaseQuickAdapter adapter) {

        mContext = context;
        final View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_region_small_window, null);
        RecyclerView mRvContentList = popupView.findViewById(R.id.pop_region_small_rv);
        mRvContentList.setLayoutManager(new LinearLayoutManager(mContext));
        // The caller keeps the adapter, so item clicks and data updates are wired on it outside
        // this class.
        adapter.bindToRecyclerView(mRvContentList);

        //设置宽高
        this.setWidth(AppUtil.dip2px(mContext,50));   //注意这里要用setWidth()设置宽度，用setHeight()无法设置宽度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(false);     //取消窗体外的点击事件
        this.setContentView(popupView);

        /**
         * 设置pop的显示位置
         * parent 触发pop显示的自动控件
         * x  pop 需要在x轴偏移的距离
         * y  pop 需要在y轴偏移的距离
         *  gravity 设置单击pop或者单击pop也是触发的控件后pop的响应位置
         */
        this.showAsDropDown(contentView, 0,0, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        this.update();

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
        // Only a window that is showing starts the 0.6 to 1 fade. super.dismiss runs either way,
        // and the 300 ms fade completes after the window has closed.
        if (isShowing()) {
            // 屏幕渐亮
            popAnimation(0.6f, 1f);
        }

        super.dismiss();
    }

}
