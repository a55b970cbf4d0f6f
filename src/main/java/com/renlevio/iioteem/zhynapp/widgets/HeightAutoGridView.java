/*
 * A GridView that, when its layout height is wrap_content, measures against an almost unbounded
 * height so it reports the full height of all rows instead of scrolling them.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class HeightAutoGridView extends GridView {
    public HeightAutoGridView(Context context) {
        super(context);
    }

    public HeightAutoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightAutoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置不滚动
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec;

        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // MeasureSpec keeps its mode in the top two bits, so the size is shifted right by two
            // to fit in the remaining bits.
            expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        } else {
            expandSpec = heightMeasureSpec;
        }

        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
