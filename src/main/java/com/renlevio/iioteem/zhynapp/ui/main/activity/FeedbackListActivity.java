/*
 * Shows the current user's feedback records for the current scene in a RecyclerView. initView sets
 * the title, sizes and colours the status and title bars, then initData asks HomePresenter for the
 * idea list by user id and scene data id and hands the reply's list to a new adapter. The back
 * view closes the activity without setting a result.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.FeedbackListAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.GetIdeaListBean;
import com.renlevio.iioteem.zhynapp.ui.model.QueryIdeaBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListActivity extends HttpActivity {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.title_relalayout)
    RelativeLayout title_relalayout;
    @BindView(R.id.feedback_recyle)
    RecyclerView feedback_recyle;
    Context context;
    private List<QueryIdeaBean> list = new ArrayList<>();
    private FeedbackListAdapter feedbackAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_list;
    }

    @OnClick({R.id.back_photo})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        context = this;
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // updateTtitleBg is not declared in this class, so it comes from HttpActivity or one of
        // its ancestors; it is given the title layout and fake status bar view bound here.
        textView.setText("反馈记录");
        updateTtitleBg(title_relalayout, vFakeStatusbar);
        initData();
    }

    private void initData(){
        new HomePresenter().queryIdeaList(AppUtil.getUserId(context),AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber(new HttpOnNextListener<GetIdeaListBean>() {
                    @Override
                    public void onNext(GetIdeaListBean ideaListBean) {
                        // A null reply skips both rendering and loadingFinished, so only a
                        // non-null reply or an error ends the loading state.
                        if (ideaListBean != null) {
                            setFeedbackData(ideaListBean.getGetIdeaList());
                            loadingFinished();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // On failure no adapter is set, so the list stays empty.
                        super.onError(e);
                        loadingFinished();
                    }
                }, this, true));
    }

    private void setFeedbackData(List<QueryIdeaBean> list) {
        // The reply's list goes to a new adapter, together with a fresh LinearLayoutManager, which
        // lays items out vertically by default.
        feedbackAdapter = new FeedbackListAdapter(context, list);
        feedback_recyle.setLayoutManager(new LinearLayoutManager(this));
        feedback_recyle.setAdapter(feedbackAdapter);

    }
}
