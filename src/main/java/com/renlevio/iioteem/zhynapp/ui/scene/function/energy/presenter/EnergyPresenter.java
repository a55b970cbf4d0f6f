/*
 * Fetches and prepares energy data for several screens. Each network method builds an
 * EnergyService client through HttpReleaseManager, sends the scene type plus either scene data
 * from AppUtil or fields of a selected tab item, and unwraps the HttpResult with HttpResultFunc.
 * It ties the stream to the view through bindRecycler and hands the result to list, empty or error
 * callbacks on the view. getTabData passes its response to setModel, which flattens a tab tree
 * into selectable device or area entries and reports them to the attached view cast to
 * EnergyFatherView. attachView must run before getTabData, setModel or the fallback paths of
 * getElectricTabData, because those read mView rather than a view argument.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyElectricModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyEquipmentModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyOverallModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyOverallPieModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.apiservice.EnergyService;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces.EnergyElectricListView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces.EnergyElectricView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces.EnergyEquipmentView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces.EnergyFatherView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces.EnergyOverallView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//能源主页
public class EnergyPresenter<V extends BaseView> implements BasePresenter<V> {

    /**
     * View taken from the weak reference when attachView runs, and read directly by getTabData,
     * setModel and the fallbacks in getElectricTabData; it is null before attach and after detach.
     */
    private V mView;
    private WeakReference<V> mViewRef;

    @Override
    public void attachView(V view) {
        mViewRef = new WeakReference<V>(view);
        // mViewRef was just assigned, so it is never null here, and mView receives the view passed
        // in.
        mView = mViewRef != null ? mViewRef.get() : null;
    }

    @Override
    public void detachView() {
        // Both references end up null, so after detach any method that reads mView must not be
        // called until attachView runs again.
        if (mViewRef != null) {
            mViewRef.clear();
        }
        mViewRef = null;
        mView = null;
    }


    //整体能耗(电)
    public void getOverallEnergy(final EnergyOverallView overallView, String statType, String statDate, String consId) {

        // The scene type's toString value goes first in every request, and the remaining
        // scene-data fields are all read from the same view context.
        final SceneType sceneType = SceneTypeModel.getSceneType(overallView.getBaseContext());
        // Arguments are positional and must match the EnergyService method: scene type, consId,
        // statType, then the AppUtil scene-data fields.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(EnergyService.class
                ,"http://203.0.113.10/app/api/").
                getOverallEnergy(sceneType.toString(),consId,statType, AppUtil.getSceneDataBuro(overallView.getBaseContext()),
                        AppUtil.getSceneDataClassname(overallView.getBaseContext()), AppUtil.getSceneDataEntityid(overallView.getBaseContext()),
                        AppUtil.getSceneDataId(overallView.getBaseContext()),AppUtil.getSceneDataSubburo(overallView.getBaseContext()),
                        AppUtil.getSceneDataTreeviewnodeid(overallView.getBaseContext()),AppUtil.getSceneDataType(overallView.getBaseContext()),
                        AppUtil.getSceneDataClassname(overallView.getBaseContext()))
                .map(new HttpReleaseManager.HttpResultFunc<EnergyOverallModel>()))
                .compose(overallView.bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<EnergyOverallModel>() {
            @Override
            public void onNext(EnergyOverallModel model) {

                // Data is shown only when the model exists and all four lists are non-empty, so a
                // single empty list sends the whole screen to onEmpty; each list is dereferenced
                // without a null check, so the response must include all four.
                if (model !=null && model.getPowerTipList().size()>0 && model.getPowerPeaklist().size()>0
                        && model.getPowerValleyList().size()>0 && model.getWaterList().size()>0){
                    overallView.getOverallEnergyList(model);
                }else {
                    overallView.onEmpty();
                }
            }

            @Override
            public void onError(String str) {
                // The listener's default error handling runs first, then the view gets the message
                // so it can update its own state.
                super.onError(str);
                overallView.onError(str);
            }
        },overallView, false));
    }


    //整体能耗(饼状图)
    public void getOverallPieEnergy(final EnergyOverallView overallView, String statType, String statDate, String consId ) {

        final SceneType sceneType = SceneTypeModel.getSceneType(overallView.getBaseContext());
        // The order differs from getOverallEnergy: statType and statDate come after the scene-data
        // fields here, again matching the EnergyService signature positionally. Unlike the other
        // requests, this one passes true as the last BaseSubscriber argument.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(EnergyService.class
                ,"http://203.0.113.10/app/api/").
                getOverallPieEnergy(sceneType.toString(),consId,AppUtil.getSceneDataBuro(overallView.getBaseContext()),
                        AppUtil.getSceneDataClassname(overallView.getBaseContext()), AppUtil.getSceneDataEntityid(overallView.getBaseContext()),
                        AppUtil.getSceneDataId(overallView.getBaseContext()),AppUtil.getSceneDataSubburo(overallView.getBaseContext()),
                        AppUtil.getSceneDataTreeviewnodeid(overallView.getBaseContext()),AppUtil.getSceneDataType(overallView.getBaseContext()),
                        AppUtil.getSceneDataClassname(overallView.getBaseContext()),statType,statDate)
                .map(new HttpReleaseManager.HttpResultFunc<EnergyOverallPieModel>()))
                .compose(overallView.bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<EnergyOverallPieModel>() {
            @Override
            public void onNext(EnergyOverallPieModel model) {
                // No emptiness check here: the pie model is forwarded as is, and the view decides
                // what to show.
                overallView.getOverallEnergyPie(model);
            }

            @Override
            public void onError(String str) {
                super.onError(str);
                overallView.onError(str);
            }
        },overallView, true));
    }

    //设备总能耗
    public void setEquipmentModel(EnergyEquipmentView equipmentView, String jsonName){

        // Reads a bundled JSON file through getJson rather than the network, so the result is
        // produced synchronously on the calling thread.
        String json = getJson(equipmentView.getBaseContext(),jsonName);
        Gson gson = new Gson();
        // A TypeToken subclass is needed because generic type arguments are erased at runtime;
        // without it Gson could not know the result type is EnergyEquipmentModel.
        HttpResult<EnergyEquipmentModel> results = gson.fromJson(json,new TypeToken<HttpResult<EnergyEquipmentModel>>(){}.getType());
        EnergyEquipmentModel equipmentModel = results.getResult();
        // Same acceptance rule as the network version in getEnergyEquipment: both the load and
        // power lists must be non-empty, otherwise onEmpty is called.
        if (equipmentModel !=null && equipmentModel.getLoadList().size()>0 && equipmentModel.getPowerList().size()>0){
            equipmentView.getEnergyEquipmentList(equipmentModel);
        }else {
            equipmentView.onEmpty();
        }
    }
    /**
     * @param equipmentModel   点击列表子item的上个页面传来的数据
     * @param consId   场景数据 id，作为请求路径中的 consId
     */
    public void getEnergyEquipment(final EnergyEquipmentView equipmentView, final EnergyTabModel.TabListBean.ChildrenBean equipmentModel, final String consId) {

        final SceneType sceneType = SceneTypeModel.getSceneType(equipmentView.getBaseContext());
        // Unlike the other requests, the identifying fields come from the selected tab item, not
        // from AppUtil scene data. The last field, sjClassName, is the parent class name that
        // setModel fills in while it builds the tab list.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(EnergyService.class
                ,"http://203.0.113.10/app/api/").
                getEnergyEquipment(sceneType.toString(),consId,equipmentModel.getBuro(),equipmentModel.getClassName(),equipmentModel.getEntityId(),
                        equipmentModel.getId(),equipmentModel.getSubBuro(),equipmentModel.getTreeviewNodeId(),equipmentModel.getType(),equipmentModel.getSjClassName())
                .map(new HttpReleaseManager.HttpResultFunc<EnergyEquipmentModel>()))
                .compose(equipmentView.bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<EnergyEquipmentModel>() {
            @Override
            public void onNext(EnergyEquipmentModel model) {
                // An empty load list or power list counts as no data, even if the other list has
                // entries.
                if (model !=null && model.getLoadList().size()>0 && model.getPowerList().size()>0){
                    equipmentView.getEnergyEquipmentList(model);
                }else {
                    equipmentView.onEmpty();
                }

            }

            @Override
            public void onError(String str) {
                super.onError(str);
                equipmentView.onError(str);

            }
        },equipmentView, false));
    }


    //tab切换
    public void getTabData( final String expType) {
            // Fresh lists are made on every call and filled by setModel, so entries from an
            // earlier tab request never carry over into a new one.
            final List<EnergyTabModel.TabListBean.ChildrenBean> mTabList = new ArrayList<>();
            final List<EnergyTabModel.TabListBean> mTabLists = new ArrayList<>();
            final SceneType sceneType = SceneTypeModel.getSceneType(mView.getBaseContext());
            // Tab requests use createlongService instead of createService and send "01" as the
            // last argument. getElectricTabData sends "02" for the same endpoint.
            HttpReleaseManager.initObservable(HttpReleaseManager.createlongService(EnergyService.class
                    ,"http://203.0.113.10/app/api/").
                    getTab(sceneType.toString(), AppUtil.getSceneDataBuro(mView.getBaseContext()),
                            AppUtil.getSceneDataClassname(mView.getBaseContext()), AppUtil.getSceneDataEntityid(mView.getBaseContext()),
                            AppUtil.getSceneDataId(mView.getBaseContext()),AppUtil.getSceneDataSubburo(mView.getBaseContext()),
                            AppUtil.getSceneDataTreeviewnodeid(mView.getBaseContext()),AppUtil.getSceneDataType(mView.getBaseContext()),
                            "01")
                    .map(new HttpReleaseManager.HttpResultFunc<EnergyTabModel>()))
                    .compose(mView.bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<EnergyTabModel>() {
                @Override
                public void onNext(EnergyTabModel model) {
                    // The tree is processed inside onNext, and the view is notified only after the
                    // whole response has been flattened.
                    setModel(sceneType, model, expType,mTabList, mTabLists );

                }

                @Override
                public void onError(String str) {
                    super.onError(str);

                    // Only an EnergyFatherView hears about the error. For any other attached view,
                    // the default handling in super.onError is the only reaction.
                    if (mView instanceof EnergyFatherView){
                        ((EnergyFatherView)mView).onError(str);
                    }
                }
            },mView, false));

    }


   //用电量30天走势（tab）
    public void getElectricTabData(final EnergyElectricView electricView){

        final SceneType sceneType = SceneTypeModel.getSceneType(electricView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createlongService(EnergyService.class
                ,"http://203.0.113.10/app/api/").
                getTab(sceneType.toString(), AppUtil.getSceneDataBuro(electricView.getBaseContext()),
                        AppUtil.getSceneDataClassname(electricView.getBaseContext()), AppUtil.getSceneDataEntityid(electricView.getBaseContext()),
                        AppUtil.getSceneDataId(electricView.getBaseContext()),AppUtil.getSceneDataSubburo(electricView.getBaseContext()),
                        AppUtil.getSceneDataTreeviewnodeid(electricView.getBaseContext()),AppUtil.getSceneDataType(electricView.getBaseContext()),
                        "02")
                .map(new HttpReleaseManager.HttpResultFunc<EnergyTabModel>()))
                .compose(electricView.bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<EnergyTabModel>() {
            @Override
            public void onNext(EnergyTabModel model) {
                // A null model, a missing tab list or an empty one all take the same branch.
                if (model == null || model.getTabList() == null || model.getTabList().size()<=0){
                    //空行时测试用
                    String json = getJson(mView.getBaseContext(),"aftercurrent.json");
                    Gson gson = new Gson();
                    HttpResult<EnergyTabModel> results = gson.fromJson(json,new TypeToken<HttpResult<EnergyTabModel>>(){}.getType());
                    // The model parsed from aftercurrent.json replaces the empty server result, so
                    // onEmpty receives that parsed content rather than null.
                    model = results.getResult();
                    electricView.onEmpty(model);

                }else {
                    electricView.getEnergyTabModel(model);
                }


            }

            // On failure the view's onError is not called; instead the same aftercurrent.json
            // model is parsed and passed to onEmpty, just as in the empty-result branch.
            @Override
            public void onError(String str) {
                super.onError(str);
                //空行时测试用
                String json = getJson(mView.getBaseContext(),"aftercurrent.json");
                Gson gson = new Gson();
                HttpResult<EnergyTabModel> results = gson.fromJson(json,new TypeToken<HttpResult<EnergyTabModel>>(){}.getType());
                EnergyTabModel model = results.getResult();
                electricView.onEmpty(model);
            }
        },electricView, false));
    }

    //用电量30天走势（tab）选中电区或者电表
    public void getElectricTabData2(final EnergyElectricView electricView, String type){

        final SceneType sceneType = SceneTypeModel.getSceneType(electricView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createlongService(EnergyService.class
                ,"http://203.0.113.10/app/api/").
                getTab(sceneType.toString(), AppUtil.getSceneDataBuro(electricView.getBaseContext()),
                        AppUtil.getSceneDataClassname(electricView.getBaseContext()), AppUtil.getSceneDataEntityid(electricView.getBaseContext()),
                        AppUtil.getSceneDataId(electricView.getBaseContext()),AppUtil.getSceneDataSubburo(electricView.getBaseContext()),
                        AppUtil.getSceneDataTreeviewnodeid(electricView.getBaseContext()),AppUtil.getSceneDataType(electricView.getBaseContext()),
                        "01")
                .map(new HttpReleaseManager.HttpResultFunc<EnergyTabModel>()))
                .compose(electricView.bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<EnergyTabModel>() {
            @Override
            public void onNext(EnergyTabModel model) {
                // Unlike getElectricTabData, the empty branch passes the server's model straight
                // through, which may be null, and no local file is read.
                if (model == null || model.getTabList() == null || model.getTabList().size()<=0){
                    electricView.onEmpty(model);
                }else {
                    electricView.getEnergyTabModel(model);
                }

            }

            @Override
            public void onError(String str) {
                super.onError(str);
                // Errors reach the view's onError here, while getElectricTabData turns them into
                // onEmpty.
                electricView.onError(str);
            }
        },electricView, false));
    }


    //用电量30天走势（tab下面的列表）
    public void getElectricListData(final EnergyElectricListView electricView, EnergyTabModel.TabListBean.ChildrenBean childrenBean, String dateType, String time){
        // The list request combines the scene data id with the selected tab item's own id, plus
        // the date type and time chosen by the caller.
        final SceneType sceneType = SceneTypeModel.getSceneType(electricView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createlongService(EnergyService.class
                ,"http://203.0.113.10/app/api/")
                .getElectricList(sceneType.toString(), AppUtil.getSceneDataId(electricView.getBaseContext()), childrenBean.getId(),
                        dateType, time)
                .map(new HttpReleaseManager.HttpResultFunc<EnergyElectricModel>()))
                .compose(electricView.bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<EnergyElectricModel>() {
            @Override
            public void onNext(EnergyElectricModel electricModel) {
                electricView.getEnergyElectricModel(electricModel);

            }

            @Override
            public void onError(String str) {
                super.onError(str);
                electricView.onError(str);

            }
        },electricView, false));
    }


    //总能耗中本地json解析
    public static String getJson(Context context, String fileName){
        // Returns whatever DataProcessing.readJson produces for the file name, so every local-JSON
        // path depends on that file being present and readable.
        return DataProcessing.readJson(context, fileName);
    }

    /**
     * Walks the tab tree to at most three levels: top-level items, their children and their
     * grandchildren; anything deeper is ignored. In "device" mode it collects equipment into
     * mTabList. In "region" mode it collects top-level areas into mTabList, and into mTabLists the
     * same areas with their area descendants flattened into one child list. The attached view must
     * be an EnergyFatherView, because every outcome is reported through that cast.
     */
    public void setModel(SceneType sceneType,EnergyTabModel model,  String expType, List<EnergyTabModel.TabListBean.ChildrenBean> mTabList,
                         List<EnergyTabModel.TabListBean> mTabLists  ){

        // A null model and a model without a tab list are both reported as empty, and nothing is
        // added to the lists.
        List<EnergyTabModel.TabListBean> tabLists = model != null ? model.getTabList() : null;
        if (tabLists == null) {
            ((EnergyFatherView)mView).onEmpty();
            return;
        }


        for (int i =0 ;i<tabLists.size() ;i++){

            EnergyTabModel.TabListBean tabListBean = tabLists.get(i);

            // Reset for every top-level item, so a non-area item never inherits the previous
            // item's children list.
            EnergyTabModel.TabListBean areaBean = null;
            if ("device".equals(expType)){//设备总能耗
                // Device entries need "EQUIP" in the class name and must not have the camera text
                // in their label; this rule is repeated unchanged at each of the three levels.
                if (tabListBean.getClassName().contains("EQUIP") && (!tabListBean.getText().contains("摄像头"))){
                    // Top-level items are TabListBean, but mTabList holds ChildrenBean, so the
                    // fields are copied into a new object. sjClassName comes from the parent's
                    // class name, so a top-level item must have a non-null parent.
                    EnergyTabModel.TabListBean.ChildrenBean tabBean = new EnergyTabModel.TabListBean.ChildrenBean();
                    tabBean.setId(tabListBean.getId());
                    tabBean.setText(tabListBean.getText());
                    tabBean.setEntityId(tabListBean.getEntityId());
                    tabBean.setClassName(tabListBean.getClassName());
                    tabBean.setBuro(tabListBean.getBuro());
                    tabBean.setSubBuro(tabListBean.getSubBuro());
                    tabBean.setType(tabListBean.getType());
                    tabBean.setTreeviewNodeId(tabListBean.getTreeviewNodeId());
                    tabBean.setSjClassName(tabListBean.getParent().getClassName());
                    mTabList.add(tabBean);
                }
            }else if ("region".equals(expType)){//各区域能耗

                if (tabListBean.getClassName().contains("AREA")){
                    areaBean = tabListBean;

                    EnergyTabModel.TabListBean.ChildrenBean tabBean = new EnergyTabModel.TabListBean.ChildrenBean();
                    tabBean.setId(tabListBean.getId());
                    tabBean.setText(tabListBean.getText());
                    tabBean.setEntityId(tabListBean.getEntityId());
                    tabBean.setClassName(tabListBean.getClassName());
                    tabBean.setBuro(tabListBean.getBuro());
                    tabBean.setSubBuro(tabListBean.getSubBuro());
                    tabBean.setType(tabListBean.getType());
                    tabBean.setTreeviewNodeId(tabListBean.getTreeviewNodeId());
                    tabBean.setSjClassName(tabListBean.getParent().getClassName());
                    mTabList.add(tabBean);
                }
            }

            // The list collects the area descendants of this top-level item at the second and
            // third levels; it is used only if the item itself is an area.
            List<EnergyTabModel.TabListBean.ChildrenBean> listBeans = tabListBean.getChildren();
            List<EnergyTabModel.TabListBean.ChildrenBean> list = new ArrayList<>();

            if (listBeans !=null && listBeans.size()>0){
                for (int j =0 ;j<listBeans.size() ;j++) {

                    EnergyTabModel.TabListBean.ChildrenBean listBean = listBeans.get(j);
                    if ("device".equals(expType)){
                        // sjClassName is set before the filter, so every child gets it in device
                        // mode, including children that are not added.
                        listBean.setSjClassName(listBean.getParent().getClassName());
                        if (listBean.getClassName().contains("EQUIP") && (!listBean.getText().contains("摄像头"))){
                            // Labels are made unique by prefixing the parent's label, and the
                            // model objects are changed in place. For example, parent "B1" with
                            // child "Meter" gives the entry "B1Meter".
                            listBean.setText(tabListBean.getText() + listBean.getText());
                            mTabList.add(listBean);
                        }
                    }else if ("region".equals(expType) && sceneType != SceneType.allElectric){
                        listBean.setSjClassName(listBean.getParent().getClassName());
                        if (listBean.getClassName().contains("AREA")){
                            list.add(listBean);
                        }
                    }


                    // Grandchildren are visited whether or not their parent matched the filter.
                    List<EnergyTabModel.TabListBean.ChildrenBean> listBeanList = listBean.getChildren();
                    if (listBeanList != null && listBeanList.size()>0){
                        for (int k =0 ;k<listBeanList.size() ;k++) {
                            EnergyTabModel.TabListBean.ChildrenBean listBeanx = listBeanList.get(k);

                            if ("device".equals(expType)) {
                                listBeanx.setSjClassName(listBeanx.getParent().getClassName());
                                if (listBeanx.getClassName().contains("EQUIP") && (!listBeanx.getText().contains("摄像头"))){
                                    // The prefix is the second-level label as it stands now. For
                                    // top "B1", child "Room" and grandchild "Meter", a matching
                                    // child becomes "B1Room" and the grandchild "B1RoomMeter". If
                                    // the child did not match, the grandchild becomes "RoomMeter".
                                    listBeanx.setText(listBean.getText() + listBeanx.getText());
                                    mTabList.add(listBeanx);
                                }
                            }else if ("region".equals(expType) && sceneType != SceneType.allElectric){
                                listBeanx.setSjClassName(listBeanx.getParent().getClassName());
                                if (listBeanx.getClassName().contains("AREA")){
                                    list.add(listBeanx);
                                }
                            }

                        }
                    }
                }
            }

            // The area's original children are replaced by the flattened list of second- and
            // third-level areas, so the view sees a two-level structure.
            if (areaBean!=null){
                areaBean.setChildren(list);
                mTabLists.add(areaBean);
            }
        }

        // An unknown expType adds nothing, so it ends here as empty. In region mode, finding no
        // top-level area also counts as empty, even if deeper areas exist.
        if (mTabList.size()==0){
            ((EnergyFatherView)mView).onEmpty();
        }else {
            if ("device".equals(expType)){//设备总能耗
                ((EnergyFatherView)mView).getEquipTab(mTabList);
            }else if ("region".equals(expType)){//各区域能耗
                ((EnergyFatherView)mView).getAreaTab(mTabList,mTabLists);
            }

        }

    }




}
