/*
 * Shows a full-width tag picker of device status items below an anchor and lets the user toggle at
 * most three tags before confirming. A tap flips the tag's enable flag, restyles the tag, and adds
 * or removes the string form of its deleteIcon field in selectTxt. The commit button passes
 * selectTxt to the CommitClickListener, or shows a toast when nothing is selected. The cancel
 * button dismisses the window. Opening and dismissing fade the host Activity's background between
 * 1.0 and 0.6 alpha.
 */
package com.renlevio.iioteem.zhynapp.widgets.popwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceInfoModel;
import com.renlevio.iioteem.zhynapp.utils.CommonUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.tagview.OnTagClickListener;
import com.renlevio.iioteem.zhynapp.widgets.tagview.Tag;
import com.renlevio.iioteem.zhynapp.widgets.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

public class EquipmentTitlePopWindow extends PopupWindow {

    public Context mContext;
    /**
     * Holds one string per selected tag, in the order the tags were selected. The listener
     * receives this same list object, so later toggles change what it holds.
     */
    ArrayList<String> selectTxt = new ArrayList<>();

    public CommitClickListener commitClickListener;

    public EquipmentTitlePopWindow(final Context context, View anchorView, final List<DeviceInfoModel.DeviceListBean.DeviceStatusListBean> itemTitleName) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.equipment_title_pop, null);
        final TagView tag_equipment = (TagView) view.findViewById(R.id.tag_title_envir);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tv_commit = (TextView) view.findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, a toast shows and the listener is not called.
                if (selectTxt.size() == 0 ){
                    ToastUtils.showToast(context, "请选择设备");
                }else {
                    // Called without a null check, so the listener must be set before commit is
                    // tapped. The window stays open after the call.
                    commitClickListener.clickCommit(selectTxt);
                }
            }
        });
        tag_equipment.addEquipmentTitleTags(itemTitleName);
        tag_equipment.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {
                if (!tag.enable) {
                    // The cap is checked before adding, so deselecting always works. Example: with
                    // three tags selected, tapping a fourth only shows the toast; tapping one of
                    // the three leaves two selected.
                    if (selectTxt.size() == 3) {
                        ToastUtils.showToast(context, "最多选择3个选择设备");
                        return;
                    }
                    tag.enable = true;
                    // Selected style: teal fill and white text, with the same teal when pressed.
                    tag.layoutColor = Color.parseColor("#12C8CE");
                    tag.tagTextColor = Color.parseColor("#ffffff");
                    tag.tagTextSize = 14f;
                    tag.radius = 100f;
                    tag.layoutBorderSize = 0f;
                    tag.layoutColorPress = Color.parseColor("#12C8CE");
                    // Redraws the tag at this position with its new fields.
                    tag_equipment.notifyDataSetTagChanged(position, tag);
                    // Turns deleteIcon into a string. Tags with equal values add equal entries,
                    // and each deselect removes only the first equal entry.
                    selectTxt.add("" + tag.deleteIcon);
                } else {
                    tag.enable = false;
                    // Unselected style: transparent fill and gray text, with no fill when pressed.
                    tag.layoutColor = Color.TRANSPARENT;
                    tag.tagTextColor = Color.parseColor("#95A9A9");
                    tag.tagTextSize = 14f;
                    tag.radius = 100f;
                    tag.layoutBorderSize = 0f;
                    tag.layoutColorPress = Color.TRANSPARENT;
                    tag_equipment.notifyDataSetTagChanged(position, tag);
                    selectTxt.remove("" + tag.deleteIcon);
                }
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



    /**
     * The reverse fade starts only while the window is showing. The animator keeps updating the
     * Activity after the window is removed.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            popAnimation(0.6f, 1.0f);
        }
        super.dismiss();
    }

    // 开启动画效果
    public void popAnimation(float from, float to) {
        // A new 300 ms linear animator per call writes each value to the Activity's background
        // alpha. For example, going from 0.6f to 1.0f, the alpha at 150 ms is 0.8f.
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
     * name is the selectTxt list itself, holding between one and three deleteIcon strings.
     */
    public interface CommitClickListener {
        void clickCommit(ArrayList<String> name);
    }

    public void setOnCommitClickListener(CommitClickListener commitClickListener) {
        this.commitClickListener = commitClickListener;
    }
}
