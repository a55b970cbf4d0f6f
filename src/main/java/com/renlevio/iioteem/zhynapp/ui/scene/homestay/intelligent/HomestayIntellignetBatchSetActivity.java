/*
 * Shows the batch-setting layout, with a status-bar spacer and a back arrow that finishes the
 * activity; it loads no data.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * @desc： 智能模式批量管理添加页面
 */
public class HomestayIntellignetBatchSetActivity extends HttpActivity {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.activity_home_back)
    ImageView back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_diymode;
    }

    @Override
    protected void initView() {

        // StatusBarUtil.fillHeight on the spacer is the only setup; the back arrow's click comes
        // from the binding.
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
    }

    @OnClick({R.id.activity_home_back})
    public void onClick(View v) {

        int viewId = v.getId();

        switch (viewId) {

            case R.id.activity_home_back:

                finish();
                break;

            default:
                break;
        }
    }
}
