/*
 * Shows a strategy comparison screen with three horizontal lists (peer, expert and history) filled
 * from one presenter result, and lets the user export a report file. initView attaches a presenter
 * with this activity as its view, builds the lists, and requests data while a loading layout is
 * shown. The presenter answers through setTeaContrastModel, onEmpty or onError; the last two offer
 * a tap to retry. Export is a chain: the export icon asks the presenter for storage permission,
 * onPermissionSucc shows a confirmation dialog, its confirm button starts the download, and
 * onDownLoadSucc opens the file through the presenter.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.TeaStrategyExpertAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.TeaStrategyPeerAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.BaseChooseModel;
import com.renlevio.iioteem.zhynapp.ui.model.TeaContrastModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.ItemDecoration.TeaStrategyItemDecoration;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.TeaStrategyComparedView;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter.TeaStrategyComparedPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.dialog.DialogHelper;

import java.io.File;

public class TeaStrategyActivity extends HttpActivity implements BaseQuickAdapter.OnItemClickListener, TeaStrategyComparedView {


    @BindView(R.id.tea_strategy_peer_rv)
    RecyclerView rvPeer;
    @BindView(R.id.tea_strategy_expert_rv)
    RecyclerView rvExpert;
    @BindView(R.id.tea_strategy_history_rv)
    RecyclerView rvHistory;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tea_strategy_layout)
    ConstraintLayout rootLayout;
    @BindView(R.id.tea_strategy_load)
    LoadingLayout mLoading;

    private TeaStrategyPeerAdapter peerAdapter;
    private TeaStrategyExpertAdapter expertAdapter;
    private TeaStrategyPeerAdapter historyAdapter;

    /**
     * Handles loading, permission and download; created in initPresenter and detached and dropped
     * in onDestroy.
     */
    private TeaStrategyComparedPresenter mPresenter;

    /**
     * Starting export address; setTeaContrastModel replaces it with the model's export value, and
     * export checks it for emptiness before prompting.
     */
    private String downloadUrl = "http://203.0.113.10/iioteem/api/optimize/app/downloadReport/";

    /**
     * Starts this screen from any context; it takes no extras.
     */
    public static void gotoTeaStrategyActivity(Context context) {
        Intent i = new Intent(context, TeaStrategyActivity.class);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tea_strategy;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        initPresenter();
        initRecyclerView();
        getData();
    }

    private void initPresenter() {
        mPresenter = new TeaStrategyComparedPresenter();
        mPresenter.attachView(this);
    }

    private void initRecyclerView() {
        // A GridLayoutManager with span count 1 and horizontal orientation lays the items out in a
        // single scrolling row; each list gets a 20 dp spacing decoration, converted to pixels.
        rvPeer.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        rvPeer.addItemDecoration(new TeaStrategyItemDecoration(AppUtil.dip2px(this, 20)));
        // The peer and history lists share one adapter class but are built with different
        // constructors.
        peerAdapter = new TeaStrategyPeerAdapter(false);
        peerAdapter.bindToRecyclerView(rvPeer);
        // All three adapters report clicks to onItemClick, which acts on whichever adapter raised
        // the event.
        peerAdapter.setOnItemClickListener(this);
        rvExpert.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        rvExpert.addItemDecoration(new TeaStrategyItemDecoration(AppUtil.dip2px(this, 20)));
        expertAdapter = new TeaStrategyExpertAdapter();
        expertAdapter.bindToRecyclerView(rvExpert);
        expertAdapter.setOnItemClickListener(this);
        rvHistory.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        rvHistory.addItemDecoration(new TeaStrategyItemDecoration(AppUtil.dip2px(this, 20)));
        historyAdapter = new TeaStrategyPeerAdapter();
        historyAdapter.bindToRecyclerView(rvHistory);
        historyAdapter.setOnItemClickListener(this);
    }

    /**
     * Shows the loading state and asks for the comparison list with an empty argument; also used
     * as the retry action from onError and onEmpty.
     */
    private void getData() {
        mLoading.showLoading();
        mPresenter.getStrategyComparedList("");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BaseChooseModel model = (BaseChooseModel) adapter.getItem(position);
        for (int i = 0; i < adapter.getData().size(); i++) {
            BaseChooseModel temp = (BaseChooseModel) adapter.getItem(i);
            temp.setChoose(false);
        }
        model.setChoose(true);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tea_strategy_back_iv, R.id.tea_strategy_export_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tea_strategy_export_iv:
                mPresenter.requestPermission(this);
                break;
            case R.id.tea_strategy_back_iv:
                finish();
                break;
        }
    }

    /**
     * Returns without any prompt when the address is empty, for example when the model's export
     * value was empty. Otherwise, confirming the dialog shows a toast and passes the address to
     * the presenter's downFile.
     */
    private void export() {

        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        DialogHelper.showPromptDialog(this, "下载策略对比报告"
                , "您即将下载策略对比报告，会耗费一定流量，是否继续？"
                , "暂不下载"
                , "立即下载"
                , null
                , new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        ToastUtils.showToast(TeaStrategyActivity.this, "开始下载");
                        mPresenter.downFile(downloadUrl);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to the presenter, which started the request in
        // requestPermission.
        mPresenter.setRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        // Shows msg in the loading layout's state view and makes a tap on it reload through
        // getData.
        mLoading.showState(msg);
        mLoading.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void setTeaContrastModel(TeaContrastModel contrastModel) {
        mLoading.showContent();
        downloadUrl = contrastModel.getExport();
        peerAdapter.setNewData(contrastModel.getContrastColleagueList());
        expertAdapter.setNewData(contrastModel.getContrastExpertList());
        historyAdapter.setNewData(contrastModel.getContrastHistoryList());
    }

    @Override
    public void onEmpty() {
        mLoading.showEmpty("");
        mLoading.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void onPermissionSucc() {
        export();
    }

    @Override
    public void onPermissionFail() {
        Toast.makeText(this, "使用此功能，需要您同意存储权限", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDownLoadSucc(File file) {
        // Posted to the UI thread so the toast and the PDF opening run there, whichever thread
        // delivers the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TeaStrategyActivity.this, "下载成功", Toast.LENGTH_SHORT).show();
                mPresenter.openPDF(file, TeaStrategyActivity.this);
            }
        });
    }

    @Override
    public void onDownLoadFail(String msg) {
        prompt(msg);
    }

    @Override
    public void onDownLoading(int progress) {

    }

    /**
     * Ignores null or empty messages; otherwise shows the toast from the UI thread, so it can be
     * called from any thread.
     */
    private void prompt(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TeaStrategyActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
