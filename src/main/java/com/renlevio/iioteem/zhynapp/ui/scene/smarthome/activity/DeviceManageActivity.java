/*
 * Shows the devices of one panel in a two-column grid, where each tile's delete control removes it
 * from the adapter. The caller passes the panel inside the intent's "data" bundle under "bean".
 * Removals change only the adapter's data on this screen, and the commit button simply finishes
 * the activity.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.SmarthomeDeviceManageGridAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SmarthomeDeviceManageModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;
import com.renlevio.iioteem.zhynapp.utils.SpacesItemDecoration;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

import java.util.List;

public class DeviceManageActivity extends HttpActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.smarthome_device_manage_rl)
    RecyclerView recyclerView;
    @BindView(R.id.back_photo)
    ImageView back_photo;
    @BindView(R.id.smarthome_device_manage_commit)
    Button commit;
    private List<SmarthomeDeviceManageModel> list;
    private SmarthomeDeviceManageGridAdapter adapter;
    private SmartroomListMsgModel.ResultBean.PanelListBean bean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_manage;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        back_photo.setOnClickListener(this);
        commit.setOnClickListener(this);
        // The caller must supply a bundle extra "data" holding a parcelable "bean"; without the
        // bundle this line throws a NullPointerException, and without the bean the getDevice call
        // below does.
        bean = getIntent().getBundleExtra("data").getParcelable("bean");

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // 20 is passed to SpacesItemDecoration as the spacing between grid items.
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        adapter = new SmarthomeDeviceManageGridAdapter(this);
        // addData hands the panel's devices to the adapter; the deletions below remove entries
        // from the adapter's list.
        adapter.addData(bean.getDevice());
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_photo:
                onBackPressed();
                break;
            case R.id.smarthome_device_manage_commit:
                finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int i) {
        switch (view.getId()) {
            case R.id.smarthome_device_manage_item_del:
                // i is the adapter position of the tile whose delete control was tapped; the whole
                // grid is then redrawn.
                quickAdapter.remove(i);
                quickAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void initData() {


    }
}
