/*
 * Lets the user edit which function tiles a scene shows. initView reads two lists from SFUtils
 * under keys built from the scene id, gives each list its own FunctionAdapter in a four-column
 * grid, and routes both adapters' add callbacks through move. The lists live only in fields until
 * the back_edit click writes them out. Nothing in this class saves them on any other exit. context
 * and sfUtils are set in initView, and the click handler relies on them.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.FunctionAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SFUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

import java.util.List;

/**
 * 编辑我的应用: a tap on a tile of one grid moves it to the other; "完成" saves both lists under
 * "<sceneDataId>_edit" / "_all" (read by MyViewActivity and the home grids) and marks "_is".
 */
public class EditViewActivity extends HttpActivity {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.title_relalayout)
    RelativeLayout title_relalayout;
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.recyclerViewExist)
    RecyclerView recyclerViewExist;
    @BindView(R.id.recyclerViewAll)
    RecyclerView recyclerViewAll;
    @BindView(R.id.horizonLScrollView)
    HorizontalScrollView horizonLScrollView;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;

    private Context context;
    private SFUtils sfUtils;
    private List<FunctionItem> editList;
    private List<FunctionItem> allList;
    private FunctionAdapter existAdapter;
    private FunctionAdapter allAdapter;

    @OnClick(R.id.back_edit)
    void click(View view) {
        String id = AppUtil.getSceneDataId(context);
        sfUtils.saveSelectFunctionItem(id + "_edit", editList);
        sfUtils.saveSelectFunctionItem(id + "_all", allList);
        // Save order is "_edit", then "_all", then the "_is" flag, and finish comes only after all
        // three writes.
        sfUtils.saveIsFirstTime(id + "_is", true);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_view;
    }

    @Override
    protected void initView() {
        // Kept for the click handler, which builds the keys from it after initView returns.
        context = this;
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        textView.setText(AppUtil.getScene(this));
        updateTtitleBg(title_relalayout, vFakeStatusbar);
        sfUtils = new SFUtils(this);
        editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        allList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all");

        existAdapter = new FunctionAdapter(this, editList);
        allAdapter = new FunctionAdapter(this, allList);
        // Each callback names its own list as the source. A tap in recyclerViewExist moves the
        // item from editList to allList, and a tap in recyclerViewAll moves it back.
        existAdapter.setOnItemAddListener(new FunctionAdapter.OnItemAddListener() {
            @Override
            public boolean add(FunctionItem item) {
                return move(item, editList, allList);
            }
        });
        allAdapter.setOnItemAddListener(new FunctionAdapter.OnItemAddListener() {
            @Override
            public boolean add(FunctionItem item) {
                return move(item, allList, editList);
            }
        });
        recyclerViewExist.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewExist.setAdapter(existAdapter);
        recyclerViewAll.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewAll.setAdapter(allAdapter);
    }

    /**
     * remove drops the first element equal to item by FunctionItem.equals, and it returns false
     * when there is none. add still appends the item, so the move never reports failure and the
     * method always returns true.
     */
    private boolean move(FunctionItem item, List<FunctionItem> from, List<FunctionItem> to) {
        from.remove(item);
        to.add(item);
        // Both grids are refreshed because an item left one list and joined the other.
        existAdapter.notifyDataSetChanged();
        allAdapter.notifyDataSetChanged();
        return true;
    }
}
