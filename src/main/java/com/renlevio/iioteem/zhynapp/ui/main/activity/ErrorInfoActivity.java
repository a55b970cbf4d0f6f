/*
 * Shows a scene's alarm list or push list in one RecyclerView, switching between them with two
 * tab-like text views. initView sizes the status bar and runs initData, which reads the current
 * scene into type, colours the title bar for that scene, then styles the tabs and starts a warning
 * or push request based on type. Each request goes through HomePresenter with the scene name and
 * scene data id, and its reply swaps in a new adapter, so the last reply to arrive decides what is
 * shown.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.ErrorInfoAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.PushInfoAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ErrorInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModelNew;
import com.renlevio.iioteem.zhynapp.ui.model.PushBean;
import com.renlevio.iioteem.zhynapp.ui.model.PushListBean;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.WarningBean;
import com.renlevio.iioteem.zhynapp.ui.model.WarningListBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ErrorInfoActivity extends HttpActivity {

  @BindView(R.id.fake_statusbar_view)
  View vFakeStatusbar;
  @BindView(R.id.error_recyle)
  RecyclerView recyclerView;
  @BindView(R.id.title_relalayout)
  RelativeLayout title_relalayout;
  @BindView(R.id.tv_error)
  TextView tv_error;
  @BindView(R.id.tv_error_status)
  TextView tv_error_status;
  @BindView(R.id.tv_push_status)
  TextView tv_push_status;
  @BindView(R.id.tv_push)
  TextView tv_push;
  @BindView(R.id.push_title_layout)
  LinearLayout push_title_layout;
  @BindView(R.id.error__title_layout)
  LinearLayout error__title_layout;
  /**
   * Set to this activity in initView before initData, because every scene lookup and adapter here
   * takes it.
   */
  private Context context;
  private List<ErrorInfoModel> list = new ArrayList<>();
  private ErrorInfoAdapter errorAdapter;
  private List<WarningListBean> warningListBeen = new ArrayList<>();
  private List<PushListBean> pushListBeen = new ArrayList<>();
  private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();
  private WarningBean warningBeans = new WarningBean();
  private PushBean pushBeans = new PushBean();
  private PushInfoAdapter pushInfoAdapter;
  /**
   * Filled by differenceType from the scene; it becomes "1" for every scene listed there except
   * husbandry, which leaves it null, so setDataList takes its last branch.
   */
  private String type;
  private int listNo = 0;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_error_info;
  }

  /**
   * Setting RESULT_OK before finishing lets the activity that started this one see a successful
   * result.
   */
  @OnClick({R.id.back_photo}) void OnClick(View view) {
    switch (view.getId()) {
      case R.id.back_photo:
        setResult(RESULT_OK);
        finish();
        break;
    }
  }

  @Override
  protected void initView() {
    context = this;
    StatusBarUtil.fillHeight(this, vFakeStatusbar);
    initData();
  }

  /**
   * Order matters: differenceType sets type before setDataList reads it, and all three steps read
   * the scene through context, which initView has already set.
   */
  private void initData() {
    //根据场景区分显示报警推送
    differenceType();
    //改变标题颜色
    updateTitleBg();
    //渲染列表
    setDataList();
    //报警
    tv_error.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
         // Only scenes with type "1" restyle the tabs on an alarm tap, but the warning list is
         // reloaded for every scene, husbandry included.
         if ("1".equals(type)) {
           showError();
         }
         addWarningData();
      }
    });

    //推送
    tv_push.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
           showPush();
           addPushData();
      }
    });


  }

  //根据情景,区分显示
  public void differenceType () {

    SceneType sceneType = SceneTypeModel.getSceneType(context);
    // Husbandry and any scene not listed leave type as it was, which is null on the first call.
    switch (sceneType) {
      //渔业
      case aquaculture:
        type = "1";
        break;
      //园林
      case watering:
        type = "1";
        break;
      //农场
      case husbandry:
        break;
      //茶园
      case tea:
        type = "1";
        break;
      //民宿
      case homestay:
        type = "1";
        break;
      //智慧家居
      case smartHome:
        type = "1";
        break;
      //温室
      case greenHouse:
        type = "1";
        break;
      //智慧校园
      case smartSchool:
        type = "1";
        break;
      default:
        break;
    }
  }

  private void updateTitleBg() {
    SceneType sceneType = SceneTypeModel.getSceneType(context);
    // Only these six scenes recolour the status bar and title bar; tea, homestay and any other
    // scene keep whatever background they already have.
    switch (sceneType) {
      case aquaculture:
      case husbandry:
      case watering:
      case greenHouse:
        vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
        title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
        break;
      case smartHome:
      case smartSchool:
        vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
        title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
        break;
    }
  }

  //判断类型
  public void setDataList() {
    // For example, the husbandry scene has a null type, so HidePush runs and warnings are still
    // loaded, with tv_error_status gone instead of shown.
    if ("1".equals(type)) {
      showError();
      addWarningData();

    } else if ("2".equals(type)) {
      showPush();
      addPushData();
    } else {
      HidePush();
      addWarningData();
    }
  }

  //设置报警按钮
  public void addWarningData() {
    // A new presenter is made per request; a non-null WarningBean is stored and rendered, and a
    // null reply leaves both the list and the loading state untouched.
    new HomePresenter()
          .getErrorList(SceneTypeModel.getSceneType(context).toString(), AppUtil.getSceneDataId(context))
          .subscribe(new BaseSubscriber(new HttpOnNextListener<WarningBean>() {
            @Override public void onNext(WarningBean warningBean) {
              if (warningBean != null) {
                loadingFinished();
                warningBeans = warningBean;
                setErrorData();
              }
            }

            @Override public void onError(String e) {
              super.onError(e);
              // After a failed request the list gets a fresh adapter built with a null list,
              // replacing whatever was shown.
              loadingFinished();
              pushInfoAdapter = new PushInfoAdapter(context,null);
              recyclerView.setAdapter(pushInfoAdapter);
            }
          }, this, true));
  }

  //设置推送按钮
  private void addPushData() {
    // Same flow as addWarningData, with "2" passed as the third argument to getPushLists.
    new HomePresenter()
        .getPushLists(SceneTypeModel.getSceneType(context).toString(), AppUtil.getSceneDataId(context), "2")
        .subscribe(new BaseSubscriber(new HttpOnNextListener<PushBean>() {
          @Override public void onNext(PushBean pushBean) {
            if (pushBean != null) {
              loadingFinished();
              pushBeans = pushBean;
              setPushData();
            }
          }

          @Override public void onError(String e) {
            super.onError(e);
            loadingFinished();
            errorAdapter = new ErrorInfoAdapter(context,null);
            recyclerView.setAdapter(errorAdapter);
          }
        }, this, true));
  }

  //渲染数据到列表
  private void setErrorData() {
    // Each render builds a new adapter and layout manager rather than updating the old one, so
    // warning and push data can take turns in the same RecyclerView.
    errorAdapter = new ErrorInfoAdapter(context, warningBeans.getWarningList());
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(errorAdapter);
  }

  private void setPushData() {
    pushInfoAdapter = new PushInfoAdapter(context,pushBeans.getPushListBeen());
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(pushInfoAdapter);
  }

  //根据情景显示报警推送
  public void showError() {
    // showError and showPush mirror each other: the selected tab's text goes white, the other
    // takes textColor_energy, and only the selected tab's status view is visible; INVISIBLE keeps
    // the hidden one's space so the row does not shift.
    tv_error.setTextColor(getResources().getColor(R.color.white));
    tv_push.setTextColor(getResources().getColor(R.color.textColor_energy));
    tv_error_status.setVisibility(View.VISIBLE);
    push_title_layout.setVisibility(View.VISIBLE);
    tv_push_status.setVisibility(View.INVISIBLE);
  }

  public void showPush() {
    tv_push.setTextColor(getResources().getColor(R.color.white));
    tv_push_status.setVisibility(View.VISIBLE);
    push_title_layout.setVisibility(View.VISIBLE);
    tv_error.setTextColor(getResources().getColor(R.color.textColor_energy));
    tv_error_status.setVisibility(View.INVISIBLE);
  }

  /**
   * Unlike the tab switchers, this leaves tv_push and push_title_layout untouched and removes
   * tv_error_status with GONE, so it takes no space.
   */
  public void HidePush() {
    tv_error.setTextColor(getResources().getColor(R.color.white));
    tv_error_status.setVisibility(View.GONE);
  }

}
