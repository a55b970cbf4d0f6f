/*
 * Shows a static contract screen: it loads its layout, stretches the placeholder status bar view
 * to the status bar height, and closes when the back image is tapped.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class HomestayIntellignetContractActivity extends HttpActivity {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.back_photo)
    ImageView back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_contract;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
    }

    @OnClick({R.id.back_photo})
    public void onClick(View view) {
        if (view.getId() == R.id.back_photo) {
            // Finishing this activity returns to whichever screen started it.
            finish();
        }
    }
}
