/*
 * Lists integration entries in a vertical RecyclerView and closes when the back arrow is tapped.
 * initView first calls StatusBarUtil.fillHeight on the spacer view, then initData builds three
 * entries in code and hands them to HomestayIntegrationAdapter. Nothing in this class makes a
 * network request.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.HomestayIntegrationAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.IntegrationListModel;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc： 积分列表管理
 */
public class HomestayIntelligentIntegrationActivity extends HttpActivity {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.activity_home_back)
    ImageView back;
    @BindView(R.id.homestay_intelligent_integration_activity_recyclerview)
    RecyclerView recyclerView;

    private List<IntegrationListModel.IntegrationModel> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_integration;
    }

    @Override
    protected void initView() {

        StatusBarUtil.fillHeight(this, vFakeStatusbar);

        initData();
    }

    private void initData() {

        list = new ArrayList<>();
        // The entries are fixed literals, so the screen shows the same three rows on every launch.
        list.add(new IntegrationListModel.IntegrationModel("1002", "100", "100", "1", "3"));
        list.add(new IntegrationListModel.IntegrationModel("1003", "200", "200", "2", "4"));
        list.add(new IntegrationListModel.IntegrationModel("1004", "300", "300", "3", "5"));

        HomestayIntegrationAdapter adapter = new HomestayIntegrationAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.activity_home_back})
    public void onClick(View v) {

        int viewId = v.getId();

        // Only the back arrow is bound to this method, so the default branch does nothing.
        switch (viewId) {

            case R.id.activity_home_back:

                finish();
                break;

            default:
                break;
        }
    }
}
