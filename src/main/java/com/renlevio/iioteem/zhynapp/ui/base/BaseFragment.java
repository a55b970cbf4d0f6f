/*
 * Base fragment for the app's screens. It inflates and binds its layout once and caches the view,
 * leaving layout choice and widget setup to subclasses through getLayoutId and initView. It also
 * routes taps on a function grid to the screen that matches both the tapped item's label and the
 * current scene type. Scene-dependent choices, meaning the target activity for shared labels and
 * the theme colour, come from SceneTypeModel read against the host activity. A subclass must pass
 * setGridViewItemClick the same list that feeds the grid's adapter, because clicks are resolved by
 * position in that list.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.PowerCutPlanActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.TransformerActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.GreenhouseMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenHouseEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenhouseEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenhouseEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayNewIntelligentIntegrationActivity;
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
import com.renlevio.iioteem.zhynapp.ui.scene.tea.compare.TeaCompareActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.travel.activity.TraveEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.travel.activity.TravelEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.travel.activity.TravelEnvironmentCommonActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

/**
 * Rx streams can be tied to this fragment's lifecycle through RxFragment; subclasses supply only
 * the layout id and their view setup.
 */
public abstract class BaseFragment extends RxFragment {
    /**
     * ButterKnife binding made together with the cached view. It is released in onDestroy rather
     * than onDestroyView, matching how long mFragmentView is kept.
     */
    private Unbinder bind;

    /**
     * Inflated once and kept for the fragment's whole life, so a view that is recreated, for
     * example after returning from the back stack, reuses the same hierarchy and the same bound
     * fields.
     */
    protected View mFragmentView;

    /**
     * Holds the intent most recently built by the grid click handler; the branches that launch a
     * plain activity write it just before starting it.
     */
    Intent intent;

    /**
     * Installs a listener that dispatches on the FunctionItem name at the clicked position.
     * editList must be in the same order as the adapter's items, and a position beyond its size
     * makes List.get throw. A label that matches no branch does nothing. Example: in the tea
     * scene, tapping the item named 用能监测 opens TeaEnergyAnalysActivity, and 用能优化 in the same scene
     * opens TeaEnergyOptimizationActivity.
     */
    public void setGridViewItemClick(GridView mGvMain ,final List<FunctionItem> editList ){
        // The scene type is read once, when the listener is installed, and captured by the
        // anonymous class. Every later click uses this value even if the stored scene changes
        // afterwards.
        final SceneType sceneType = SceneTypeModel.getSceneType(getActivity());
        // Replaces any listener already set on this grid, so calling the method again rebinds the
        // grid to the new list and the current scene.
        mGvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the adapter position reported by the grid. Only the item's name drives the
                // routing; the item's other fields are not read here.
                String name = editList.get(i).getName();
                // Each label is compared with equals called on the constant, so a null name fails
                // every test and the click is ignored.
                if ("用能监测".equals(name)){
                    // Each scene maps to its own energy-analysis activity. The same ten scene
                    // cases are handled by the optimization, environment and video branches below.
                    switch (sceneType){
                        case aquaculture:
                            intent = new Intent(getActivity(), AquacultureEnergyAnalysActivity.class);
                            break;
                        case husbandry:
                            intent = new Intent(getActivity(),LiveStockEnergyAnalysActivity.class);
                            break;
                        case watering:
                            intent = new Intent(getActivity(),DrainageEnergyAnalysActivity.class);
                            break;
                        case tea:
                            intent = new Intent(getActivity(), TeaEnergyAnalysActivity.class);
                            break;
                        case bamboo:
                            intent = new Intent(getActivity(), BamBooEnergyAnalysActivity.class);
                            break;
                        case homestay:
                            intent = new Intent(getActivity(), HomestayEnergyAnalysActivity.class);
                            break;
                        case smartHome:
                            intent = new Intent(getActivity(), SmartHomeEnergyAnalysActivity.class);
                            break;
                        case greenHouse:
                            intent = new Intent(getActivity(), GreenHouseEnergyAnalysActivity.class);
                            break;
                        case allElectric:
                            // The allElectric scene is served by activities from the travel
                            // package, both here and in every other per-scene branch.
                            intent = new Intent(getActivity(), TraveEnergyAnalysActivity.class);
                            break;
                        case smartSchool:
                            intent = new Intent(getActivity(), SchoolEnergyAnalysActivity.class);
                            break;
                    }
                    // Started with plain startActivity, so no result comes back to this fragment.
                    startActivity(intent);
                }else if ("用能优化".equals(name)){
                    switch (sceneType){
                        case aquaculture:
                            intent = new Intent(getActivity(), AquacultureEnergyOptimizationActivity.class);
                            break;
                        case husbandry:
                            intent = new Intent(getActivity(), LiveStockEnergyOptimizationActivity.class);
                            break;
                        case watering:
                            intent = new Intent(getActivity(), DrainageEnergyOptimizationActivity.class);
                            break;
                        case tea:
                            intent = new Intent(getActivity(), TeaEnergyOptimizationActivity.class);
                            break;
                        case bamboo:
                            intent = new Intent(getActivity(), BambooEnergyOptimizationActivity.class);
                            break;
                        case homestay:
                            intent = new Intent(getActivity(), HomestayEnergyOptimizationActivity.class);
                            break;
                        case smartHome:
                            intent = new Intent(getActivity(), SmartHomeEnergyOptimizationActivity.class);
                            break;
                        case greenHouse:
                            intent = new Intent(getActivity(), GreenhouseEnergyOptimizationActivity.class);
                            break;
                        case allElectric:
                            intent = new Intent(getActivity(), TravelEnergyOptimizationActivity.class);
                            break;
                        case smartSchool:
                            intent = new Intent(getActivity(), SchoolEnergyOptimizationActivity.class);
                            break;
                    }
                    // Same launch pattern as the analysis branch, using the optimization activity
                    // chosen for the scene.
                    startActivity(intent);
                }else if ("分布式电源".equals(name)){
                    // This label and the next four, down to 充电桩, each open one fixed screen
                    // whatever the scene is.
                    intent = new Intent(getActivity(), DistributedPowerActivity.class);
                    startActivity(intent);
                }else if ("变压器".equals(name)){
                    intent = new Intent(getActivity(), TransformerActivity.class);
                    startActivity(intent);
                }else if ("水位监测".equals(name)){
                    intent = new Intent(getActivity(), WaterMonitorActivity.class);
                    startActivity(intent);
                }else if ("设备监测".equals(name)){
                    intent = new Intent(getActivity(), AEquipmentActivity.class);
                    startActivity(intent);
                }else if ("充电桩".equals(name)){
                    intent = new Intent(getActivity(), ChargingPileActivity.class);
                    startActivity(intent);
                }else if ("环境监测".equals(name)){
                    // Uses the same ten-scene mapping as the 视频监控 branch below. The two branches
                    // differ only in the extra that branch puts on the intent.
                    switch (sceneType){
                        case aquaculture:
                            intent = new Intent(getActivity(), AquacultureEnvironmentCommonActivity.class);
                            break;
                        case husbandry:
                            intent = new Intent(getActivity(), LiveStockEnvironmentCommonActivity.class);
                            break;
                        case watering:
                            intent = new Intent(getActivity(), DrainageEnvironmentCommonActivity.class);
                            break;
                        case tea:
                            intent = new Intent(getActivity(), TeaEnvironmentCommonActivity.class);
                            break;
                        case bamboo:
                            intent = new Intent(getActivity(), BambooEnvironmentCommonActivity.class);
                            break;
                        case homestay:
                            intent = new Intent(getActivity(), HomestayEnvironmentCommonActivity.class);
                            break;
                        case smartHome:
                            intent = new Intent(getActivity(), SmartHomeEnvironmentCommonActivity.class);
                            break;
                        case greenHouse:
                            intent = new Intent(getActivity(), GreenhouseEnvironmentCommonActivity.class);
                            break;
                        case allElectric:
                            intent = new Intent(getActivity(), TravelEnvironmentCommonActivity.class);
                            break;
                        case smartSchool:
                            intent = new Intent(getActivity(), SchoolEnvironmentCommonActivity.class);
                            break;
                    }
                    startActivity(intent);
                }else if ("视频监控".equals(name)){
                    // Opens the same per-scene environment activity as 环境监测. The only difference
                    // is the environment_type extra added after the switch.
                    switch (sceneType){
                        case aquaculture:
                            intent = new Intent(getActivity(), AquacultureEnvironmentCommonActivity.class);
                            break;
                        case husbandry:
                            intent = new Intent(getActivity(), LiveStockEnvironmentCommonActivity.class);
                            break;
                        case watering:
                            intent = new Intent(getActivity(), DrainageEnvironmentCommonActivity.class);
                            break;
                        case tea:
                            intent = new Intent(getActivity(), TeaEnvironmentCommonActivity.class);
                            break;
                        case bamboo:
                            intent = new Intent(getActivity(), BambooEnvironmentCommonActivity.class);
                            break;
                        case homestay:
                            intent = new Intent(getActivity(), HomestayEnvironmentCommonActivity.class);
                            break;
                        case smartHome:
                            intent = new Intent(getActivity(), SmartHomeEnvironmentCommonActivity.class);
                            break;
                        case greenHouse:
                            intent = new Intent(getActivity(), GreenhouseEnvironmentCommonActivity.class);
                            break;
                        case allElectric:
                            intent = new Intent(getActivity(), TravelEnvironmentCommonActivity.class);
                            break;
                        case smartSchool:
                            intent = new Intent(getActivity(), SchoolEnvironmentCommonActivity.class);
                            break;
                    }
                    // The extra is the String "1", not an int, so a receiver has to read it as a
                    // string extra.
                    intent.putExtra("environment_type","1");
                    startActivity(intent);
                }else if ("告警信息".equals(name)){
                    // The target is the same for every scene; only the way it is launched depends
                    // on the scene.
                    intent = new Intent(getActivity(), ErrorInfoActivity.class);
                    // Six scenes start the alert screen without waiting for a result. Tea,
                    // homestay, smartHome and greenHouse use startActivityForResult with request
                    // code 2, so the outcome is delivered to this fragment's onActivityResult.
                    switch (sceneType){
                        case aquaculture:
                        case husbandry:
                        case watering:
                        case bamboo:
                        case allElectric:
                        case smartSchool:
                            startActivity(intent);
                            break;
                        case tea:
                        case homestay:
                        case smartHome:
                        case greenHouse:
                            startActivityForResult(intent,2);
                            break;
                    }
                }else if ("更多".equals(name)){
                    intent = new Intent(getActivity(), MyViewActivity.class);
                    startActivity(intent);
                }else if ("智能群控".equals(name)){
                    // Ignores the scene and always hands off to the homestay router with argument
                    // 1.
                    HomestayMainRouterActivity.back2MainRouter(getActivity(),1);
                }else if ("智慧大棚".equals(name)){
                    // Likewise ignores the scene and always goes to the greenhouse router with
                    // argument 1.
                    GreenhouseMainRouterActivity.back2MainRouter(getActivity(),1);
                }else if ("一键报修".equals(name)){
                    // Only the homestay and greenHouse scenes react, each passing 2 to its own
                    // router. In any other scene this label does nothing.
                    switch (sceneType){
                        case homestay:
                            HomestayMainRouterActivity.back2MainRouter(getActivity(),2);
                            break;
                        case greenHouse:
                            GreenhouseMainRouterActivity.back2MainRouter(getActivity(),2);
                            break;
                    }
                }else if ("策略对比".equals(name)){
                    // This label and the two after it open fixed screens regardless of scene, like
                    // the earlier single-target labels.
                    intent = new Intent(getActivity(), TeaCompareActivity.class);
                    startActivity(intent);
                }else if ("停电计划".equals(name)){
                    intent = new Intent(getActivity(), PowerCutPlanActivity.class);
                    startActivity(intent);
                }else if ("绿电积分".equals(name)){
                    intent = new Intent(getActivity(), HomestayNewIntelligentIntegrationActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取当前场景对应的主题色，未匹配的场景返回默认颜色值
     */
    public int getThemeColor(){
        // Fallback for any scene the switch does not list. It equals the value set for the tea
        // group below, so only the other two groups actually change the result.
        int theme = Color.parseColor("#12B8C2");
        SceneType sceneType = SceneTypeModel.getSceneType(getActivity());
        // The result is the ARGB int produced by Color.parseColor. Example: smartSchool falls into
        // the third group and yields the parsed value of "#509ddb", while greenHouse yields that
        // of "#f88e56".
        switch (sceneType){
            //暖色系
            case aquaculture:
            case husbandry:
            case watering:
            case greenHouse:
                theme = Color.parseColor("#f88e56");
                break;
            //冷色系
            case tea:
            case bamboo:
            case homestay:
            case allElectric:
                theme = Color.parseColor("#12B8C2");
                break;
            //弱冷色系
            case smartHome:
            case smartSchool:
                theme = Color.parseColor("#509ddb");
                break;
        }
        return theme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and binding happen only on the first call; later calls return the cached view.
        // ButterKnife is therefore bound once per fragment instance.
        if (mFragmentView == null){
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mFragmentView = inflater.inflate(getLayoutId(), container, false);
            bind = ButterKnife.bind(this, mFragmentView);
        }
        return mFragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs every time a view is delivered, including when the cached view is handed
        // back. It must therefore cope with running more than once on the same widgets.
        initView();
    }

    /**
     * Layout resource inflated on the first onCreateView.
     */
    protected abstract int getLayoutId();

    /**
     * 初始化界面容器
     */
    protected abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bind is still null if onCreateView never ran, for example when the fragment is destroyed
        // without ever creating its view.
        if (bind != null) {
            bind.unbind();
        }
    }
}
