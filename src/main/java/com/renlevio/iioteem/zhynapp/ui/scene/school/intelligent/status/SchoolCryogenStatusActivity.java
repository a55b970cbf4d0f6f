/*
 * Shows the devices of one school area as a selectable grid and sends one control command for the
 * ticked ones. The caller passes an area bundle, a mode type and a title through the intent.
 * initView reads them, picks the area or teaching adapter and control panel mode, then fills the
 * grid with every device ticked. The on button asks for a password before sendRequest builds an id
 * list and hands it, with the panel's settings, to the presenter, which replies through onSucc or
 * onFail. On success the sent ids are merged into preferences and the screen closes.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolAreaCryogenAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolCryogenAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolTeachingCryogenAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.BaseChooseModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.SchoolItemDecoration;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolCryogenStatusView;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.layout.CryogenControl;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter.SchoolCryogenStatusPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.dialog.PasswordDialog;

import java.util.List;

/**
 * Acts as the grid's item click listener and as the presenter's view, receiving onSucc and onFail.
 */
public class SchoolCryogenStatusActivity extends HttpActivity implements
        BaseQuickAdapter.OnItemClickListener, SchoolCryogenStatusView {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.school_cryogen_status_rl)
    RelativeLayout relativeLayoutTab;
    @BindView(R.id.school_cryogen_status_title_tv)
    TextView tvTitle;
    @BindView(R.id.school_cryogen_status_secondary_title_tv)
    TextView tvSecondaryTitle;
    @BindView(R.id.school_cryogen_status_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.school_cryogen_status_secondary_all_tv)
    TextView tvAll;
    @BindView(R.id.school_cryogen_status_on_btn)
    Button btnOn;

    /**
     * Holds the area or teaching adapter chosen in autoScenes; its data list is what the
     * select-all, send and success paths read to know which devices are ticked.
     */
    private SchoolCryogenAdapter mAdapter;
    //   判断是区域策略还是教学策略
    private int type;

    private SchoolCryogenStatusPresenter mPresenter;

    /**
     * Created in autoScenes; sendRequest reads its current temperature, mode, speed, cycle and
     * time when building the command.
     */
    private CryogenControl cryogenControl;

    /**
     * The bundle must carry a SchoolAreaModel.SchoolArea parcelable under "data", because getData
     * reads it without a check; type 1 opens area mode and 0 teaching mode.
     */
    public static void gotoSchoolCryogenStatusActivity(Context context, Bundle bundle, int type, String title) {
        Intent intent = new Intent(context, SchoolCryogenStatusActivity.class);
        intent.putExtra("bundle", bundle);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_cryogen_status;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        themeColorChange();

        initPresenter();

        // Must run before getData, because it creates mAdapter, which getData fills.
        autoScenes();

        getData();

    }

    /**
     * The presenter is detached and dropped again in onDestroy.
     */
    private void initPresenter() {
        mPresenter = new SchoolCryogenStatusPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.school_cryogen_status_secondary_all_tv, R.id.school_cryogen_status_on_btn, R.id.school_cryogen_status_off_btn, R.id.school_cryogen_status_back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.school_cryogen_status_back_iv:
                finish();
                break;
            case R.id.school_cryogen_status_secondary_all_tv:
                // Select-all only sets flags and never clears any, so repeated taps leave every
                // device ticked.
                List<SchoolDeviceModel> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChoose(true);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.school_cryogen_status_on_btn:

                // Sending is gated behind the password dialog; sendRequest runs only from its
                // success callback.
                PasswordDialog dialog = new PasswordDialog();
                dialog.setOnPasswordListenter(new PasswordDialog.OnPasswordListenter() {
                    @Override
                    public void onPasswordTrue() {
                        sendRequest();
                    }
                });
                dialog.show(getSupportFragmentManager(), "PasswordDialog");

                break;
            // The off button closes the screen like back and sends nothing.
            case R.id.school_cryogen_status_off_btn:
                finish();
                break;
        }
    }

    private void autoScenes() {
        // Reads -1 when the extra is missing; the switch handles only 1 and 0.
        type = getIntent().getIntExtra("type", -1);
        cryogenControl = new CryogenControl(this);
        switch (type) {
            case 1:
                cryogenControl.areaMode();
                area();
                break;
            case 0:
                cryogenControl.teachMode();
                teaching();
                break;
        }
    }

    /**
     * Area mode lays out three devices per row and shows the passed title as the secondary title.
     */
    private void area() {
        String title = getIntent().getStringExtra("title");
        tvSecondaryTitle.setText(title);

        initRecycler(3);
        mAdapter = new SchoolAreaCryogenAdapter(3);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(this);
    }

    private void teaching() {
        String title = getIntent().getStringExtra("title");
        tvSecondaryTitle.setText(title);

        // Teaching mode lays out four devices per row.
        initRecycler(4);
        mAdapter = new SchoolTeachingCryogenAdapter(3);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(this);
    }

    private void initRecycler(int column) {
        GridLayoutManager layoutManage = new GridLayoutManager(this, column);
        mRecyclerView.setLayoutManager(layoutManage);
        // Converts 20 dp to pixels for the gaps and passes the column count so the decoration can
        // space items per column.
        SchoolItemDecoration schoolItemDecoration = new SchoolItemDecoration(AppUtil.dip2px(this, 20f), column);
        mRecyclerView.addItemDecoration(schoolItemDecoration);
    }

    /**
     * Every device starts ticked, so sending without changes controls the whole area.
     */
    private void getData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        SchoolAreaModel.SchoolArea schoolArea = bundle.getParcelable("data");
        List<SchoolDeviceModel> data = schoolArea.getDeviceList();
        for (SchoolDeviceModel model : data) {
            model.setChoose(true);
        }
        mAdapter.setNewData(data);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tick; setData replaces the item at that position so only that row redraws.
        BaseChooseModel item = (BaseChooseModel) adapter.getItem(position);
        item.setChoose(!item.isChoose());
        adapter.setData(position, item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    /**
     * Reads the ticks from the adapter list at the moment the password is accepted.
     */
    private void sendRequest() {

        // Builds a bracketed list of the ticked ids, for example ids 5 and 7 give "[5,7]".
        StringBuffer idBuffer = new StringBuffer();
        idBuffer.append("[");
        List<SchoolDeviceModel> data = mAdapter.getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (!data.get(i).isChoose()) continue;
            idBuffer.append(data.get(i).getDeviceId());
            idBuffer.append(",");
        }
        // Drops the trailing comma. With none ticked it drops the "[" instead, leaving "]",
        // which the check below treats as no device.
        idBuffer.deleteCharAt(idBuffer.length() - 1);
        idBuffer.append("]");
        String idSet = idBuffer.toString();
        Log.i("SchoolCryogenStatus", idSet);
        // onFail here only shows the message, and the return skips the toast and the request.
        if (TextUtils.equals("]", idSet)) {
            onFail("请选择需要控制的设备");
            return;
        }
        // This toast appears when the request is handed over, before any reply arrives.
        ToastUtils.showToast(this, "下发成功，请耐心等待！");
        // Each panel value is turned into a string by concatenating it with ""; the fifth argument
        // is always "1".
        mPresenter.controlDevice(idSet, "" + cryogenControl.getCurrentTemp(), "" + cryogenControl.getCurrentModel(),
                "" + cryogenControl.getCurrentSpeed(), "1", "" + cryogenControl.isCycle2(), cryogenControl.getCurrentTime2());
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onSucc(String msg) {

        // Merges the ticked device ids into the stored "school_state" list, skipping ids
        // already present, then clears "all_control_school_state".
        List<SchoolDeviceModel> data = mAdapter.getData();
        List<String> schoolStateList = AppUtil.getSchoolStateList(this);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChoose() && !schoolStateList.contains(data.get(i).getDeviceId())) {
                schoolStateList.add(data.get(i).getDeviceId());
            }
        }
        // Writes the whole merged list back, replacing the stored value.
        SharePreferencesUtils.saveStringList(this, "school_state", schoolStateList);
        SharePreferencesUtils.put(getApplicationContext(), "all_control_school_state", "");

        ToastUtils.showToast(this, msg);

        finish();
    }

    /**
     * Applies the blue gradient to the top bar and the fake status bar, blue text to select-all
     * and a blue capsule to the on button; initView calls it before the grid is built.
     */
    public void themeColorChange() {
        relativeLayoutTab.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient_blue1));
        vFakeStatusbar.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient_blue1));

        tvAll.setTextColor(ContextCompat.getColor(this, R.color.colorTabBlue));

        btnOn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_blue));
    }
}
