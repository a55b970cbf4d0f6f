/*
 * Shows one device type's strategy comparison as three horizontal lists (expert, peer and history)
 * that scroll together. newInstance stores two strings in the arguments, onCreate reads them back,
 * and the first one is sent with the presenter's comparison request. initView creates the
 * presenter, sets up the lists and then requests the data. The presenter answers through
 * setTeaContrastModel, onEmpty or onError, which switch the LoadingLayout between content, empty
 * and retryable error states. Scrolling one list scrolls the other two by the same amount, and a
 * click in any list selects that position in all three.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.compare;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.TeaStrategyExpertAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.TeaStrategyPeerAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.BaseChooseModel;
import com.renlevio.iioteem.zhynapp.ui.model.TeaContrastModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.ItemDecoration.TeaStrategyItemDecoration;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.TeaStrategyComparedView;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter.TeaStrategyComparedPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

import java.io.File;

/**
 * 策略比较页面
 * Use the {@link TeaCompareFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TeaCompareFragment extends HttpFragment implements BaseQuickAdapter.OnItemClickListener, TeaStrategyComparedView {

    /**
     * Bundle keys for the two newInstance arguments; onCreate reads the values back with the same
     * keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tea_compare_expert_rv)
    RecyclerView rvExpert;
    @BindView(R.id.tea_compare_peer_rv)
    RecyclerView rvPeer;
    @BindView(R.id.tea_compare_history_rv)
    RecyclerView rvHistory;
    @BindView(R.id.tea_compare_load)
    LoadingLayout mLoading;

    private TeaStrategyExpertAdapter expertAdapter;
    private TeaStrategyPeerAdapter peerAdapter;
    private TeaStrategyPeerAdapter historyAdapter;

    private TeaStrategyComparedPresenter mPresenter;

    /**
     * mParam1 holds the tab's time value and is the key of the comparison request, and mParam2
     * holds the tab label. Both stay null if no arguments were set.
     */
    private String mParam1;
    private String mParam2;

    public TeaCompareFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TeaCompareFragment.
     */
    public static TeaCompareFragment newInstance(String param1, String param2) {
        // The values go in the arguments Bundle rather than in constructor parameters because the
        // framework restores the arguments when it recreates the fragment through the empty
        // constructor.
        TeaCompareFragment fragment = new TeaCompareFragment();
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
    protected int getLayoutId() {
        return R.layout.fragment_tea_compare;
    }

    @Override
    protected void initView() {
        // The order matters: getData uses the presenter, and the reply is written into the
        // adapters, so both must exist before the request.
        initPresenter();
        initRecyclerView();
        getData();
    }

    private void initPresenter() {
        mPresenter = new TeaStrategyComparedPresenter();
        mPresenter.attachView(this);
    }

    private void initRecyclerView() {
        // A one-row GridLayoutManager in horizontal orientation lays the items side by side. All
        // three lists use the same settings and the same 20dp decoration, so the item spacing
        // matches across them.
        rvPeer.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        rvPeer.addItemDecoration(new TeaStrategyItemDecoration(AppUtil.dip2px(getContext(), 20)));
        peerAdapter = new TeaStrategyPeerAdapter(false);
        peerAdapter.bindToRecyclerView(rvPeer);
        peerAdapter.setOnItemClickListener(this);

        rvExpert.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        rvExpert.addItemDecoration(new TeaStrategyItemDecoration(AppUtil.dip2px(getContext(), 20)));
        expertAdapter = new TeaStrategyExpertAdapter();
        expertAdapter.bindToRecyclerView(rvExpert);
        expertAdapter.setOnItemClickListener(this);

        rvHistory.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        rvHistory.addItemDecoration(new TeaStrategyItemDecoration(AppUtil.dip2px(getContext(), 20)));
        historyAdapter = new TeaStrategyPeerAdapter();
        historyAdapter.bindToRecyclerView(rvHistory);
        historyAdapter.setOnItemClickListener(this);
        addOnScrollListener();
    }

    private void getData() {
        mLoading.showLoading();
        // Shows the spinner first; the presenter's reply replaces it with the content, the empty
        // view or the error view.
        mPresenter.getStrategyComparedList(mParam1);
    }

    private void addOnScrollListener() {
        rvExpert.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the list the user drags or flings leaves the idle state. scrollBy on the
                // other two dispatches their onScrolled while they stay idle, so they return here
                // instead of echoing the scroll back in a loop.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // Moves the other two lists by the same pixel offset.
                rvHistory.scrollBy(dx, dy);
                rvPeer.scrollBy(dx, dy);
            }
        });
        rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                rvExpert.scrollBy(dx, dy);
                rvPeer.scrollBy(dx, dy);
            }
        });
        rvPeer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                rvExpert.scrollBy(dx, dy);
                rvHistory.scrollBy(dx, dy);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A click in any of the three lists selects that position in all of them. For example,
        // clicking position 4 while the expert list has 3 items clears the expert selection and
        // marks item 4 in the history and peer lists, provided they hold at least 5 items.
        selectItem(expertAdapter, position);
        selectItem(historyAdapter, position);
        selectItem(peerAdapter, position);
    }

    /**
     * Clears every chosen item, writing each one back with setData so its row is rebound, and then
     * marks the item at index. Every item must be a BaseChooseModel, or the cast throws.
     */
    private void selectItem(BaseQuickAdapter adapter, int index) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            BaseChooseModel baseChooseModel = (BaseChooseModel) adapter.getItem(i);
            if (baseChooseModel.isChoose()) {
                baseChooseModel.setChoose(false);
                adapter.setData(i, baseChooseModel);
            }
        }

        // A negative index, or one past the end, leaves this list with nothing chosen instead of
        // throwing.
        if (index >= 0 && adapter.getData().size() > index) {
            // 选定当前选中的
            BaseChooseModel choose = (BaseChooseModel) adapter.getItem(index);
            choose.setChoose(true);
            adapter.setData(index, choose);
        }
    }

    /**
     * The presenter is created in initView, so it is released with the view, and a recreated view
     * builds a new one.
     */
    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }

    /**
     * The permission and download callbacks belong to the export flow, which only
     * TeaCompareActivity starts. This fragment's presenter is used just for the comparison list.
     */
    @Override
    public void onPermissionSucc() {

    }

    @Override
    public void onPermissionFail() {

    }

    @Override
    public void onDownLoading(int data) {

    }

    @Override
    public void onDownLoadSucc(File file) {

    }

    @Override
    public void onDownLoadFail(String msg) {

    }

    @Override
    public void onError(String msg) {
        // Shows the message with tap-to-retry; getData puts the spinner back and repeats the
        // request.
        mLoading.showState(msg);
        mLoading.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeaCompareFragment.this.getData();
            }
        });
    }

    @Override
    public void onEmpty() {
        // Tapping the empty view repeats the same request.
        mLoading.showEmpty("");
        mLoading.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeaCompareFragment.this.getData();
            }
        });
    }

    @Override
    public void setTeaContrastModel(TeaContrastModel model) {
        // The content is shown first, and then each setNewData replaces that list's data with the
        // matching part of the model.
        mLoading.showContent();
        peerAdapter.setNewData(model.getContrastColleagueList());
        expertAdapter.setNewData(model.getContrastExpertList());
        historyAdapter.setNewData(model.getContrastHistoryList());
    }
}
