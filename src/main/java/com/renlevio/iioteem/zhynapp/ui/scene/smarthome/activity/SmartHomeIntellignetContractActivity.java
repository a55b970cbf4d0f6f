/*
 * Shows the centralized control layout, gives the placeholder status bar view to
 * StatusBarUtil.fillHeight in initView, and closes the screen when the back image is tapped.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * 集中控制界面
 * */
public class SmartHomeIntellignetContractActivity extends HttpActivity {
    @BindView(R.id.back_photo)
    ImageView back;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_contract;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
    }

    @OnClick(R.id.back_photo)
    public void onClick(View view) {
        // Switches on the id so more @OnClick ids can share this handler. At present only
        // back_photo is bound.
        switch (view.getId()) {
            case R.id.back_photo:
                finish();
                break;
        }
    }
}
