/*
 * Feedback menu screen that opens either the feedback submission screen or the feedback list.
 * initView sets the title text, sizes the status-bar spacer and passes both bars to the inherited
 * updateTtitleBg. The back, submit and list views are wired by the view binding, so their handlers
 * take no setup here.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class UseFeedbackActivity extends HttpActivity {
    /**
     * A single Intent is reused for both destinations; each setClass call replaces the target
     * component before startActivity.
     */
    Intent intent = new Intent();
    Context context;
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.title_relalayout)
    RelativeLayout title_relalayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_feedback;

    }

    @Override
    protected void initView() {
        // Must be set before any click, because both branches of onClicks pass context to
        // setClass.
        context = this;
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        textView.setText("使用反馈");
        updateTtitleBg(title_relalayout, vFakeStatusbar);
    }

    @OnClick(R.id.back_photo)
    void OnClick(View view) {
        finish();
    }

    /**
     * Both buttons share this handler, and the view id picks the destination screen.
     */
    @OnClick({R.id.submit_feedback, R.id.feedback_list})
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.submit_feedback: {
                intent.setClass(context, SubmitFeedbackActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.feedback_list: {
                intent.setClass(context, FeedbackListActivity.class);
                startActivity(intent);
                break;
            }
            // Only submit_feedback and feedback_list are bound to onClicks, so this branch is not
            // reached.
            default: {
                break;
            }
        }
    }
}
