/*
 * Inflates the dialog_succ_prompt layout at construction and exposes its image view, message text
 * view and root view for a caller to fill and show.
 */
package com.renlevio.iioteem.zhynapp.widgets.dialog.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;

public class SuccessPromptLayout {
    private Context context;
    private ImageView ivImg;
    private TextView tvMsg;
    private View rootView;

    public SuccessPromptLayout(Context context){
        this.context = context;
        init();
    }

    /**
     * A second call re-inflates the layout and replaces all three references. Views obtained
     * earlier are then detached from the current root.
     */
    public void init(){
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_succ_prompt,null);
        ivImg = (ImageView) rootView.findViewById(R.id.dialog_success_prompt_iv);
        tvMsg = (TextView) rootView.findViewById(R.id.dialog_success_prompt_tv);
    }

    public ImageView getIvImg() {
        return ivImg;
    }

    public TextView getTvMsg() {
        return tvMsg;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }
}
