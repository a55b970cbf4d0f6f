/*
 * Inflates the dialog_prompt layout once, at construction, and keeps references to its two button
 * text views, its title and message text views and its content frame. A caller fills these views
 * and then uses getRootView() as dialog content. Nothing here sets text or listeners, so all
 * configuration happens through the returned views.
 */
package com.renlevio.iioteem.zhynapp.widgets.dialog.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;

public class PromptLayout {
    private Context context;
    private View rootView;
    private TextView btnLeft, btnRight;
    private TextView tvTitle, tvContent;
    private FrameLayout fLayout;

    public PromptLayout(Context context){
        this.context = context;
        init();
    }

    /**
     * Calling init() again inflates a fresh layout and replaces every reference. Views fetched
     * before that call no longer belong to getRootView().
     */
    public void init(){
        // With a null parent, the layout_* attributes on the XML root are not applied until the
        // view is attached somewhere.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_prompt,null);
        btnLeft = (TextView) rootView.findViewById(R.id.dialog_prompt_left_btn);
        btnRight = (TextView) rootView.findViewById(R.id.dialog_prompt_right_btn);
        tvTitle = (TextView) rootView.findViewById(R.id.dialog_prompt_title_tv);
        tvContent = (TextView) rootView.findViewById(R.id.dialog_prompt_msg_tv);
        fLayout = (FrameLayout) rootView.findViewById(R.id.dialog_prompt_content_fl);
    }

    public Context getContext() {
        return context;
    }

    public TextView getBtnLeft() {
        return btnLeft;
    }

    public TextView getBtnRight() {
        return btnRight;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public FrameLayout getfLayout() {
        return fLayout;
    }

    public View getRootView() {
        return rootView;
    }
}
