/*
 * Builds a full-screen two-button confirmation popup centered on the parent's window, with or
 * without a message text, and colors the right button by the current scene type. Callers supply
 * both click listeners. The buttons do not close the window themselves, so a listener that should
 * close it has to call dismiss. Each constructor shows the window and only then calls
 * updateTitleBg.
 */
package com.renlevio.iioteem.zhynapp.widgets.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;

public class TextOutPopWindow extends PopupWindow {


    /**
     * Leaves popup_content with whatever text the layout defines.
     */
    public TextOutPopWindow(Context mContext, View parent, View.OnClickListener leftClick, View.OnClickListener rightClick) {

        final View view = View.inflate(mContext, R.layout.text_pop_out_btn, null);  //加载视图

        TextView mBtnLeft = (TextView) view.findViewById(R.id.pop_btn_left);
        TextView mBtnRight = (TextView) view.findViewById(R.id.pop_btn_right);

        mBtnLeft.setOnClickListener(leftClick);

        mBtnRight.setOnClickListener(rightClick);

        //设置宽高
        this.setClippingEnabled(false);
        // setClippingEnabled(false) together with MATCH_PARENT lets the window extend past the
        // screen bounds rather than being kept inside them.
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

        // Runs after the window is shown; setting the color then still updates the visible button.
        updateTitleBg(mContext, mBtnRight);
    }

    public TextOutPopWindow(Context mContext, View parent, String text, View.OnClickListener leftClick, View.OnClickListener rightClick) {

        final View view = View.inflate(mContext, R.layout.text_pop_out_btn, null);  //加载视图
        TextView mBtnLeft = (TextView) view.findViewById(R.id.pop_btn_left);
        TextView mBtnRight = (TextView) view.findViewById(R.id.pop_btn_right);
        TextView mTxt = (TextView) view.findViewById(R.id.popup_content);

        // Only this constructor fills popup_content.
        mTxt.setText(text);
        mBtnLeft.setOnClickListener(leftClick);

        mBtnRight.setOnClickListener(rightClick);

        //设置宽高
        this.setClippingEnabled(false);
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

        updateTitleBg(mContext, mBtnRight);
    }


    /**
     * 根据场景不同，改变右侧按钮文字颜色
     *
     * @param mContext context
     * @param mBtnRight  popwindow右侧按钮
     */
    private void updateTitleBg(Context mContext, TextView mBtnRight) {

        // The scene is read from SceneTypeModel at call time, so the color matches the scene
        // active when the popup opens.
        SceneType sceneType = SceneTypeModel.getSceneType(mContext);
        // Four scene types map to colorTabOrange and two to colorTabBlue. A scene not listed in
        // the switch leaves the color set by the layout.
        switch (sceneType) {
            case greenHouse:
            case husbandry:
            case watering:
            case aquaculture:// 橙色
                mBtnRight.setTextColor(mContext.getResources().getColor(R.color.colorTabOrange));
                break;
            case smartHome:
            case smartSchool: // 蓝色
                mBtnRight.setTextColor(mContext.getResources().getColor(R.color.colorTabBlue));
                break;
        }
    }
}
