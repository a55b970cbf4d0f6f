/*
 * Shows the devices of one school area in a grid and lets the user act on them in one of three
 * modes chosen by the int argument: 0 lists a teaching building's devices, 1 lists an area's
 * devices plus a trailing placeholder that opens the sort-out screen, and 2 lets the user pick
 * devices and hand them back to the hosting SchoolBuildingActivity. newInstance packs the area and
 * the mode into arguments, onCreate unpacks them and attaches a presenter, and initView builds the
 * grid for the mode. Bulk on/off and area deletion go to the presenter after a password or confirm
 * dialog. Its callbacks then update device status, the saved "school_state" id list and the grid.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.building;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolAreaCryogenAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolCryogenAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolTeachingCryogenAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.BaseChooseModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.SchoolItemDecoration;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.control.SchoolControlActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolBuildingFragmentView;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter.SchoolBuildingFragmentPresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.sortout.SchoolSortOutActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.status.SchoolCryogenStatusActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.dialog.DialogHelper;
import com.renlevio.iioteem.zhynapp.widgets.dialog.PasswordDialog;

import java.util.ArrayList;
import java.util.List;

public class SchoolBuildingFragment extends HttpFragment implements SchoolBuildingFragmentView {

    /**
     * Bundle keys shared by newInstance and onCreate: the first holds the area, the second holds
     * the mode.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Views are assigned by SchoolBuildingFragment_ViewBinding from the fragment layout and set
     * back to null by its unbind.
     */
    @BindView(R.id.school_building_child_add_btn)
    Button btnAdd;
    @BindView(R.id.school_building_child_status_tv)
    TextView tvStatus;
    @BindView(R.id.school_building_child_arrange_tv)
    TextView tvArrange;
    @BindView(R.id.school_building_child_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.school_building_child_off_btn)
    TextView tvOff;
    @BindView(R.id.school_building_child_on_btn)
    TextView tvOn;
    @BindView(R.id.school_building_child_all_tv)
    TextView tvAll;
    @BindView(R.id.school_building_child_sys_ll)
    LinearLayout llSys;
    @BindView(R.id.school_building_child_add_ll)
    LinearLayout llAdd;


    /**
     * The adapter for the current mode: a SchoolTeachingCryogenAdapter in modes 0 and 2, a
     * SchoolAreaCryogenAdapter in mode 1, and null for any other mode value.
     */
    private SchoolCryogenAdapter mAdapter;

    /**
     * Created and attached in onCreate, detached and cleared in onDestroy.
     */
    private SchoolBuildingFragmentPresenter mPresenter;

    /**
     * mParam1 is the area whose devices are shown and whose id is sent to the presenter. mParam2
     * is the mode that autoScenes switches on and that is also passed to the other screens and to
     * allSwitch.
     */
    private SchoolAreaModel.SchoolArea mParam1;
    private int mParam2;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_building;
    }

    /**
     * The area is stored as a Parcelable and the mode as an int, so both survive the fragment
     * being recreated from its arguments.
     */
    public static SchoolBuildingFragment newInstance(SchoolAreaModel.SchoolArea param1, int param2) {
        SchoolBuildingFragment fragment = new SchoolBuildingFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays null and mParam2 stays 0, which selects the
        // teaching-building mode.
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelable(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
        mPresenter = new SchoolBuildingFragmentPresenter();
        mPresenter.attachView(this);
    }


    @Override
    protected void initView() {
        // Theme colors are applied before the mode-specific setup, which may then hide some of the
        // recolored views.
        themeColorChange();
        autoScenes();
    }

    private void autoScenes() {
        // Any value other than 0, 1 or 2 builds no grid and leaves mAdapter null.
        switch (mParam2) {
            //教学楼
            case 0:
                teachingBuilding();
                break;
            //普通区域
            case 1:
                area();
                break;

            case 2:
                add();
                break;
        }
    }

    private void teachingBuilding() {
        // The arrange view opens the delete-area dialog, so it is hidden in this mode.
        tvArrange.setVisibility(View.GONE);
        initRecyclerView(4);
        mAdapter = new SchoolTeachingCryogenAdapter(1);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Tapping a device opens the control screen for it, passing the device under the "data"
        // key and its name as the title.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SchoolDeviceModel entity = (SchoolDeviceModel) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", entity);
                SchoolControlActivity.gotoSchoolControlResultActivity(getActivity(), bundle, 1, entity.getDeviceName());

            }
        });
        mAdapter.setNewData(mParam1.getDeviceList());
    }

    private void area() {
        // Area mode uses three columns, while the other two modes use four.
        initRecyclerView(3);
        mAdapter = new SchoolAreaCryogenAdapter(1);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position is always the placeholder appended below. For example, with
                // two devices, positions 0 and 1 open the control screen and position 2 opens the
                // sort-out screen for the whole area.
                if (position != adapter.getData().size() - 1) {
                    SchoolDeviceModel entity = (SchoolDeviceModel) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", entity);
                    SchoolControlActivity.gotoSchoolControlResultActivity(getActivity(), bundle, 1, entity.getDeviceName());

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", mParam1);
                    SchoolSortOutActivity.gotoSchoolSortOutActivityActivity(getContext(), bundle, mParam2, mParam1.getAreaName());
                }
            }
        });

        // The devices are copied into a new list so that appending the placeholder does not change
        // the area's own device list. A null area or null device list gives a grid holding only
        // the placeholder.
        List list;
        if (mParam1 != null) {
            if (mParam1.getDeviceList() == null) {
                list = new ArrayList<>();
            } else {
                list = new ArrayList<>(mParam1.getDeviceList());
            }
        } else {
            list = new ArrayList<>();
        }
        //末尾的空项用于进入整理页面
        list.add(new SchoolDeviceModel());
        mAdapter.setNewData(list);
    }

    /**
     * Swaps the system row for the add row and shows the select-all view, turning the grid into a
     * chooser.
     */
    private void add() {
        llSys.setVisibility(View.GONE);
        llAdd.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.GONE);
        tvAll.setVisibility(View.VISIBLE);
        tvArrange.setVisibility(View.GONE);

        initRecyclerView(4);
        mAdapter = new SchoolTeachingCryogenAdapter(2);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Each tap flips the device's choose flag and writes the item back at the same position so
        // that its cell redraws.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseChooseModel entity = (BaseChooseModel) adapter.getItem(position);
                entity.setChoose(!entity.isChoose());
                adapter.setData(position, entity);
            }
        });
        mAdapter.setNewData(mParam1.getDeviceList());
        // Setting this listener replaces any click listener the view binding set earlier on this
        // button. It collects the devices whose choose flag is set, in grid order, and hands them
        // to the activity under "data".
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                List<SchoolDeviceModel> list = new ArrayList<>();
                for (SchoolDeviceModel deviceModel : mAdapter.getData()) {
                    if (deviceModel.isChoose()) {
                        list.add(deviceModel);
                    }
                }
                bundle.putParcelableArrayList("data", (ArrayList<SchoolDeviceModel>) list);
                ((SchoolBuildingActivity) getActivity()).finishResultActivity(bundle);
            }
        });
    }

    /**
     * Marks every item chosen or not chosen and redraws the whole grid. A null or empty list is
     * left untouched.
     */
    private void selectAll(boolean selectAll) {
        List<SchoolDeviceModel> list = mAdapter.getData();
        if (list != null && !list.isEmpty()) {
            for (SchoolDeviceModel deviceModel : list) {
                deviceModel.setChoose(selectAll);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a grid with col columns and adds a SchoolItemDecoration with 20dp spacing, converted
     * to pixels. addItemDecoration adds to any decoration already set, so this is meant to run
     * once per view.
     */
    private void initRecyclerView(int col) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), col);
        mRecyclerView.setLayoutManager(manager);
        SchoolItemDecoration mItemDecoration = new SchoolItemDecoration(AppUtil.dip2px(getContext(), 20.0F), col);
        mRecyclerView.addItemDecoration(mItemDecoration);
    }

    @OnClick({R.id.school_building_child_status_tv, R.id.school_building_child_arrange_tv, R.id.school_building_child_add_btn, R.id.school_building_child_all_tv, R.id.school_building_child_on_btn, R.id.school_building_child_off_btn})
    public void onClick(View view) {
        // One handler serves the six bound views. The add button's case does nothing here because
        // its action is set directly in add().
        switch (view.getId()) {
            case R.id.school_building_child_status_tv:
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", mParam1);
                SchoolCryogenStatusActivity.gotoSchoolCryogenStatusActivity(getContext(), bundle, mParam2, mParam1.getAreaName());
                break;
            case R.id.school_building_child_arrange_tv:
                showDialog();
                break;
            case R.id.school_building_child_add_btn:
                break;
            case R.id.school_building_child_all_tv:
                selectAll(true);
                break;
            case R.id.school_building_child_on_btn:
                // Bulk open is sent only after the password dialog reports a correct password. The
                // "sent, please wait" toast appears before the presenter answers.
                PasswordDialog passwordDialogOn = new PasswordDialog();
                passwordDialogOn.setOnPasswordListenter(new PasswordDialog.OnPasswordListenter() {
                    @Override
                    public void onPasswordTrue() {
                        ToastUtils.showToast(getActivity(), "下发成功，请耐心等待！");
                        // "1" asks for open and "0" asks for close, with the mode sent as a string
                        // next to the area id.
                        mPresenter.allSwitch(mParam1.getAreaId(), "1", String.valueOf(mParam2));
                    }
                });
                passwordDialogOn.show(getChildFragmentManager(), "PasswordDialog");

                break;
            case R.id.school_building_child_off_btn:
                PasswordDialog passwordDialogOff = new PasswordDialog();
                passwordDialogOff.setOnPasswordListenter(new PasswordDialog.OnPasswordListenter() {
                    @Override
                    public void onPasswordTrue() {
                        ToastUtils.showToast(getActivity(), "下发成功，请耐心等待！");
                        mPresenter.allSwitch(mParam1.getAreaId(), "0", String.valueOf(mParam2));

                    }
                });
                passwordDialogOff.show(getChildFragmentManager(), "PasswordDialog");

                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching this fragment after it is destroyed.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    private void showDialog() {
        // Asks for confirmation before deleting the area. Only the confirm button sends delArea
        // with the area's id.
        DialogHelper.showPromptDialog(getContext(), getThemeColor(), "提示", "您确定删除该区域?", "取消", "确定", new DialogHelper.OnClickListener() {
            @Override
            public void onClick() {
                mPresenter.delArea(mParam1.getAreaId());
            }
        });
    }


    @Override
    public void onFail(String errorType) {
        ToastUtils.showToast(getContext(), errorType);
    }

    @Override
    public void openSucc(String resultJson) {
        control(true);
    }

    @Override
    public void closeSucc(String resultJson) {
        control(false);
    }

    @Override
    public void delAreaSucc() {
        // onFail is reused only to toast the "deleted" message. The activity is then told to
        // remove the area.
        onFail("删除成功");
        ((SchoolBuildingActivity) getActivity()).delArea();
    }


    /**
     * Sets every listed device open or closed and keeps the saved "school_state" id list in step.
     * The contains checks keep ids unique. In area mode, the trailing placeholder entry is skipped.
     */
    private void control(boolean open) {
        List<SchoolDeviceModel> list = mAdapter.getData();
        List<String> schoolStateList = AppUtil.getSchoolStateList(getActivity());

        for (int i = 0; i < list.size(); i++) {
            // In area mode, the last entry is the placeholder. For example, with three devices the
            // list has four items, and index 3 gets no status and adds no id.
            if (mParam2 == 1 && i == list.size() - 1) {
                continue;
            }
            list.get(i).setStatus(open ? 1 : 0);

            if (open) {
                if (!schoolStateList.contains(list.get(i).getDeviceId())) {
                    schoolStateList.add(list.get(i).getDeviceId());
                }

            } else {
                if (schoolStateList.contains(list.get(i).getDeviceId()))
                    schoolStateList.remove(list.get(i).getDeviceId());
            }

        }
        // The updated id list is written back whole under "school_state".
        SharePreferencesUtils.saveStringList(getActivity(), "school_state", schoolStateList);
        // The "all_control_school_state" entry is overwritten each time a bulk open or close
        // succeeds.
        SharePreferencesUtils.put(getActivity(), "all_control_school_state", "");
        ToastUtils.showToast(getActivity(), "操作成功");
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Recolors the status, select-all and on views and the add button with the blue tab theme.
     */
    public void themeColorChange() {
        tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTabBlue));
        tvAll.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTabBlue));
        tvOn.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTabBlue));
        tvOn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_lable_color6_status));
        btnAdd.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_theme_color_capsule_blue));

    }
}
