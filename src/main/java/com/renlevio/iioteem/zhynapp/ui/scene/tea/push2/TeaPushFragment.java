/*
 * Shows a list of tea program entries under a push switch and lets the user toggle, open, add or
 * delete entries. initView sets up the RecyclerView, the TeaPushAdapter and a footer, then getData
 * fills the adapter with three in-memory Bundles. Each Bundle is the shared record: the adapter
 * renders it, itemSwitch flips its status in place, and a row click hands it to
 * TeaProgramActivity. Each tap on the switch runs both its checked callback, which recolors it,
 * and its click callback, which opens a confirmation dialog whose cancel listener flips the switch
 * back.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push2;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push2.program.TeaProgramActivity;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class TeaPushFragment extends HttpFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tea_push_switch)
    Switch mSwitch;
    @BindView(R.id.tea_push_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tea_push_loading)
    LoadingLayout mLoading;

    private TeaPushAdapter mAdapter;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TeaPushFragment.
     */
    public static TeaPushFragment newInstance(String param1, String param2) {
        // The two strings travel in the fragment's arguments Bundle, and onCreate reads them back
        // from there.
        TeaPushFragment fragment = new TeaPushFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new TeaPushAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        //view必须要设置父容器，暂时使用FrameLayout
        View footerView = View.inflate(getContext(), R.layout.item_tea_footerview, new FrameLayout(getContext()));
        // A footer click reaches onClick as item_tea_footer_ll, which opens TeaProgramActivity
        // with a null Bundle, unlike a row click, which passes the row's Bundle.
        footerView.findViewById(R.id.item_tea_footer_ll).setOnClickListener(this);
        mAdapter.addFooterView(footerView);

        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        getData();
    }

    @OnCheckedChanged(R.id.tea_push_switch)
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Only recolors the switch text; the dialogs are opened from onClick.
        if (isChecked) {
            mSwitch.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTitleBlue));
        } else {
            mSwitch.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
        }
    }

    /**
     * Flips the switch back to its state before the tap. setChecked fires onCheckChanged again,
     * which recolors the text, but not onClick, so no new dialog opens.
     */
    private DialogHelper.OnClickListener cancel = new DialogHelper.OnClickListener() {
        @Override
        public void onClick() {
            mSwitch.setChecked(!mSwitch.isChecked());
        }
    };


    private void showCloseDialog() {
        // Here cancel is attached to the second button, whereas showOpenDialog attaches it to the
        // first, so the two dialogs put the reverting button in different places.
        DialogHelper.showPromptDialog(getContext(), "\u5173\u95ed\u63a8\u9001\u6d88\u606f", getString(R.string.push_close), "\u786e\u8ba4\u5173\u95ed", "\u53d6\u6d88", null, cancel);
    }

    private void showOpenDialog() {
        DialogHelper.showPromptDialog(getContext(), "\u5f00\u542f\u63a8\u9001\u6d88\u606f", getString(R.string.push_open), "\u53d6\u6d88", "\u786e\u8ba4\u5f00\u542f", cancel, null);
    }


    /**
     * position is captured when the dialog opens. The second button's listener removes that index
     * from the adapter's list and redraws the whole list.
     */
    private void showDelDialog(int position) {
        Bundle bundle = mAdapter.getData().get(position);
        DialogHelper.showDeletePromptDialog(
                getContext(),
                getThemeColor(),
                "\u786e\u8ba4\u5220\u9664" + bundle.getString("title"),
                "\u53d6\u6d88",
                "\u5220\u9664",
                null,
                new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        mAdapter.getData().remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                }
        );
    }

    @Override
    @OnClick({R.id.tea_push_back_iv,R.id.tea_push_switch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_tea_footer_ll:
                TeaProgramActivity.gotoTeaProgramActivity(getActivity(), null);
                break;
            case R.id.tea_push_back_iv:
                break;
            case R.id.tea_push_switch:
                if(mSwitch.isChecked()){
                    showOpenDialog();
                }else{
                    showCloseDialog();
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_tea_program_btn:
                Bundle bundle = (Bundle) adapter.getData().get(position);
                itemSwitch(bundle, position);
                break;
            case R.id.item_tea_program_del_iv:
                showDelDialog(position);
                break;
            default:
                break;
        }
    }

    /**
     * Flips status on the same Bundle the list holds and passes it back to setData, which redraws
     * that row. For example, false becomes true, and the row switches to the first branch of
     * TeaPushAdapter.convert with item_tea_program_iv shown.
     */
    private void itemSwitch(Bundle map, int position) {
        boolean status = map.getBoolean("status");
        status = !status;
        map.putBoolean("status", status);
        mAdapter.setData(position, map);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Hands gotoTeaProgramActivity the tapped row's Bundle, where the footer passes null.
        TeaProgramActivity.gotoTeaProgramActivity(getActivity(), (Bundle) adapter.getData().get(position));
    }

    /**
     * Builds three Bundles for i from 0 to 2: the title ends in i, kg is i as a float (0.0, 1.0,
     * 2.0), type is the digit as a string, the temperature ranges are fixed and status is false.
     * Nothing here is asynchronous, so showContent follows showLoading at once, and setNewData
     * replaces any earlier list.
     */
    private void getData() {
        mLoading.showLoading();
        List<Bundle> data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "\u7092\u8336\u65b9\u6848" + i);
            bundle.putFloat("kg", i);
            bundle.putString("type", i + "");
            bundle.putString("sq", "20\u2103~30\u2103");
            bundle.putString("hp", "50\u2103~60\u2103");
            bundle.putString("ll", "60\u2103~75\u2103");
            bundle.putBoolean("status", false);
            data.add(bundle);
        }
        mAdapter.setNewData(data);
        mLoading.showContent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tea_push;
    }


}
