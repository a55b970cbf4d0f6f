/*
 * Shows a list of tea-processing strategies, with one expert strategy as the list header, and lets
 * the user apply, cancel, expand, delete or open each one. initView builds the adapter, footer,
 * hidden header and presenter in that order. loadAction, and every onResume after the first, calls
 * getData, which asks the presenter for both the list and the expert strategy. The presenter
 * answers through the view callbacks, which restyle adapter rows or the header holder. After
 * setUsageStrategyInfo at most one list item keeps its use flag, while the header's state comes
 * from the presenter's expert model.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.item;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaFatherModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.ItemStrategyFragmentView;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter.ItemStrategyFragmentPresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.TeaPushDiffCallback;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.adapter.TeaPushAdapter;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.program.TeaProgramActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.dialog.DialogHelper;

import java.util.List;

/**
 * 推送策略子fragment
 */
public class ItemStrategyFragment extends ViewPagerFragment implements ItemStrategyFragmentView, View.OnClickListener
        , BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by ItemStrategyFragment_ViewBinding from the inflated layout and set back to null by
     * its unbind.
     */
    @BindView(R.id.tea_push_item_strategy_rv)
    RecyclerView recyclerView;
    @BindView(R.id.tea_push_item_strategy_loading)
    LoadingLayout loadingLayout;

    /**
     * Copied from the fragment arguments in onCreate; they stay null when no arguments were set.
     */
    private String mParam1;
    private String mParam2;
    private TeaPushAdapter mAdapter;
    /**
     * Header row built once in initHeaderView; headHolder wraps it so setHeaderData and headExpand
     * can use the same holder helpers as adapter rows.
     */
    private View headView;
    private BaseViewHolder headHolder;
    /**
     * Set true in initView so the first onResume skips getData, since loadAction does the first
     * load; every later resume refreshes both the list and the header.
     */
    private boolean isFirstLoad;

    private ItemStrategyFragmentPresenter mPresenter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Both strings go into the arguments Bundle, so they are still available when the system
     * recreates the fragment.
     */
    public static ItemStrategyFragment newInstance(String param1, String param2) {
        ItemStrategyFragment fragment = new ItemStrategyFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_strategy;
    }

    @Override
    protected void initView() {
        super.initView();
        // The loading view stays until setStrategyList or onError calls showContent, or onEmpty
        // shows the empty view; initRecyclerView must run before initHeaderView because the header
        // is added to mAdapter.
        isFirstLoad = true;
        loadingLayout.showLoading();
        initRecyclerView();
        initHeaderView();
        initPresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initPresenter() {
        mPresenter = new ItemStrategyFragmentPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void loadAction() {
        getData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new TeaPushAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        // With a non-null root, View.inflate attaches the layout to that FrameLayout and returns
        // the FrameLayout, so footView is that wrapper. Clicking the footer opens
        // TeaProgramActivity with no model.
        View footView = View.inflate(getContext(), R.layout.item_tea_footerview, new FrameLayout(getContext()));
        footView.findViewById(R.id.item_tea_footer_ll).setOnClickListener(this);
        mAdapter.addFooterView(footView);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    private void initHeaderView() {
        headView = View.inflate(getContext(), R.layout.item_tea_program3, new FrameLayout(getContext()));
        // Stays hidden until setHeaderData makes it visible once the expert model arrives.
        headView.setVisibility(View.GONE);
        headHolder = new BaseViewHolder(headView);
        // Header views get direct listeners that go to onClick, while adapter rows report through
        // onItemChildClick.
        headHolder.getView(R.id.item_tea_program_use_btn).setOnClickListener(this);
        headHolder.getView(R.id.item_tea_program_expand_iv).setOnClickListener(this);
        mAdapter.addHeaderView(headView);

    }

    /**
     * Styles the header as in use or not, applies its expand state, and then hides the delete
     * icon, overriding what itemUnSelected and itemExpand may have shown.
     */
    private void setHeaderData(BaseViewHolder helper, WisdomTeaModel item) {
        helper.itemView.setVisibility(View.VISIBLE);
        boolean isSelected = item.isWisdom_use_status();
        boolean isExpand = item.isExpand();
        if (isSelected) {
            itemSelected(helper, item);
        } else {
            itemUnSelected(helper, item);
        }
        itemExpand(helper, isExpand);
        helper.setGone(R.id.item_tea_program_del_iv, false);
    }

    /**
     * Flips the expand flag on the presenter's own expert model, so the state lasts as long as
     * that model object does; does nothing before an expert model is loaded.
     */
    private void headExpand() {
        WisdomTeaModel item = mPresenter.getTeaHeadData();
        if (item == null)
            return;
        item.setExpand(!item.isExpand());
        itemExpand(headHolder, item.isExpand());
        headHolder.setGone(R.id.item_tea_program_del_iv, false);
    }

    private void showDelDialog(int position) {
        // The item and position are captured now; after the presenter deletes, succDelete removes
        // that same position.
        WisdomTeaModel data = mAdapter.getData().get(position);
        DialogHelper.showDeletePromptDialog(getContext(), getThemeColor(),
                "确认删除" + data.getWisdom_name(), "取消", "删除",
                null, new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        mPresenter.deleteStrategy(position, data);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_tea_footer_ll:
                TeaProgramActivity.gotoTeaProgramActivity(getActivity(), null);
                break;
            case R.id.item_tea_program_expand_iv:
                headExpand();
                break;
            case R.id.item_tea_program_use_btn:
                WisdomTeaModel item = mPresenter.getTeaHeadData();
                // With no expert model loaded yet, the header counts as not in use and useExpert
                // is called.
                if (item != null && item.isWisdom_use_status()) {
                    mPresenter.cancelExpertStrategy();
                } else {
                    //使用专家战略
                    useExpert();
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_tea_program_del_iv: {//删除
                showDelDialog(position);
                break;
            }
            case R.id.item_tea_program_expand_iv: {//展开和闭合
                mAdapter.openOrClose(position);
                break;
            }
            case R.id.item_tea_program_use_btn: {
                WisdomTeaModel data = mAdapter.getData().get(position);
                if (data.isWisdom_use_status()) {
                    // A row already in use is cancelled; otherwise a copy marked in use is sent,
                    // and the adapter flags change only when the presenter calls back.
                    mPresenter.cancelUseStrategy(data, position);
                } else {
                    useOther(data, position);
                }
                break;
            }
            default:

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeaProgramActivity.gotoTeaProgramActivity(getActivity(), (WisdomTeaModel) adapter.getItem(position));
    }

    /**
     * Finds the first list item in use and passes it with its index, so that expertUse can later
     * clear its flag. Example: rows [A, B in use, C] give useExpertStrategy(B, 1). An empty list,
     * or one with no item in use, gives (null, -1).
     */
    public void useExpert() {
        List<WisdomTeaModel> datas = mAdapter.getData();
        if (datas == null || datas.isEmpty()) {
            mPresenter.useExpertStrategy(null, -1);
            return;
        }
        for (WisdomTeaModel data : datas) {
            if (data.isWisdom_use_status()) {
                int position = datas.indexOf(data);
                mPresenter.useExpertStrategy(data, position);
                return;
            }
        }
        mPresenter.useExpertStrategy(null, -1);
    }

    /**
     * Works on a clone so the adapter's own item is not marked in use before the presenter
     * confirms; if cloning throws, nothing is sent.
     */
    public void useOther(WisdomTeaModel data, int position) {
        WisdomTeaModel dataClone = null;
        try {
            dataClone = (WisdomTeaModel) data.clone();
            dataClone.setWisdom_use_status(true);
            mPresenter.useOtherStrategy(dataClone, position);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after initView is skipped, because loadAction covers that load.
        if(isFirstLoad){
            isFirstLoad = false;
        }else{
            getData();
        }
    }

    private void getData(){
        mPresenter.getStrategyList(false);
        mPresenter.getExpertStrategy();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setStrategyList(WisdomTeaFatherModel fatherModel) {
        // The new list is compared against the current rows by TeaPushDiffCallback, so only
        // changed rows are redrawn.
        TeaPushDiffCallback diffCallback = new TeaPushDiffCallback(fatherModel.getSmartGreenHouseList());
        mAdapter.setNewDiffData(diffCallback);
        loadingLayout.showContent();
    }

    @Override
    public void setExpertModel(WisdomTeaModel data) {
        setHeaderData(headHolder, data);
    }

    @Override
    public void expertUse(int position) {
        // The bounds check lets the -1 from useExpert through without touching any row. Example:
        // expertUse(1) clears row 1's flag, while expertUse(-1) only shows the toast.
        if(position>=0&&position<mAdapter.getData().size()) {
            WisdomTeaModel item = mAdapter.getItem(position);
            item.setWisdom_use_status(false);
            mAdapter.setData(position,item);
        }
        ToastUtils.showToast(getContext(), "专家策略使用成功");
    }

    @Override
    public void expertCancel() {
        ToastUtils.showToast(getContext(), "专家策略取消使用");
    }

    @Override
    public void setUsageStrategyInfo(WisdomTeaModel data, int position) {
        // Marks the row at position as in use and clears every other row. Example: position 2
        // among 4 rows leaves only row 2 true. Then all rows are redrawn at once.
        int itemCount = mAdapter.getData().size();
        for(int i=0;i<itemCount;i++){
            WisdomTeaModel item = mAdapter.getItem(i);
            if(position==i){
                item.setWisdom_use_status(true);
            }else{
                item.setWisdom_use_status(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        ToastUtils.showToast(getContext(), "策略使用成功");
    }

    @Override
    public void canceUseStrategy(int position) {
        WisdomTeaModel item = mAdapter.getItem(position);
        item.setWisdom_use_status(false);
        mAdapter.setData(position,item);
        ToastUtils.showToast(getContext(), "策略取消使用");
    }

    @Override
    public void succDelete(int position) {
        mAdapter.remove(position);
    }

    @Override
    public void onFile(String error) {
        ToastUtils.showToast(getContext(), error);
    }

    @Override
    public void onError(String error) {
        // Only leaves the loading state; the error text is not shown here.
        loadingLayout.showContent();
    }

    @Override
    public void onEmpty() {
        loadingLayout.showEmpty();
        // The empty view's click retries by requesting both the list and the expert strategy
        // again.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    private void selected(BaseViewHolder helper, int id) {
        // In-use style: status background, "取消使用" label and blue text; unSelected restores the
        // capsule background, "立即使用" label and white text.
        helper.getView(id).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_lable_color7_status));
        helper.setText(id, "取消使用");
        helper.setTextColor(id, ContextCompat.getColor(getContext(), R.color.colorTitleBlue));
    }

    private void unSelected(BaseViewHolder helper, int id) {
        helper.getView(id).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_theme_color_capsule));
        helper.setText(id, "立即使用");
        helper.setTextColor(id, Color.WHITE);
    }

    public String evolutionText(String text) {
        // Null or empty values show as a dash, for example a missing weight renders as "茶叶重量：—kg".
        return TextUtils.isEmpty(text) ? "—" : text;
    }

    public void itemSelected(@NonNull BaseViewHolder helper, WisdomTeaModel item) {
        // Each of the three stage blocks lists weight, temperature range bottom to top, and time
        // for one machine.
        String tqTeaInfo = String.format("茶叶重量：%skg\n摊青机温度：%s℃~%s℃\n摊青机时间：%smin",
                evolutionText(item.getWisdom_tq_tea_weight()),
                evolutionText(item.getWisdom_tq_tmp_bottom()),
                evolutionText(item.getWisdom_tq_tmp_top()),
                evolutionText(item.getWisdom_tq_time()));
        String sqTeaInfo = String.format("茶叶重量：%skg\n杀青理调机温度：%s℃~%s℃\n杀青理调机时间：%smin",
                evolutionText(item.getWisdom_sqlt_tea_weight()),
                evolutionText(item.getWisdom_sqlt_tmp_bottom()),
                evolutionText(item.getWisdom_sqlt_tmp_top()),
                evolutionText(item.getWisdom_sqlt_time()));

        String hgTeaInfo = String.format("茶叶重量：%skg\n烘干机温度：%s℃~%s℃\n烘干机时间：%smin",
                evolutionText(item.getWisdom_hg_tea_weight()),
                evolutionText(item.getWisdom_hg_tmp_bottom()),
                evolutionText(item.getWisdom_hg_tmp_top()),
                evolutionText(item.getWisdom_hg_time()));
        helper.setText(R.id.item_tea_program_tq_tv, tqTeaInfo);
        helper.setText(R.id.item_tea_program_sq_tv, sqTeaInfo);
        helper.setText(R.id.item_tea_program_hg_tv, hgTeaInfo);
        helper.getView(R.id.item_tea_program_root_layout).setBackground(
                ContextCompat.getDrawable(getContext(), R.drawable.bg_theme_stroke_white_radian_4));
        // BaseViewHolder.setGone's boolean means visible, so an in-use row shows
        // item_tea_program_iv and hides the delete icon.
        helper.setGone(R.id.item_tea_program_iv, true);
        helper.setGone(R.id.item_tea_program_del_iv, false);
        selected(helper, R.id.item_tea_program_use_btn);
        helper.setText(R.id.item_tea_program_title_tv, item.getWisdom_name());
        helper.setText(R.id.item_tea_program_type_tv, String.format("炒茶类型：%s",
                evolutionText(item.getWisdom_type())));
    }

    public void itemUnSelected(@NonNull BaseViewHolder helper, WisdomTeaModel item) {
        String tqTeaInfo = String.format("茶叶重量：%skg\n摊青机温度：%s℃~%s℃\n摊青机时间：%smin",
                evolutionText(item.getWisdom_tq_tea_weight()),
                evolutionText(item.getWisdom_tq_tmp_bottom()),
                evolutionText(item.getWisdom_tq_tmp_top()),
                evolutionText(item.getWisdom_tq_time()));
        String sqTeaInfo = String.format("茶叶重量：%skg\n杀青理调机温度：%s℃~%s℃\n杀青理调机时间：%smin",
                evolutionText(item.getWisdom_sqlt_tea_weight()),
                evolutionText(item.getWisdom_sqlt_tmp_bottom()),
                evolutionText(item.getWisdom_sqlt_tmp_top()),
                evolutionText(item.getWisdom_sqlt_time()));

        String hgTeaInfo = String.format("茶叶重量：%skg\n烘干机温度：%s℃~%s℃\n烘干机时间：%smin",
                evolutionText(item.getWisdom_hg_tea_weight()),
                evolutionText(item.getWisdom_hg_tmp_bottom()),
                evolutionText(item.getWisdom_hg_tmp_top()),
                evolutionText(item.getWisdom_hg_time()));
        helper.setText(R.id.item_tea_program_tq_tv, tqTeaInfo);
        helper.setText(R.id.item_tea_program_sq_tv, sqTeaInfo);
        helper.setText(R.id.item_tea_program_hg_tv, hgTeaInfo);
        unSelected(helper, R.id.item_tea_program_use_btn);
        helper.getView(R.id.item_tea_program_root_layout).setBackground(
                ContextCompat.getDrawable(getContext(), R.drawable.bg_white_radian_4));
        // The reverse of itemSelected: the marker is hidden and the delete icon is shown, and
        // itemExpand then decides whether it stays visible.
        helper.setGone(R.id.item_tea_program_iv, false);
        helper.setGone(R.id.item_tea_program_del_iv, true);
        helper.setText(R.id.item_tea_program_title_tv, item.getWisdom_name());
        helper.setText(R.id.item_tea_program_type_tv, String.format("炒茶类型：%s",
                evolutionText(item.getWisdom_type())));
    }

    /***
     * 展开和闭合
     */
    public void itemExpand(@NonNull BaseViewHolder helper, boolean isVisible) {
        // A true value shows the type line, the three stage texts and their layouts, and false
        // hides them.
        helper.setGone(R.id.item_tea_program_type_tv, isVisible);
        helper.setGone(R.id.item_tea_program_tq_tv, isVisible);
        helper.setGone(R.id.item_tea_program_sq_tv, isVisible);
        helper.setGone(R.id.item_tea_program_hg_tv, isVisible);

        helper.setGone(R.id.item_tea_program_tq_ll, isVisible);
        helper.setGone(R.id.item_tea_program_sq_ll, isVisible);
        helper.setGone(R.id.item_tea_program_hg_ll, isVisible);

        // The delete icon shows only when the marker is GONE (a row not in use) and the row is
        // expanded, so itemExpand must run after itemSelected or itemUnSelected.
        helper.setGone(R.id.item_tea_program_del_iv, helper.getView(R.id.item_tea_program_iv).getVisibility() == View.GONE ? isVisible : false);

        helper.setImageResource(R.id.item_tea_program_expand_iv, isVisible ? R.mipmap.ic_back_top : R.mipmap.ic_back_bottom);

        // The use button sits centred at bias 0.5 when expanded and moves right to 0.65 when
        // collapsed.
        buttonExpand(helper, isVisible ? 0.5f : 0.65f);
        titleExpand(helper, isVisible);
    }

    /***
     * 展开和闭合时，更改使用按键的水平位置
     */
    private void buttonExpand(@NonNull BaseViewHolder helper, float bias) {
        // Copies the root's current constraints so that only the button's horizontal bias changes
        // when they are applied back.
        ConstraintLayout rootLayout = (ConstraintLayout) helper.getView(R.id.item_tea_program_root_layout);
        Button useBtn = (Button) helper.getView(R.id.item_tea_program_use_btn);
        ConstraintSet set = new ConstraintSet();
        set.clone(rootLayout);
        horizontalBias(set, rootLayout, useBtn.getId(), bias);
    }

    private void horizontalBias(ConstraintSet set, ConstraintLayout rootLayout, int id, float bias) {
        set.setHorizontalBias(id, bias);
        set.applyTo(rootLayout);
    }

    /**
     * 展开和闭合时，更改标题位置
     */
    private void titleExpand(@NonNull BaseViewHolder helper, boolean isVisible) {
        // When collapsed, the title's top and bottom both attach to the root with no margin, which
        // centres it vertically. When expanded, the top gets a 13dp margin and -1 is passed
        // instead of the root id for the bottom.
        ConstraintLayout rootLayout = (ConstraintLayout) helper.getView(R.id.item_tea_program_root_layout);
        TextView titleTv = (TextView) helper.getView(R.id.item_tea_program_title_tv);
        ConstraintSet set = new ConstraintSet();
        set.clone(rootLayout);

        //连接控件的顶部到父布局的顶部
        set.connect(titleTv.getId(), ConstraintSet.TOP, rootLayout.getId(), ConstraintSet.TOP,
                isVisible ? AppUtil.dip2px(getContext(), 13) : 0);

        //连接控件的底部到父布局的底部
        set.connect(titleTv.getId(), ConstraintSet.BOTTOM, isVisible ? -1 : rootLayout.getId(), ConstraintSet.BOTTOM);
        set.applyTo(rootLayout);
    }
}
