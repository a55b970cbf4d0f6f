/*
 * Full-screen popup over a translucent backdrop that lists CardBean entries as toggleable tags,
 * counts the picked ones and hands their identifiers to a CommitClickListener. Each tag tap flips
 * its enable flag and restyles it as filled or outlined. The same tap updates both num and
 * selectTxt, which move together so the count shown matches the list size. The left button closes
 * the window. The right one refuses an empty selection with a toast and otherwise passes selectTxt
 * on. The window is shown by the constructor, so the commit listener must be set before the first
 * confirm tap with a selection.
 */
package com.renlevio.iioteem.zhynapp.widgets.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.CardBean;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.tagview.OnTagClickListener;
import com.renlevio.iioteem.zhynapp.widgets.tagview.Tag;
import com.renlevio.iioteem.zhynapp.widgets.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

public class RecordAreaPopWindow extends PopupWindow {
    /**
     * Number of currently selected tags, shown in tv_choose_num; it changes by exactly one per
     * tap.
     */
    private int num =0;

    public void setOnCommitClickListener(CommitClickListener commitListener) {
        this.commitClickListener = commitListener;
    }

    public CommitClickListener commitClickListener;
    /**
     * Identifiers of the selected tags, each taken from tag.deleteIcon as a string; this same list
     * object is handed to the listener.
     */
    ArrayList<String> selectTxt = new ArrayList<>();

    public RecordAreaPopWindow(Context mContext, View parent, List<CardBean> cardBean) {

        final View view = View.inflate(mContext, R.layout.text_pop_record_area, null);  //加载视图
        TextView mBtnLeft = (TextView) view.findViewById(R.id.pop_btn_left);
        TextView mBtnRight = (TextView) view.findViewById(R.id.pop_btn_right);
        TextView mTxtNum = view.findViewById(R.id.tv_choose_num);

        TagView mTagView = (TagView) view.findViewById(R.id.tag_title_envir);//标签
        /**添加tag */
        mTagView.addRecordTags(cardBean);
        mTagView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {

                if (!tag.enable) {
                    tag.enable = true;
                    num+=1;
                    tag.layoutColor = Color.parseColor("#12C8CE");
                    tag.tagTextColor = Color.parseColor("#ffffff");
                    tag.tagTextSize = 14.0f;
                    tag.radius = 50;
                    tag.layoutBorderSize = 0.0f;
                    tag.layoutBorderColor = Color.parseColor("#28B6BE");
                    tag.layoutColorPress = Color.parseColor("#12C8CE");
                    mTagView.notifyDataSetTagChanged(position, tag);

                    // Adds the string form of deleteIcon; two tags sharing a value would give two
                    // equal entries.
                    selectTxt.add(tag.deleteIcon+"");

                } else {
                    num-=1;
                    tag.enable = false;
                    tag.layoutColor = Color.TRANSPARENT;
                    tag.tagTextColor = Color.parseColor("#12C8CE");
                    tag.tagTextSize = 14.0f;
                    tag.radius = 50;
                    tag.layoutBorderSize = 1.0f;
                    tag.layoutBorderColor = Color.parseColor("#12C8CE");
                    tag.layoutColorPress = Color.TRANSPARENT;
                    mTagView.notifyDataSetTagChanged(position, tag);
                    // remove(Object) drops only the first equal string, so with duplicate values
                    // one entry goes per deselect, keeping the size in step with num.
                    selectTxt.remove(tag.deleteIcon+"");
                }
                // For example, selecting three tags and deselecting one leaves num at 2, and the
                // label reads 已选择2个.
                mTxtNum.setText("已选择"+num+"个");
            }

        });

        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectTxt.size()==0){
                    ToastUtils.showToast(mContext,"请选择设备");
                    return;
                }else {
                    // The field itself is passed, not a copy, and the window stays open after the
                    // call.
                    commitClickListener.clickCommit(selectTxt);
                }

            }
        });

        //设置宽高
        this.setClippingEnabled(false);
        // With clipping off and both dimensions MATCH_PARENT, the window may reach past the screen
        // bounds instead of being pushed inside them.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);   //注意这里要用setWidth()设置宽度，用setHeight()无法设置宽度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置弹出窗体背景半透明
        ColorDrawable dw = new ColorDrawable(0x99000000);
        // 0x99000000 is ARGB: alpha 0x99 (153 of 255) over black, so the content behind stays
        // partly visible.
        this.setBackgroundDrawable(dw);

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



    public interface CommitClickListener {
        void clickCommit(ArrayList<String> txt);
    }

}
