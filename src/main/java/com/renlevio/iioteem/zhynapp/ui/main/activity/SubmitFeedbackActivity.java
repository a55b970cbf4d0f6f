/*
 * Feedback form with three tabs, keyed by type "1", "2" and "3", each showing its own set of text
 * fields. Tapping a tab header sets type, swaps field visibility and moves the highlight. On
 * confirm, sureData collects only the current tab's non-empty fields as IedaModel entries. It
 * wraps them with the user's profile data in a SureIedaIn and posts it through
 * HttpReleaseManager.sureIdeaList. Text typed into a tab that is later hidden stays in its field
 * but is not sent.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.CodeInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.IedaModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.SureIedaIn;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SubmitFeedbackActivity extends HttpActivity {

    @BindView(R.id.tv_zx)
    TextView tv_zx;
    @BindView(R.id.tv_jy)
    TextView tv_jy;
    @BindView(R.id.tv_qt)
    TextView tv_qt;
    @BindView(R.id.tv_zx_status)
    TextView tv_zx_status;
    @BindView(R.id.tv_jy_status)
    TextView tv_jy_status;
    @BindView(R.id.tv_qt_status)
    TextView tv_qt_status;
    @BindView(R.id.nowFunction_et)
    EditText nowFunction_et;
    @BindView(R.id.newFunction_et)
    EditText newFunction_et;
    @BindView(R.id.other_et)
    EditText other_et;
    @BindView(R.id.systemAbout_et)
    EditText systemAbout_et;
    @BindView(R.id.powerRequest_et)
    EditText powerRequest_et;
    @BindView(R.id.ohterContent_et)
    EditText ohterContent_et;
    @BindView(R.id.nowFunction_tv)
    TextView nowFunction_tv;
    @BindView(R.id.newFunction_tv)
    TextView newFunction_tv;
    @BindView(R.id.other_tv)
    TextView other_tv;
    @BindView(R.id.systemAbout_tv)
    TextView systemAbout_tv;
    @BindView(R.id.powerRequest_tv)
    TextView powerRequest_tv;
    @BindView(R.id.ohterContent_tv)
    TextView ohterContent_tv;
    @BindView(R.id.title_relalayout)
    RelativeLayout title_relalayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tv_title)
    TextView textView;
    Context context;
    /**
     * Reused across submit attempts; sureData clears it first so a retry after a failed request
     * does not send duplicate entries.
     */
    private List<IedaModel> contentList = new ArrayList<>();
    private String type = "1";//功能建议, the tab the layout opens on
    @BindView(R.id.sure_layout)
    LinearLayout sure_layout;


    @OnClick(R.id.back_photo)
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                finish();
                break;
        }
    }


    /**
     * sure_layout is both the submit button and, through updateViewBg, the view recolored for the
     * scene, so it appears here among the tab headers.
     */
    @OnClick({R.id.zx_title_layout, R.id.jy_title_layout, R.id.qt_title_layout, R.id.sure_layout})
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.zx_title_layout://服务咨询
                type = "2";
                updateZxBg();
                break;
            case R.id.jy_title_layout://功能建议
                type = "1";
                updateJyBg();
                break;
            case R.id.qt_title_layout://其它
                type = "3";
                updateQtBg();
                break;
            case R.id.sure_layout:
                sureData();
                break;
        }
    }

    /**
     * Each entry's type is the tab type plus a field suffix. On tab "1", filling only the second
     * and third fields yields "1_2" and "1_3". Tab "2" gives "2_1" and "2_2", and tab "3" sends
     * its single field under the bare type "3".
     */
    private void sureData() {
        contentList.clear();
        String nowFunction = nowFunction_et.getText().toString().trim();
        String newFunction = newFunction_et.getText().toString().trim();
        String other = other_et.getText().toString().trim();

        String systemAbout = systemAbout_et.getText().toString().trim();
        String powerRequest = powerRequest_et.getText().toString().trim();

        String ohterContent = ohterContent_et.getText().toString().trim();
        // type only ever holds "1", "2" or "3", as set in initView and onClicks, so exactly one
        // branch runs.
        if (type.equals("1")) {//功能建议
            if (!ToastUtils.strIsNull(nowFunction)) {
                IedaModel iedaModel = new IedaModel();
                iedaModel.setType(type + "_1");
                iedaModel.setContent(nowFunction);
                contentList.add(iedaModel);
            }
            if (!ToastUtils.strIsNull(newFunction)) {
                IedaModel iedaModel = new IedaModel();
                iedaModel.setType(type + "_2");
                iedaModel.setContent(newFunction);
                contentList.add(iedaModel);
            }
            if (!ToastUtils.strIsNull(other)) {
                IedaModel iedaModel = new IedaModel();
                iedaModel.setType(type + "_3");
                iedaModel.setContent(other);
                contentList.add(iedaModel);
            }
        } else if (type.equals("2")) {//服务咨询
            if (!ToastUtils.strIsNull(systemAbout)) {
                IedaModel iedaModel = new IedaModel();
                iedaModel.setType(type + "_1");
                iedaModel.setContent(systemAbout);
                contentList.add(iedaModel);
            }
            if (!ToastUtils.strIsNull(powerRequest)) {
                IedaModel iedaModel = new IedaModel();
                iedaModel.setType(type + "_2");
                iedaModel.setContent(powerRequest);
                contentList.add(iedaModel);
            }
        } else if (type.equals("3")) {//其它
            if (!ToastUtils.strIsNull(ohterContent)) {
                IedaModel iedaModel = new IedaModel();
                iedaModel.setType(type);
                iedaModel.setContent(ohterContent);
                contentList.add(iedaModel);
            }
        }
        // The request object is filled even when nothing will be sent; the size check below is
        // what stops the call.
        String userId = AppUtil.getUserId(context);
        String sceneId = AppUtil.getSceneDataId(context);
        String phone = AppUtil.getMobilePhone(context);
        SureIedaIn sureIedaIn = new SureIedaIn();
        sureIedaIn.setUserId(userId);
        sureIedaIn.setSceneId(sceneId);
        sureIedaIn.setPhone(phone);
        // Reads the stored user name with "" as the default, so a missing entry sends an empty
        // name.
        sureIedaIn.setUserName((String) SharePreferencesUtils.get(SubmitFeedbackActivity.this, "userName", ""));
        sureIedaIn.setAddress(AppUtil.getUserAddress(SubmitFeedbackActivity.this));
        sureIedaIn.setCountyId(AppUtil.getCountyId(SubmitFeedbackActivity.this));
        sureIedaIn.setUserArea(AppUtil.getPowerSupplyUnitName(SubmitFeedbackActivity.this));
        sureIedaIn.setContentList(contentList);

        // If every field of the current tab is empty or whitespace only, contentList stays empty
        // and this toast replaces the request.
        if (contentList.size() == 0) {
            ToastUtils.showToast(context, "反馈内容不能为空，请填写反馈内容！");
            return;
        }
        // Status "1" closes the form and thanks the user; any other status shows the server's msg
        // and leaves the form filled in for another try.
        HttpReleaseManager.getInstance().sureIdeaList(new BaseSubscriber<CodeInfoModel>(new HttpOnNextListener<CodeInfoModel>() {
            @Override
            public void onNext(CodeInfoModel baseModel) {
                loadingFinished();
                if ("1".equals(baseModel.getStatus())) {
                    loadingFinished();
                    finish();
                    ToastUtils.showToast(context, "感谢您的反馈，我们会继续优化！");
                } else {
                    ToastUtils.showToast(context, baseModel.getMsg());
                }
            }
        }, this), sureIedaIn);
    }

    /**
     * context must be set before updateJyBg, because updateViewBg looks up the scene type through
     * it.
     */
    @Override
    protected void initView() {
        context = SubmitFeedbackActivity.this;
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        textView.setText("使用反馈");
        updateTtitleBg(title_relalayout, vFakeStatusbar);

        // Resetting type here keeps it in step with updateJyBg, so a submit before any tab tap
        // uses the suggestion fields shown.
        type = "1";
        updateJyBg();
        initData();
    }

    /**
     * Every tab method takes the same steps. It highlights its own header and underline via
     * updateViewBg, turns the other two headers black and hides their underlines, and swaps field
     * visibility. GONE is used rather than INVISIBLE, so hidden tabs take no space.
     */
    private void updateJyBg() {
        updateViewBg(sure_layout, tv_jy, tv_jy_status);
        tv_jy_status.setVisibility(View.VISIBLE);
        tv_zx.setTextColor(getResources().getColor(R.color.black));
        tv_zx_status.setVisibility(View.INVISIBLE);
        tv_qt.setTextColor(getResources().getColor(R.color.black));
        tv_qt_status.setVisibility(View.INVISIBLE);
        systemAbout_et.setVisibility(View.GONE);
        systemAbout_tv.setVisibility(View.GONE);
        powerRequest_et.setVisibility(View.GONE);
        powerRequest_tv.setVisibility(View.GONE);
        ohterContent_et.setVisibility(View.GONE);
        ohterContent_tv.setVisibility(View.GONE);

        nowFunction_et.setVisibility(View.VISIBLE);
        nowFunction_tv.setVisibility(View.VISIBLE);
        newFunction_et.setVisibility(View.VISIBLE);
        newFunction_tv.setVisibility(View.VISIBLE);
        other_tv.setVisibility(View.VISIBLE);
        other_et.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the two consultation fields that sureData reads for type "2".
     */
    private void updateZxBg() {
        updateViewBg(sure_layout, tv_zx, tv_zx_status);
        tv_zx_status.setVisibility(View.VISIBLE);
        tv_jy.setTextColor(getResources().getColor(R.color.black));
        tv_jy_status.setVisibility(View.INVISIBLE);
        tv_qt.setTextColor(getResources().getColor(R.color.black));
        tv_qt_status.setVisibility(View.INVISIBLE);

        nowFunction_et.setVisibility(View.GONE);
        nowFunction_tv.setVisibility(View.GONE);
        newFunction_et.setVisibility(View.GONE);
        newFunction_tv.setVisibility(View.GONE);
        ohterContent_et.setVisibility(View.GONE);
        ohterContent_tv.setVisibility(View.GONE);
        other_et.setVisibility(View.GONE);
        other_tv.setVisibility(View.GONE);

        systemAbout_tv.setVisibility(View.VISIBLE);
        powerRequest_et.setVisibility(View.VISIBLE);
        systemAbout_et.setVisibility(View.VISIBLE);
        powerRequest_tv.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the single free-text field that sureData reads for type "3".
     */
    private void updateQtBg() {
        updateViewBg(sure_layout, tv_qt, tv_qt_status);
        tv_qt_status.setVisibility(View.VISIBLE);
        tv_zx.setTextColor(getResources().getColor(R.color.black));
        tv_zx_status.setVisibility(View.INVISIBLE);
        tv_jy.setTextColor(getResources().getColor(R.color.black));
        tv_jy_status.setVisibility(View.INVISIBLE);

        nowFunction_et.setVisibility(View.GONE);
        nowFunction_tv.setVisibility(View.GONE);
        newFunction_et.setVisibility(View.GONE);
        newFunction_tv.setVisibility(View.GONE);
        other_tv.setVisibility(View.GONE);
        other_et.setVisibility(View.GONE);

        systemAbout_et.setVisibility(View.GONE);
        systemAbout_tv.setVisibility(View.GONE);
        powerRequest_et.setVisibility(View.GONE);
        powerRequest_tv.setVisibility(View.GONE);

        ohterContent_et.setVisibility(View.VISIBLE);
        ohterContent_tv.setVisibility(View.VISIBLE);
    }


    /**
     * Colors the chosen header text and its underline view with the scene's accent, and gives the
     * confirm button the matching border drawable. Agriculture scenes use orange, tea, bamboo,
     * homestay and allElectric use the title blue, and school and home use the tab blue.
     */
    public void updateViewBg(LinearLayout layout, TextView tv, TextView textView) {
        SceneType sceneType = SceneTypeModel.getSceneType(context);
        switch (sceneType) {
            case aquaculture://水产
            case husbandry://畜牧
            case watering://智慧灌溉
            case greenHouse://智慧大棚
                tv.setTextColor(getResources().getColor(R.color.colorTabOrange));
                textView.setBackgroundResource(R.color.colorTabOrange);
                sure_layout.setBackgroundResource(R.drawable.sure_boder_sel_org);
                break;
            case tea:
            case bamboo:
            case homestay:
            case allElectric:
                tv.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                textView.setBackgroundResource(R.color.colorTitleBlue);
                sure_layout.setBackgroundResource(R.drawable.sure_boder_sel);
                break;
            case smartSchool://智慧校园
            case smartHome://智慧家园
                tv.setTextColor(getResources().getColor(R.color.colorTabBlue));
                textView.setBackgroundResource(R.color.colorTabBlue);
                sure_layout.setBackgroundResource(R.drawable.sure_boder_sel_blue);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_feedback;
    }

    private void initData() {

    }
}
