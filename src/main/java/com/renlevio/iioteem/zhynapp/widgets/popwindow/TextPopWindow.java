/*
 * Shows a full-screen two-button popup centered on the parent's window, with text_pop_two_btn as
 * its content and the caller's listeners on the left and right buttons. The window is shown by the
 * constructor, and the buttons do not close it on their own.
 */
package com.renlevio.iioteem.zhynapp.widgets.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;

public class TextPopWindow extends PopupWindow {


    public TextPopWindow(Context mContext, View parent, View.OnClickListener leftClick, View.OnClickListener rightClick) {

        final View view = View.inflate(mContext, R.layout.text_pop_two_btn, null);  //加载视图

        TextView mBtnLeft = (TextView) view.findViewById(R.id.pop_btn_left);
        TextView mBtnRight = (TextView) view.findViewById(R.id.pop_btn_right);

        mBtnLeft.setOnClickListener(leftClick);

        mBtnRight.setOnClickListener(rightClick);

        //设置宽高
        this.setClippingEnabled(false);
        // Clipping is turned off above, so with MATCH_PARENT in both directions the window may
        // extend past the screen bounds.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);   //注意这里要用setWidth()设置宽度，用setHeight()无法设置宽度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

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
        this.showAtLocation(parent, Gravity.CENTER,0, 0);
        this.update();

    }


}
