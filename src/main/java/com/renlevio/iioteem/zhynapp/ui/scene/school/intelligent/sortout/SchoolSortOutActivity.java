/*
 * Shows a school area's devices in a three-column grid where the user can mark, delete and add
 * devices, edit the area name and save. The launch helper stores a mode in the intent. initView
 * creates the presenter, and autoChoose then sets up either editing an existing area (mode 1, with
 * the list taken from the passed area) or creating a new one (mode 2, starting empty). Devices
 * picked on another screen come back through onActivityResult and are merged in without
 * duplicates. Saving joins the device ids into a bracketed list and hands it to the presenter;
 * onSucc then closes the screen, while onFail only shows the message.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.sortout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolAreaCryogenAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolCryogenAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.BaseChooseModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.SchoolItemDecoration;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.building.SchoolBuildingActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolSortOutActivityView;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter.SchoolSortOutActivityPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.dialog.DialogHelper;

import java.util.List;

/**
 * @description: 区域管理整理
 **/

public class SchoolSortOutActivity extends HttpActivity implements BaseQuickAdapter.OnItemClickListener, SchoolSortOutActivityView {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.school_sort_out_tab_rl)
    RelativeLayout relativeLayoutTab;
    @BindView(R.id.school_sort_out_title_tv)
    TextView tvTitle;
    @BindView(R.id.school_sort_out_secondary_title_tv)
    TextView tvSecondaryTitle;
    @BindView(R.id.school_sort_out_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.school_sort_out_secondary_title_et)
    EditText etTitle;
    @BindView(R.id.school_sort_out_save_btn)
    Button btnSave;
    @BindView(R.id.school_sort_out_secondary_all_tv)
    TextView tvAll;
    @BindView(R.id.school_sort_add_tv)
    TextView tvAdd;


    /**
     * Used by every click and save path. It is created in area or addArea, so for a mode other
     * than 1 or 2 it stays null.
     */
    private SchoolCryogenAdapter mAdapter;
    private SchoolSortOutActivityPresenter mPresenter;
    /**
     * Set only in mode 1, by getData. Its name and id decide between a rename request and a device
     * update when saving.
     */
    private SchoolAreaModel.SchoolArea mSchoolArea;
    /**
     * Mode read in autoChoose, or -1 when the extra is absent. autoUpData branches on it, and any
     * other value makes save do nothing.
     */
    private int type;


    /**
     * The extra keys must match the reads: "type" in autoChoose, "title" in area, and "bundle" in
     * getData, which for mode 1 expects a parcelable area under "data".
     */
    public static void gotoSchoolSortOutActivityActivity(Context context, Bundle bundle, int type, String title) {
        Intent intent = new Intent(context, SchoolSortOutActivity.class);
        intent.putExtra("bundle", bundle);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @OnClick({R.id.school_sort_del_tv, R.id.school_sort_out_back_iv, R.id.school_sort_out_save_btn, R.id.school_sort_out_secondary_all_tv, R.id.school_sort_add_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.school_sort_del_tv:
                List<SchoolDeviceModel> mList = mAdapter.getData();
                // Walks backwards so each removal only shifts entries already visited. Going
                // forward over [A chosen, B chosen], removing index 0 moves B to index 0, the loop
                // moves on to index 1, and B would be kept.
                for (int i = mList.size() - 1; i >= 0; i--) {
                    if (mList.get(i).isChoose()) {
                        mList.remove(i);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.school_sort_out_back_iv:
                finish();
                break;
            case R.id.school_sort_out_save_btn://保存
                autoUpData();
                break;
            case R.id.school_sort_out_secondary_all_tv:
                List<SchoolDeviceModel> mList1 = mAdapter.getData();
                // Only sets flags; it never clears them, so tapping it again leaves every item
                // chosen.
                for (int i = 0; i < mList1.size(); i++) {
                    mList1.get(i).setChoose(true);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.school_sort_add_tv:
                // Opens the device picker with mode 2; the chosen devices arrive in
                // onActivityResult.
                SchoolBuildingActivity.gotoSchoolBuildingResultActivity(this, null, 2);
                break;
        }
    }

    private void autoChoose() {
        type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 1://区域整理
                area();
                break;
            case 2:
                addArea();
                break;
        }
    }

    private void area() {
        // The edit box starts with the current area name, and autoUpData compares the edited text
        // against the area's stored name.
        String areaName = getIntent().getStringExtra("title");
        tvTitle.setText("整理");
        etTitle.setVisibility(View.VISIBLE);
        tvSecondaryTitle.setVisibility(View.GONE);
        etTitle.setText(areaName);
        tvSecondaryTitle.setText(areaName);
        initRecycler(3);
        mAdapter = new SchoolAreaCryogenAdapter(2);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        getData();
    }

    private void addArea() {
        etTitle.setVisibility(View.VISIBLE);
        tvSecondaryTitle.setVisibility(View.GONE);
        initRecycler(3);
        mAdapter = new SchoolAreaCryogenAdapter(2);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Each call adds another decoration, which is why it runs only once per setup. The spacing is
     * 20dp converted to pixels for the given column count.
     */
    private void initRecycler(int count) {
        GridLayoutManager manager = new GridLayoutManager(this, count);
        mRecyclerView.setLayoutManager(manager);
        SchoolItemDecoration itemDecoration = new SchoolItemDecoration(AppUtil.dip2px(this, 20), count);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    private void getData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mSchoolArea = bundle.getParcelable("data");
        mAdapter.setNewData(mSchoolArea.getDeviceList());
    }

    private void autoUpData() {
        // Collects one id plus a comma per device. For ids a and b the buffer holds "a,b,".
        StringBuffer buffer = new StringBuffer();
        List<SchoolDeviceModel> mList = mAdapter.getData();
        for (int i = 0; i < mList.size(); i++) {
            String deviceId = mList.get(i).getDeviceId();
            buffer.append(deviceId).append(",");
        }
        String deviceIds = buffer.toString();
        if (type == 2) {
            String areaName = etTitle.getText().toString().trim();
            if (TextUtils.isEmpty(areaName)) {
                ToastUtils.showToast(this, "请添加名称");
                return;
            }
            // The joined string is empty only when the adapter holds no devices.
            if (TextUtils.isEmpty(deviceIds)) {
                ToastUtils.showToast(this, "请添加设备");
                return;
            }
            // Drops the trailing comma and wraps the result, so "a,b," becomes "[a,b]". The ids
            // are not quoted.
            String format = String.format("[%s]", buffer.deleteCharAt(buffer.length() - 1).toString());
            mPresenter.addArea(format, areaName);
        } else if (type == 1) {
            // In mode 1 an empty list is not rejected; it needs the user to confirm the prompt
            // first.
            if (TextUtils.isEmpty(deviceIds)) {
                showDialog();
            } else {
                String format = String.format("[%s]", buffer.deleteCharAt(buffer.length() - 1).toString());
                String areaName = etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(areaName)) {
                    ToastUtils.showToast(this, "请添加名称");
                    return;
                }
                // A changed name goes out as a rename request that also carries the device list.
                // Otherwise only the device list is sent for the area id.
                if (!TextUtils.equals(mSchoolArea.getAreaName(), areaName)) {
                    mPresenter.changeAreaName(mSchoolArea.getAreaId(), areaName, format);
                } else {
                    mPresenter.addAreaDevice(format, mSchoolArea.getAreaId());
                }
            }
        }
    }

    /**
     * The prompt warns that uploading an empty device list deletes the area. Confirming sends "[]"
     * for this area's id.
     */
    private void showDialog() {
        DialogHelper.showPromptDialog(this, getThemeColor(),
                "提示",
                "您上传空的区域设备，该区域将被删除",
                "取消",
                "确定",
                new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        mPresenter.addAreaDevice("[]", mSchoolArea.getAreaId());
                    }
                });
    }

    /**
     * Request 600 carries picked devices. Only those whose deviceId is not already in the adapter
     * are added. isNew stays true when no match is found, and because the adapter grows during
     * the loop, repeats within the returned list are skipped as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 600) {
                Bundle bundle = data.getBundleExtra("bundle");
                List<SchoolDeviceModel> list = bundle.getParcelableArrayList("data");
                for (int i = 0; i < list.size(); i++) {
                    boolean isNew = true;
                    SchoolDeviceModel model = list.get(i);
                    for (int z = 0; z < mAdapter.getData().size(); z++) {
                        if (TextUtils.equals(model.getDeviceId(), mAdapter.getData().get(z).getDeviceId())) {
                            isNew = false;
                            break;
                        }
                    }
                    if (isNew) {
                        mAdapter.addData(model);
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        // The presenter must exist before autoChoose sets up the list, since saving and the dialog
        // both call it.
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        themeColorChange();
        initPresenter();
        autoChoose();
    }

    private void initPresenter() {
        mPresenter = new SchoolSortOutActivityPresenter();
        mPresenter.attachView(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_sort_out_activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BaseChooseModel model = (BaseChooseModel) adapter.getItem(position);
        // Flips the chosen flag in place. setData then refreshes just that row, which delete and
        // select-all rely on.
        model.setChoose(!model.isChoose());
        adapter.setData(position, model);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check also covers a second destroy. Clearing the field stops later calls from
        // reaching a detached presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void onSucc(String message) {
        ToastUtils.showToast(this, message);
        // The screen closes only on success; after a failure the user can edit and save again.
        finish();
    }

    public void themeColorChange() {
        // Applies a fixed blue theme to the tab bar, the fake status bar, the save button and the
        // select-all and add actions.
        relativeLayoutTab.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient_blue1));
        vFakeStatusbar.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient_blue1));
        btnSave.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_blue));
        tvAll.setTextColor(ContextCompat.getColor(this, R.color.colorTabBlue));
        tvAdd.setTextColor(ContextCompat.getColor(this, R.color.colorTabBlue));
    }
}
