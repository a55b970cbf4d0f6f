/*
 * A screen built on HttpActivity that shows the activity_home_diy_setting layout and hands its
 * fake status bar view to StatusBarUtil.fillHeight in initView. Clicks on the back view and on the
 * setting button both go through one onClick.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class HomestayIntellignetSaveModeActivity extends HttpActivity {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.activity_home_diy_setting_btn)
    Button btn;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_diy_setting;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
    }

    @OnClick({R.id.back_photo, R.id.activity_home_diy_setting_btn})
    public void onClick(View view) {
        // The view id picks the action; back ends the activity with finish.
        switch (view.getId()) {
            case R.id.activity_home_diy_setting_btn:
                break;
            case R.id.back_photo:
                finish();
                break;
        }
    }
}
