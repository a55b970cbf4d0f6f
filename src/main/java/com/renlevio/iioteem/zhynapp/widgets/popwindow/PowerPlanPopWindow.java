/*
 * Shows a wrap-content drop-down under an anchor view with four tappable text choices and reports
 * which one was tapped through OnTimeClickListener. The constructor shows the window immediately,
 * and each click handler calls the listener directly, so setOnTimeClickListener has to be called
 * before the user taps. Tapping a choice does not close the window; closing is left to the caller
 * or to a touch outside.
 */
package com.renlevio.iioteem.zhynapp.widgets.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;

public class PowerPlanPopWindow extends PopupWindow {

    /**
     * Single receiver for choices; a later setOnTimeClickListener call replaces it.
     */
    private OnTimeClickListener timeClickListener;

    public void setOnTimeClickListener(OnTimeClickListener listener){
        timeClickListener = listener;

    }

    public PowerPlanPopWindow(Context mContext, View parent) {

        final View view = View.inflate(mContext, R.layout.power_plan_pop, null);  //加载视图

        TextView mTxtTwoDay = view.findViewById(R.id.tv_two_day);
        TextView mTxtSevenDay = view.findViewById(R.id.tv_seven_day);
        TextView mTxtHalfMonth = view.findViewById(R.id.tv_half_month);
        TextView mTxttwoMonth = view.findViewById(R.id.tv_two_month);

        mTxtTwoDay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Codes run from "1" to "4" in the order tv_two_day, tv_seven_day, tv_half_month,
                // tv_two_month.
                timeClickListener.chooseTimeType("1");
            }
        });

        mTxtSevenDay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                timeClickListener.chooseTimeType("2");
            }
        });

        mTxtHalfMonth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                timeClickListener.chooseTimeType("3");
            }
        });
        mTxttwoMonth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                timeClickListener.chooseTimeType("4");
            }
        });



        //设置宽高
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);   //注意这里要用setWidth()设置宽度，用setHeight()无法设置宽度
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
        this.showAsDropDown(parent, 0,30, Gravity.CENTER);
        this.update();

    }


    public interface OnTimeClickListener{
        /**
         * Receives the code string of the tapped choice.
         */
        void chooseTimeType(String type);
    }

}
