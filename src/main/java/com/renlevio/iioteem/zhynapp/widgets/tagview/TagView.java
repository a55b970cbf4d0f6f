/*
 * Shows a list of Tag objects as rounded, single-line TextView chips that wrap onto rows in a
 * ViewGroup. Each add...Tags method builds Tag objects with its own colours and id, then hands
 * them to setTags. setTags replaces both the tags list and the child views, so child i always
 * draws tags.get(i). onMeasure and onLayout walk the children with the same wrap rule, so the rows
 * measured are the rows laid out. A chip's click reads tags at tap time, so a later
 * notifyDataSetTagChanged on the same position is reported too.
 */
package com.renlevio.iioteem.zhynapp.widgets.tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.ui.model.CardBean;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags drawn as chips that wrap onto as many rows as they need. Each add...Tags call replaces the
 * tags shown; a tap reports the tag and its position.
 */
public class TagView extends ViewGroup {

    /**
     * Kept parallel to the child views: index i of this list is child i, which the click handler
     * and notifyDataSetTagChanged rely on.
     */
    private final List<Tag> tags = new ArrayList<>();
    private OnTagClickListener onTagClickListener;
    /**
     * Gap in pixels used both between chips in a row and between rows.
     */
    private final int spacing;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Resolved once at construction from the display density, e.g. 16px at density 2.0.
        spacing = dp(8);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /** Names (with a trend arrow) of the devices an optimisation flags. */
    public void addOptTags(List<String> names) {
        List<Tag> list = new ArrayList<>();
        for (String name : names) {
            list.add(new Tag(name));
        }
        setTags(list);
    }

    /** Titles to pick one from. */
    public void addTitleTags(List<String> titles) {
        // Same as addOptTags: the tags keep Tag's default colours and border.
        addOptTags(titles);
    }

    /** Titles to pick one from, drawn in the given colour. */
    public void addTitleTags(List<String> titles, int color) {
        List<Tag> list = new ArrayList<>();
        for (String title : titles) {
            Tag tag = new Tag(title);
            tag.tagTextColor = color;
            tag.layoutBorderColor = color;
            list.add(tag);
        }
        setTags(list);
    }

    /** Cards to select several of; a tag's deleteIcon is its card id. */
    public void addRecordTags(List<CardBean> cards) {
        List<Tag> list = new ArrayList<>();
        for (CardBean card : cards) {
            Tag tag = new Tag(card.getName());
            tag.tagTextColor = Color.parseColor("#12C8CE");
            tag.layoutBorderColor = Color.parseColor("#12C8CE");
            // With layoutColor left transparent, a transparent pressed colour makes a press look
            // the same as the normal state.
            tag.layoutColorPress = Color.TRANSPARENT;
            tag.radius = 50;
            tag.deleteIcon = String.valueOf(card.getId());
            list.add(tag);
        }
        setTags(list);
    }

    /** Devices to select several of; a tag's deleteIcon is its device id. */
    public void addEquipmentTitleTags(List<DeviceInfoModel.DeviceListBean.DeviceStatusListBean> devices) {
        List<Tag> list = new ArrayList<>();
        for (DeviceInfoModel.DeviceListBean.DeviceStatusListBean device : devices) {
            Tag tag = new Tag(device.getDeviceName());
            tag.tagTextColor = Color.parseColor("#95A9A9");
            // A border size of 0 makes shape() skip the stroke entirely, so these chips have no
            // outline.
            tag.layoutBorderSize = 0;
            tag.layoutColorPress = Color.TRANSPARENT;
            // The id travels in deleteIcon so a click listener can map the tapped tag back to its
            // device.
            tag.deleteIcon = device.getDeviceId();
            list.add(tag);
        }
        setTags(list);
    }

    /** Puts tag at position and draws it again (after its fields were changed). */
    public void notifyDataSetTagChanged(int position, Tag tag) {
        // Runs before the view is removed, so a position outside the list throws here and leaves
        // the child views unchanged.
        tags.set(position, tag);
        removeViewAt(position);
        // Inserted at the same index to keep child order matching tags; the new chip's click
        // handler captures the same position.
        addView(chip(tag, position), position);
    }

    private void setTags(List<Tag> list) {
        tags.clear();
        tags.addAll(list);
        // All chips are rebuilt, so each click handler's captured position matches the new list;
        // an empty list leaves no children.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            addView(chip(tags.get(i), i));
        }
    }

    private View chip(final Tag tag, final int position) {
        TextView view = new TextView(getContext());
        view.setText(tag.text);
        view.setTextColor(tag.tagTextColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setPadding(dp(12), dp(5), dp(12), dp(5));
        StateListDrawable background = new StateListDrawable();
        // The pressed state goes first because StateListDrawable uses the first matching entry,
        // and the empty state set that follows matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, shape(tag, tag.layoutColorPress));
        background.addState(new int[]{}, shape(tag, tag.layoutColor));
        view.setBackground(background);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    // Looks up the tag at tap time rather than using the captured tag.
                    onTagClickListener.onTagClick(tags.get(position), position);
                }
            }
        });
        return view;
    }

    private GradientDrawable shape(Tag tag, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(tag.radius));
        if (tag.layoutBorderSize > 0) {
            // Rounds a thin positive border up to at least 1px: 0.3dp at density 1.0 gives (int)
            // 0.8 = 0, so 1 is used.
            drawable.setStroke(Math.max(1, dp(tag.layoutBorderSize)), tag.layoutBorderColor);
        }
        return drawable;
    }

    private int dp(float value) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 5dp at density 1.5 gives
        // (int) (7.5 + 0.5) = 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every chip stays in one row; otherwise the row width excludes the
        // horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are capped at the row width; Math.max keeps the size non-negative when the
            // padding is wider than the spec.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // x > 0 keeps the first chip of a row from wrapping. With maxWidth 300, spacing 16 and
            // chips 120, 120, 100: x goes 136 then 272, and 272 + 100 > 300 starts a new row.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            // Subtracts the trailing gap, so in that example usedWidth is 256, not 272.
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // An exact width is taken as given; otherwise the widest row plus padding is requested and
        // clipped by resolveSize.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap test as onMeasure, shifted by the left padding, so rows break at the same
            // chips as measured.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
