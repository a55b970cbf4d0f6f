/*
 * Shows the news centre screen. initView sets the title, colours the status and title bars by
 * scene type, and loads a fixed page into a WebView after passing its address through
 * HttpReleaseManager.toServer. JavaScript is enabled for the page. A plain WebViewClient keeps
 * link navigation inside the WebView instead of handing it to another app. The back button closes
 * the activity.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class NewsActivity extends HttpActivity {
    /**
     * This address is handed to HttpReleaseManager.toServer before loading; the WebView opens the
     * returned value, not this string directly.
     */
    public static final String SERVER_HOST = "http://portal.example/iioteem/static/app/doc/greenHouse.html";

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.title_relalayout)
    RelativeLayout title_relalayout;

    /**
     * Finishes the screen for back_photo; any other id does nothing.
     */
    @OnClick({R.id.back_photo})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                finish();
            default:
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        textView.setText("新闻中心");
        updateTitleBg();

        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, link taps would be passed to an external app. An empty one
        // makes the WebView load them itself.
        webView.setWebViewClient(
                new WebViewClient());
        webView.loadUrl(HttpReleaseManager.toServer(SERVER_HOST));
    }

    /**
     * Same colour rule as the other screens: for example, greenHouse gives orange, smartSchool
     * gives blue, and unlisted scenes keep their existing backgrounds.
     */
    private void updateTitleBg() {
        SceneType sceneType = SceneTypeModel.getSceneType(this);
        switch (sceneType) {
            case aquaculture:
            case husbandry:
            case watering:
            case greenHouse:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
            case smartSchool:
            case smartHome:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                break;
            default:
                break;
        }
    }
}
