/*
 * Drives feedback submission and its history through the account tab, using CoreTest's mine and
 * open helpers. The test submits on SubmitFeedbackActivity and meets the empty-content toast twice
 * before a real submit. It then returns to the UseFeedbackActivity it kept and opens
 * FeedbackListActivity. There the new entry sits above an older one that has a reply.
 */
package com.renlevio.iioteem.zhynapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.FeedbackListActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.SubmitFeedbackActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.UseFeedbackActivity;

import org.junit.Test;

/** Submit feedback (by tab, not empty) and read the history with its replies. */
public class FeedbackTest extends CoreTest {

    @Test
    public void submittedFeedbackShowsInTheHistory() {
        mine("tea");
        Activity use = open(R.id.use_feedback, UseFeedbackActivity.class);
        open(R.id.submit_feedback, SubmitFeedbackActivity.class);
        click(R.id.sure_layout);
        assertEquals("反馈内容不能为空，请填写反馈内容！", waitToast());
        // text typed under another tab is not sent
        type(R.id.nowFunction_et, "首页加载慢");
        // zx_title_layout selects the tab whose field is systemAbout_et, filled at 91. The second
        // empty toast shows that the nowFunction_et text counts for nothing under this tab.
        click(R.id.zx_title_layout);
        click(R.id.sure_layout);
        assertEquals("反馈内容不能为空，请填写反馈内容！", waitToast());
        type(R.id.systemAbout_et, "如何查看月度账单");
        click(R.id.sure_layout);
        assertEquals("感谢您的反馈，我们会继续优化！", waitToast());
        // A successful submit finishes the submit screen.
        assertTrue(activity.isFinishing());

        // activity is the base class's current screen. Pointing it back at the kept
        // UseFeedbackActivity makes the next open tap there, not on the finishing submit screen.
        activity = use;
        open(R.id.feedback_list, FeedbackListActivity.class);
        // rows waits for two rows: the entry just sent comes first, ahead of the stub server's
        // earlier entry.
        RecyclerView list = rows(R.id.feedback_recyle, 2);
        // Only the suffix is checked, since the title begins with a time that the test does not
        // fix.
        assertTrue(inRow(list, 0, R.id.feedback_tv_title).endsWith(" 服务咨询-系统相关"));
        assertEquals("如何查看月度账单", inRow(list, 0, R.id.feedback_tv));
        assertEquals("暂无回复", inRow(list, 0, R.id.request_tv));
        assertEquals("2024-05-06 09:30 服务咨询-用电需求", inRow(list, 1, R.id.feedback_tv_title));
        assertEquals("已记录，下个版本提供", inRow(list, 1, R.id.request_tv));
    }
}
