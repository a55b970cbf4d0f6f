package com.renlevio.iioteem.zhynapp.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;

/**
 * Shows one of: its content (the views declared inside it in a layout, or nothing when it lies
 * over other views), a loading view, an empty view or an error ("state") view. The empty and state
 * views call their click listeners, which screens use to load again. It starts on the content.
 */
public class LoadingLayout extends FrameLayout {

    private final View loadingView;
    private final View emptyView;
    private final View stateView;
    private final TextView emptyText;
    private final TextView stateText;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        loadingView = inflater.inflate(R.layout.widget_loading_loading, this, false);
        emptyView = inflater.inflate(R.layout.widget_loading_empty, this, false);
        stateView = inflater.inflate(R.layout.widget_loading_state, this, false);
        emptyText = (TextView) emptyView.findViewById(R.id.loading_layout_empty_text);
        stateText = (TextView) stateView.findViewById(R.id.loading_layout_state_text);
        addView(loadingView);
        addView(emptyView);
        addView(stateView);
        show(null);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        showEmpty(null);
    }

    /** Shows the empty view with text, or with the default text when text is empty. */
    public void showEmpty(String text) {
        emptyText.setText(TextUtils.isEmpty(text) ? getContext().getString(R.string.core_empty) : text);
        show(emptyView);
    }

    public void showState() {
        showState(null);
    }

    /** Shows the error view with text, or with the default text when text is empty. */
    public void showState(String text) {
        stateText.setText(TextUtils.isEmpty(text) ? getContext().getString(R.string.core_state) : text);
        show(stateView);
    }

    public void setEmptyClickListener(OnClickListener listener) {
        emptyView.setOnClickListener(listener);
    }

    public void setStateClickListener(OnClickListener listener) {
        stateView.setOnClickListener(listener);
    }

    /** Shows only the given view, or only the content when it is null. */
    private void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean own = child == loadingView || child == emptyView || child == stateView;
            child.setVisibility(own ? (child == shown ? VISIBLE : GONE) : (shown == null ? VISIBLE : GONE));
        }
        if (shown != null) {
            bringChildToFront(shown);
        }
    }
}
