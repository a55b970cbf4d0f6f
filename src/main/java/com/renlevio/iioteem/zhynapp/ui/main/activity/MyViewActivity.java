/*
 * Shows the application screen for the current scene as two three-column grids. One grid is fed
 * from the list SFUtils stores under the scene's _edit key, the other from its _all key. initData
 * reads both lists and builds fresh adapters. It runs from initView and again from every onResume,
 * so the grids are rebuilt from stored data whenever the screen returns, for example after
 * EditViewActivity (opened from add_app) closes. The title text is the scene name, and the bar
 * colours follow the scene type.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.GridViewEditAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SFUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的应用主界面
 */

public class MyViewActivity extends HttpActivity {

    @BindView(R.id.my_gridView)
    GridView my_gridView;
    @BindView(R.id.all_gridView)
    GridView all_gridView;
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.add_app)
    TextView add_app;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.title_relalayout)
    RelativeLayout title_relalayout;

    /**
     * Both adapters are recreated on every initData call, each wrapping the list read at that
     * moment.
     */
    GridViewEditAdapter my_adapter;
    GridViewEditAdapter all_adapter;
    private Context context;
    /**
     * These empty lists are only placeholders; initData replaces them with whatever SFUtils
     * returns.
     */
    List<FunctionItem> editlist = new ArrayList<>();
    List<FunctionItem> alllist = new ArrayList<>();

    @OnClick({R.id.back_photo})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_view;
    }

    @Override
    protected void initView() {
        context = this;
        StatusBarUtil.fillHeight(this, vFakeStatusbar);

        // The title is the current scene name from AppUtil rather than a fixed string.
        textView.setText(AppUtil.getScene(this));
        updateTitleBg();
        initData();
    }

    /**
     * Orange gradient for the farming scenes, blue for smartSchool and smartHome. For example,
     * watering gives orange, and any unlisted scene leaves both backgrounds untouched.
     */
    private void updateTitleBg() {
        SceneType sceneType = SceneTypeModel.getSceneType(context);
        switch (sceneType) {
            case aquaculture:
            case husbandry:
            case watering:
            case greenHouse:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
            case smartSchool:
            case smartHome:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                break;
            default:
                break;
        }
    }

    private void initData() {
        SFUtils sfe = new SFUtils(this);
        // Keys are the scene data id plus a suffix. For example, id 5 reads 5_edit here and 5_all
        // below, so each scene keeps its own pair of lists.
        editlist = sfe.getSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit");
        alllist = sfe.getSelectFunctionItem(AppUtil.getSceneDataId(context)+"_all");

        my_gridView.setNumColumns(3);
        my_adapter = new GridViewEditAdapter(context, editlist);
        my_gridView.setAdapter(my_adapter);

        all_gridView.setNumColumns(3);
        all_adapter = new GridViewEditAdapter(context, alllist);
        all_gridView.setAdapter(all_adapter);

        // setOnClickListener replaces any earlier listener, so re-running initData still leaves
        // exactly one handler on add_app.
        add_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditViewActivity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both grids from SFUtils on each resume, picking up any change to the stored
        // lists.
        initData();
    }
}
