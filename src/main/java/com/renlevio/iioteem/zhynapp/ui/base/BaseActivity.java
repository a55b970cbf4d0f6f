/*
 * Abstract base for the app's screens. Its onCreate runs a fixed sequence: a status bar hook
 * before inflation, the layout and ButterKnife binding, system UI flags, registration with
 * AppManager, and finally the subclass's initView; onDestroy hands the activity back to
 * AppManager. The scene type stored in SceneTypeModel drives the theme color, button and title
 * backgrounds, and the routing of function-grid clicks to per-scene screens. Touch dispatch hides
 * the soft keyboard when a press lands outside the focused EditText.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.MyViewActivity;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity.AEquipmentActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity.AquacultureEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity.AquacultureEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity.AquacultureEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.bamboo.activity.BamBooEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.bamboo.activity.BambooEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.bamboo.activity.BambooEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity.DrainageEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity.DrainageEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity.DrainageEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity.WaterMonitorActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.activity.ChargingPileActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.activity.DistributedPowerActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.TransformerActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.GreenhouseMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenHouseEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenhouseEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenhouseEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity.LiveStockEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity.LiveStockEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity.LiveStockEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.activity.SchoolEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.activity.SchoolEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.activity.SchoolEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.activity.TeaEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.activity.TeaEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.activity.TeaEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.travel.activity.TraveEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.travel.activity.TravelEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.travel.activity.TravelEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public abstract class BaseActivity extends RxAppCompatActivity {
    public static final String TAG = "BaseActivity";
    /**
     * Holds this activity and is only set in onCreate after beforeLayout, so an overridden
     * beforeLayout sees null. It is used when building intents and when reading the scene in
     * updateButtonBg and updateTtitleBg, so those methods must not run before onCreate.
     */
    private Context context;
    /**
     * Shared by every grid click; each click overwrites it with the next target, and between
     * clicks it keeps the last one.
     */
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so a subclass that overrides beforeLayout can change window
        // settings before the layout is inflated.
        beforeLayout();
        context = this;
        setContentView(getLayoutId());
        // Must follow setContentView, because the bindings look up views in the inflated layout.
        ButterKnife.bind(this);
        // Always passes false, so every screen gets the LAYOUT_STABLE branch with light status bar
        // icons.
        setAndroidNativeLightStatusBar(false);

        AppManager.addActivity(this);
        // Called last, so subclass setup can rely on the bound views and the registration above.
        initView();
    }

    /**
     * Falls back to #12B8C2 for any scene the switch does not list. For example, husbandry gives
     * #f88e56 and smartSchool gives #509ddb; the tea group sets the same value as the fallback.
     */
    public int getThemeColor(){
        int themeColor = Color.parseColor("#12B8C2");

        SceneType sceneType = SceneTypeModel.getSceneType(this);
        switch (sceneType) {
            case aquaculture:
            case watering:
            case husbandry:
            case greenHouse:
                themeColor = Color.parseColor("#f88e56");
                break;
            case smartHome:
            case smartSchool:
                themeColor = Color.parseColor("#509ddb");
                break;
            case tea:
            case allElectric:
            case bamboo:
            case homestay:
                themeColor = Color.parseColor("#12B8C2");
                break;
        }
        return themeColor;
    }

    /**
     * 设置Android状态栏的字体颜色，状态栏为亮色的时候字体和图标是黑色，状态栏为暗色的时候字体和图标为白色
     *
     * @param dark 状态栏字体和图标是否为暗色
     */
    private void setAndroidNativeLightStatusBar(boolean dark) {
        // Both branches add SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so content is laid out under the
        // status bar. The dark branch's SYSTEM_UI_FLAG_LIGHT_STATUS_BAR takes effect from API 23.
        View decor = getWindow().getDecorView();
        if (dark) {
            // 布局延伸到状态栏下，状态栏字体和图标为暗色
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // 布局延伸到状态栏下，状态栏字体和图标为亮色
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * A subclass that overrides this without calling super loses the transparent status bar
     * applied before inflation.
     */
    protected  void beforeLayout(){
        StatusBarUtil.setTransparent(this);
    }

    /**
     * 定义用于设置状态栏的方法
     */
    protected void setFullScreen() {
        // Makes the same call as beforeLayout, so subclasses can apply it again after onCreate.
        StatusBarUtil.setTransparent(this);
    }

    /**
     * Resource id that onCreate passes to setContentView.
     */
    protected abstract int getLayoutId();
    /**
     * Called at the end of onCreate, after binding.
     */
    protected abstract void initView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the AppManager.addActivity call made in onCreate.
        AppManager.finishActivity(this);
    }

    // 处理点击输入以外地方隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked, so the keyboard is hidden at most once per gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // May be null when nothing has focus; isShouldHideKeyboard then returns false, so
            // getWindowToken is never called on null.
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                // 隐藏键盘
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so the press still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }
    // 定义判断是否需要隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // A null view or any view that is not an EditText returns false, so the keyboard stays as
        // it is.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            // 获得当前焦点所在的editText的位置
            v.getLocationInWindow(l);
            // The bounds are in window coordinates and are compared with the event position.
            // Example: an EditText at left 100, top 200, width 300 and height 50 gives right 400
            // and bottom 250. A press at (150, 260) fails y < 250 and hides the keyboard. Because
            // the comparisons are strict, a press exactly on an edge, such as x = 100, also counts
            // as outside.
            int left = l[0],
                top = l[1],
                bottom = top + v.getHeight(),
                right = left + v.getWidth();
            // 触点不在输入框范围内时需要隐藏
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }
    // 隐藏键盘
    private void hideKeyboard(IBinder token) {
        // A null token skips the call, so a view detached from its window does nothing here.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 通用gridview 子项布局添加单击事件
     * @param gridView
     * @param editList
     */
    public void setGridViewItemClick(GridView gridView, List<FunctionItem> editList){

        // Read once when the listener is attached, not on each click, so a scene change later is
        // not seen by this grid until the method is called again.
        SceneType sceneType = SceneTypeModel.getSceneType(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Routing goes by the item's display name, not its position. Reordering the items
                // is therefore harmless, but changing a label breaks its route; a name that
                // matches no branch does nothing.
                String nameByPosition = editList.get(position).getName();
                //用能监测
                if ("用能监测".equals(nameByPosition)) {
                    // Picks the energy-analysis screen for the current scene; allElectric opens
                    // the travel screen.
                    switch (sceneType) {
                        case aquaculture:
                            intent = new Intent(context, AquacultureEnergyAnalysActivity.class);
                            break;
                        case watering:
                            intent = new Intent(context, DrainageEnergyAnalysActivity.class);
                            break;
                        case husbandry:
                            intent = new Intent(context, LiveStockEnergyAnalysActivity.class);
                            break;
                        case greenHouse:
                            intent = new Intent(context, GreenHouseEnergyAnalysActivity.class);
                            break;
                        case smartHome:
                            intent = new Intent(context, SmartHomeEnergyAnalysActivity.class);
                            break;
                        case smartSchool:
                            intent = new Intent(context, SchoolEnergyAnalysActivity.class);
                            break;
                        case tea:
                            intent = new Intent(context, TeaEnergyAnalysActivity.class);
                            break;
                        case allElectric:
                            intent = new Intent(context, TraveEnergyAnalysActivity.class);
                            break;
                        case bamboo:
                            intent = new Intent(context, BamBooEnergyAnalysActivity.class);
                            break;
                        case homestay:
                            intent = new Intent(context, HomestayEnergyAnalysActivity.class);
                            break;
                    }
                    // Starts whatever the switch left in the shared field.
                    startActivity(intent);
                } else if ("用能优化".equals(nameByPosition)) {//用能优化
                    // Same per-scene mapping as the analysis branch above, but to the optimization
                    // screens.
                    switch (sceneType) {
                        case aquaculture:
                            intent = new Intent(context, AquacultureEnergyOptimizationActivity.class);
                            break;
                        case watering:
                            intent = new Intent(context, DrainageEnergyOptimizationActivity.class);
                            break;
                        case husbandry:
                            intent = new Intent(context, LiveStockEnergyOptimizationActivity.class);
                            break;
                        case greenHouse:
                            intent = new Intent(context, GreenhouseEnergyOptimizationActivity.class);
                            break;
                        case smartHome:
                            intent = new Intent(context, SmartHomeEnergyOptimizationActivity.class);
                            break;
                        case smartSchool:
                            intent = new Intent(context, SchoolEnergyOptimizationActivity.class);
                            break;
                        case tea:
                            intent = new Intent(context, TeaEnergyOptimizationActivity.class);
                            break;
                        case allElectric:
                            intent = new Intent(context, TravelEnergyOptimizationActivity.class);
                            break;
                        case bamboo:
                            intent = new Intent(context, BambooEnergyOptimizationActivity.class);
                            break;
                        case homestay:
                            intent = new Intent(context, HomestayEnergyOptimizationActivity.class);
                            break;
                    }
                    startActivity(intent);
                } else if ("分布式电源".equals(nameByPosition)) {// 分布式电源
                    // Opens the same screen whatever the scene; the branches up to 充电桩 work the
                    // same way.
                    intent = new Intent(context, DistributedPowerActivity.class);
                    startActivity(intent);
                } else if ("变压器".equals(nameByPosition)) {//变压器
                    intent = new Intent(context, TransformerActivity.class);
                    startActivity(intent);
                } else if ("水位监测".equals(nameByPosition)) {
                    intent = new Intent(context, WaterMonitorActivity.class);
                    startActivity(intent);
                } else if ("设备监测".equals(nameByPosition)) {// 设备监测
                    intent = new Intent(context, AEquipmentActivity.class);
                    startActivity(intent);
                } else if ("充电桩".equals(nameByPosition)) {// 充电桩
                    intent = new Intent(context, ChargingPileActivity.class);
                    startActivity(intent);
                } else if ("环境监测".equals(nameByPosition)) {
                    // Maps each scene to its environment screen without any extra, which the
                    // screen can tell apart from the 视频监控 route.
                    switch (sceneType) {
                        case aquaculture:
                            intent = new Intent(context, AquacultureEnvironmentCommonActivity.class);
                            break;
                        case watering:
                            intent = new Intent(context, DrainageEnvironmentCommonActivity.class);
                            break;
                        case husbandry:
                            intent = new Intent(context, LiveStockEnvironmentCommonActivity.class);
                            break;
                        case greenHouse:
                            intent = new Intent(context, GreenhouseEnvironmentCommonActivity.class);
                            break;
                        case smartHome:
                            intent = new Intent(context, SmartHomeEnvironmentCommonActivity.class);
                            break;
                        case smartSchool:
                            intent = new Intent(context, SchoolEnvironmentCommonActivity.class);
                            break;
                        case tea:
                            intent = new Intent(context, TeaEnvironmentCommonActivity.class);
                            break;
                        case allElectric:
                            intent = new Intent(context, TravelEnvironmentCommonActivity.class);
                            break;
                        case bamboo:
                            intent = new Intent(context, BambooEnvironmentCommonActivity.class);
                            break;
                        case homestay:
                            intent = new Intent(context, HomestayEnvironmentCommonActivity.class);
                            break;
                    }
                    startActivity(intent);
                } else if ("视频监控".equals(nameByPosition)) {
                    // Opens the same environment screens as the branch above; the only difference
                    // is the environment_type extra of "1" added after the switch.
                    switch (sceneType) {
                        case aquaculture:
                            intent = new Intent(context, AquacultureEnvironmentCommonActivity.class);
                            break;
                        case watering:
                            intent = new Intent(context, DrainageEnvironmentCommonActivity.class);
                            break;
                        case husbandry:
                            intent = new Intent(context, LiveStockEnvironmentCommonActivity.class);
                            break;
                        case greenHouse:
                            intent = new Intent(context, GreenhouseEnvironmentCommonActivity.class);
                            break;
                        case smartHome:
                            intent = new Intent(context, SmartHomeEnvironmentCommonActivity.class);
                            break;
                        case smartSchool:
                            intent = new Intent(context, SchoolEnvironmentCommonActivity.class);
                            break;
                        case tea:
                            intent = new Intent(context, TeaEnvironmentCommonActivity.class);
                            break;
                        case allElectric:
                            intent = new Intent(context, TravelEnvironmentCommonActivity.class);
                            break;
                        case bamboo:
                            intent = new Intent(context, BambooEnvironmentCommonActivity.class);
                            break;
                        case homestay:
                            intent = new Intent(context, HomestayEnvironmentCommonActivity.class);
                            break;
                    }
                    // 如果是视频监控过来 则表明需要显示相应的按钮
                    intent.putExtra("environment_type","1");
                    startActivity(intent);
                } else if ("告警信息".equals(nameByPosition)) {
                        intent = new Intent(context, ErrorInfoActivity.class);
                        startActivity(intent);
                } else if ("更多".equals(nameByPosition)) {
                    intent = new Intent(context, MyViewActivity.class);
                    startActivity(intent);
                } else if ("智能群控".equals(nameByPosition)) { // 智能群控
                    // Always uses the homestay router with 1, whatever the current scene; 智慧大棚
                    // below does the same with the greenhouse router.
                    HomestayMainRouterActivity.back2MainRouter(BaseActivity.this, 1);
                }else if ("智慧大棚".equals(nameByPosition)) { // 智慧大棚
                    GreenhouseMainRouterActivity.back2MainRouter(BaseActivity.this, 1);
                }else if ("一键报修".equals(nameByPosition)) { // 一键报修
                    // Only greenHouse and homestay are routed, each with 2; in any other scene the
                    // click does nothing.
                    switch (sceneType) {
                        case greenHouse: // 大棚农业
                            GreenhouseMainRouterActivity.back2MainRouter(BaseActivity.this, 2);
                            break;
                        case homestay: // 民宿
                            HomestayMainRouterActivity.back2MainRouter(BaseActivity.this, 2);
                            break;
                    }
                }
            }

        });
    }

    /**
     * 统一处理按钮的背景颜色
     * @param sureBg
     */
    public void updateButtonBg(LinearLayout sureBg){
        // Reads the scene through the context field, so the method must run after onCreate. Scenes
        // the switch does not list keep their current background.
        SceneType sceneType = SceneTypeModel.getSceneType(context);
        switch (sceneType) {
            case aquaculture:
            case watering:
            case husbandry:
            case greenHouse:
                // The orange, blue and default groupings match those in getThemeColor.
                sureBg.setBackgroundResource(R.drawable.sure_boder_sel_org);
                break;
            case smartHome:
            case smartSchool:
                sureBg.setBackgroundResource(R.drawable.sure_boder_sel_blue);
                break;
            case tea:
            case allElectric:
            case bamboo:
            case homestay:
                sureBg.setBackgroundResource(R.drawable.sure_boder_sel);
                break;
        }
    }

    public void updateTtitleBg(RelativeLayout mRelayout, View view){
        // Only the orange and blue scene groups are handled; tea, allElectric, bamboo and homestay
        // keep the backgrounds from their layout.
        SceneType sceneType = SceneTypeModel.getSceneType(context);
        switch (sceneType) {
            case aquaculture:
            case watering:
            case husbandry:
            case greenHouse:
                // The status bar view and the title bar get the same gradient, so they read as one
                // continuous band.
                view.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                mRelayout.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
            case smartHome:
            case smartSchool:
                view.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                mRelayout.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                break;
        }
    }
}
