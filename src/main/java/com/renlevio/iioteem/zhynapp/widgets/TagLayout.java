/*
 * Draws a thin horizontal bar split into rounded colored segments, one per TagModel, each taking
 * width in proportion to its value. addTags copies the list, sets the changed flag and rebuilds
 * the child ImageViews at once. If the view is not visible at that moment, the flag stays set and
 * onDraw retries the rebuild. mWidth follows the current width from both size-change and measure
 * passes.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renlevio.iioteem.zhynapp.ui.model.TagModel;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends LinearLayout {

    Context context;
    LayoutInflater mInflater;
    /**
     * Holds its own list, filled from the last non-empty input to addTags, so later edits to the
     * caller's list do not change the segments.
     */
    private List<TagModel> tagNum = new ArrayList<>();

    private int mWidth;

    /**
     * Set by addTags and cleared only when drawTags actually rebuilds, so a rebuild skipped while
     * hidden is retried from onDraw.
     */
    private boolean mTagsChanged;

    public TagLayout(Context context) {
        super(context);
        initialize(context,null,0);
    }

    public TagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public TagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A pass that measures zero width keeps the width recorded before.
        if (getMeasuredWidth() <= 0) return;
            mWidth = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTagsChanged) drawTags();
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr){
        this.context = context;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Throws away and rebuilds every segment, so children added from elsewhere do not survive a
     * rebuild.
     */
    private void drawTags(){
        if (getVisibility() != View.VISIBLE) return;

        mTagsChanged = false;
        removeAllViews();
        double sum=0;
        for (TagModel c:tagNum){
            sum+=c.getValue();
        }
        // Each segment has zero width and a weight of value/sum, so LinearLayout splits the free
        // width by weight; values 2, 3 and 5 sum to 10 and give weights 0.2, 0.3 and 0.5. Height
        // is 5 dip converted to pixels, and the 3-pixel margins on every side are taken before the
        // weighted split.
        for (int i=0;i<tagNum.size();i++){
            double num = tagNum.get(i).getValue()/sum;
            ImageView label = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ToastUtils.dip2px(context,5.0F));
            layoutParams.weight=(float) num;
            layoutParams.setMargins(3,3,3,3);
            label.setBackgroundDrawable(getSelector(tagNum.get(i).getColor()));
            addView(label,layoutParams);
        }
    }

    private Drawable getSelector(int color){
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setColor(color);
        myGrad.setCornerRadius(8);
        return  myGrad;
    }

    public void addTags(List<TagModel > tagModels) {
        // Null or empty input leaves the current segments and list unchanged.
        if (tagModels == null || tagModels.size() == 0) return;
        tagNum.clear();
        tagNum.addAll(tagModels);
        mTagsChanged = true;
        drawTags();
    }
}
