/*
 * Drives a region's energy screen: daily power rows with a line chart, hourly load rows, and a pie
 * of per-area shares, filled either from a network response or from locally generated random
 * series. attachView must run before bindView, and bindView before any loader, because every
 * loader rebuilds mCommonData and refreshes the adapter that bindView creates. getData with a
 * bean, getData with a name list, and createData each fill powerList, loadList and picList, then
 * call getElectricData and getPieData. getLoadData later redraws the rows and chart from loadList.
 * Tapping a day row refetches only the pie through getOverallPieEnergy, which refills picList in
 * place. createData keeps its generated series in BaseApplication's static lists, where every
 * presenter reads them.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.BaseNameValueModel;
import com.renlevio.iioteem.zhynapp.ui.model.BaseValuesModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyOverallPieModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyRegionModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.apiservice.EnergyService;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common.EnergyDayAdapter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RegionPresenter implements BasePresenter<RegionView> {
    private Reference<RegionView> viewReference;
    /**
     * Strong reference taken once in attachView and used by every other method; detachView clears
     * only viewReference and leaves this field as it is.
     */
    private RegionView mView;
    /**
     * Created in bindView; getElectricData and getLoadData use it without a null check, so
     * bindView has to run before either of them.
     */
    private EnergyDayAdapter mAapter;
    /**
     * Rows shown by the adapter, one Bundle each with the keys time, title and value. It is handed
     * to the adapter in bindView, and the loaders clear and refill it before calling
     * notifyDataSetChanged.
     */
    private List<Bundle> mCommonData = new ArrayList<>();
    private List<BaseValuesModel> loadList = new ArrayList<>();//负载
    /**
     * One entry per day. getElectricData reads it from the end backwards, so its last entry
     * becomes the first daily row.
     */
    private List<BaseValuesModel> powerList = new ArrayList<>();
    /**
     * Null until getData or createData assigns it, and getOverallPieEnergy and getPieData use it
     * unchecked. It is the very list it was taken from, either the response model's list or a
     * BaseApplication.pList entry, or a new empty list when the response has none.
     */
    private List<BaseNameValueModel> picList;
    /**
     * Second argument to setPieData. It is set to the month total when data loads and to the
     * tapped row's value on a tap.
     */
    private String chooseValue;

    @Override
    public void attachView(RegionView view) {
        // The view is held weakly, and mView below is read from this reference once.
        viewReference = new WeakReference<RegionView>(view);
        if (viewReference != null) {
            mView = viewReference.get();
        }
    }

    @Override
    public void detachView() {
        if (viewReference != null) {
            viewReference.clear();
            viewReference = null;
        }
    }

    /**
     * Index of the selected row. getElectricData re-applies it to the adapter after rebuilding the
     * rows, so the selection survives a reload. It starts at 0, the month-total row.
     */
    int pos = 0;

    /**
     * 获取控件数据
     */
    public void bindView(RecyclerView recycler, TextView typeView, EnergyTabModel.TabListBean.ChildrenBean bean) {
        typeView.setText("当月能耗百分比");
        // The adapter is built over mCommonData, so later loaders only need to refill that list.
        mAapter = new EnergyDayAdapter(mView.getBaseContext(), mCommonData);
        mAapter.bindToRecyclerView(recycler);
        mAapter.setOnItemChildClickListener((adapter, view, position) -> {
            // This runs before the view id check, so a tap on any child view updates chooseValue
            // even when no fetch follows.
            chooseValue = mAapter.getData().get(position).get("value").toString();
            Log.e("chooseValue----", chooseValue);
            if (view.getId() == R.id.item_lay) {
                // getLoadData sets the adapter position to -1, so while hourly load rows are shown
                // a tap neither selects a row nor fetches anything.
                if (mAapter.getPos() == -1) {
                    return;
                }
                pos = position;
                mAapter.setPos(position);
                mAapter.notifyDataSetChanged();
                //根据不同时间段显示图标数据
                int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                // Row 0 is the month total that getElectricData puts first. Row 1 is the newest
                // daily row, which is queried as today's date. Every later row is queried by the
                // day parsed from its label.
                switch (position) {
                    case 0:
                        typeView.setText("当月能耗百分比");
                        getOverallPieEnergy(bean, "month", AppUtil.TodayNoTimeMonth());
                        break;
                    case 1:
                        typeView.setText("今日能耗百分比");
                        getOverallPieEnergy(bean, "date", AppUtil.TodayNoTime());
                        break;
                    default:
                        StringBuffer builder = new StringBuffer();
                        builder.append(AppUtil.TodayNoTimeMonth()).append("-");
                        String bufftime = mAapter.getData().get(position).get("time").toString();
                        // The day is the text between the first 月 and the last character. A label
                        // of 3月14日 gives 14, so the query date is the TodayNoTimeMonth value, a
                        // dash and 14, and the title uses 14日.
                        builder.append(bufftime.substring(bufftime.indexOf("月") + 1, bufftime.length() - 1));
                        typeView.setText(bufftime.substring(bufftime.indexOf("月") + 1) + "能耗百分比");
                        getOverallPieEnergy(bean, "date", builder.toString());


                        break;
                }
            }
        });
    }

    /**
     * 请求区域数据
     *
     * @param treeviewNodeResultBeanModel 获取到的树结构点击的节点Bean对象
     */
    public void getData(EnergyTabModel.TabListBean.ChildrenBean treeviewNodeResultBeanModel) {
        SceneType sceneType = SceneTypeModel.getSceneType(mView.getBaseContext());
        EnergyService service = HttpReleaseManager.createService(EnergyService.class, "http://203.0.113.10/iioteem/api/");
        HttpReleaseManager.initObservable(service.getRegionData(sceneType.toString(), AppUtil.getSceneDataId(BaseApplication.app),
                treeviewNodeResultBeanModel.getBuro(),
                treeviewNodeResultBeanModel.getClassName(),
                treeviewNodeResultBeanModel.getEntityId(),
                treeviewNodeResultBeanModel.getId(),
                treeviewNodeResultBeanModel.getSubBuro(),
                treeviewNodeResultBeanModel.getTreeviewNodeId(),
                treeviewNodeResultBeanModel.getType(),
                treeviewNodeResultBeanModel.getSjClassName()).map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber<EnergyRegionModel>(new HttpOnNextListener<EnergyRegionModel>() {
            @Override
            public void onNext(EnergyRegionModel model) {
                // The response counts as empty only when all three lists are null or empty; one
                // non-empty list is enough to rebuild the screen.
                if ((model.getLoadList() == null || model.getLoadList().size() == 0) && (model.getPowerList() == null || model.getPowerList().size() == 0) && (model.getModulePowerList() == null || model.getModulePowerList().size() == 0)) {
                    if (mView != null) mView.onEmpty();
                } else {
                    powerList.clear();
                    loadList.clear();
                    if (model.getPowerList() != null) powerList.addAll(model.getPowerList());
                    if (model.getLoadList() != null) loadList.addAll(model.getLoadList());
                    picList = model.getModulePowerList() != null ? model.getModulePowerList() : new ArrayList<>();
                    getElectricData(model.getCumPower());
                    // This is set after the rows are built and before the pie is drawn, so the
                    // first pie shows the month total.
                    chooseValue = model.getCumPower();
                    getPieData();
                }
            }

            @Override
            public void onError(String err) {
                super.onError(err);
                if (mView != null) mView.onError(err);
            }
        }, mView, false));
    }

    /**
     * 请求总览饼状图
     *
     * @param bean 请求所用Bean
     */
    public void getOverallPieEnergy(EnergyTabModel.TabListBean.ChildrenBean bean, String dateType, String dateValue) {
        SceneType sceneType = SceneTypeModel.getSceneType(mView.getBaseContext());
        EnergyService service = HttpReleaseManager.createService(EnergyService.class, "http://203.0.113.10/iioteem/api/");
        HttpReleaseManager.initObservable(service.getOverallPieEnergy(sceneType.toString(),
                AppUtil.getSceneDataId(mView.getBaseContext()),
                bean.getBuro(),
                bean.getClassName(),
                bean.getEntityId(),
                bean.getId(),
                bean.getSubBuro(),
                bean.getTreeviewNodeId() + "",
                bean.getType(),
                bean.getSjClassName(),
                dateType,
                dateValue
        ).map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber<EnergyOverallPieModel>(new HttpOnNextListener<EnergyOverallPieModel>() {
            @Override
            public void onNext(EnergyOverallPieModel model) {
                mView.loadingFinished();
                // picList has to be non-null here. Its contents are replaced in place, so a
                // BaseApplication.pList entry that createData assigned to it changes as well.
                picList.clear();
                picList.addAll(model.getRegionRatio());
                getPieData();
            }

            @Override
            public void onError(String err) {
                super.onError(err);
                // loadingFinished is called on both the success path and the error path.
                mView.loadingFinished();
                mView.onError(err);
            }
        }, mView, true));
    }

    /**
     * 获取电量数据并添加到recyclerview
     */
    @SuppressLint("WrongConstant")
    public void getElectricData(String cumPower) {
        // Clearing first means each call rebuilds the rows from scratch instead of appending to
        // the previous ones.
        mCommonData.clear();
        mAapter.setPos(pos);
        // The month-total row always comes first, which is why position 0 in bindView means the
        // whole month.
        Bundle mBundle = new Bundle();
        mBundle.putString("time", "当月累计");
        mBundle.putString("title", "电量（kWh）");
        mBundle.putString("value", cumPower + "");
        mCommonData.add(mBundle);
        Calendar mCalendar = Calendar.getInstance();
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH); //获取天
        int month = mCalendar.get(Calendar.MONTH) + 1;//获取月
        // On the 1st, the rows cover the previous month, as far as powerList reaches. On March 1,
        // mDay becomes at most 28 or 29 and month becomes 2. On January 1, month wraps from 0 to 12
        // and mDay is at most 31.
        if (mDay == 1) {
            mCalendar = Calendar.getInstance();
            mCalendar.add(Calendar.MONTH, -1);
            mDay = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            --month;
            if (month == 0) {
                month = 12;
            }
        }
        // The rows never outrun the data. On the 15th with 10 daily entries, mDay becomes 10, so
        // 10 daily rows follow the total.
        mDay = Math.min(mDay, powerList.size());
        List<Entry> mPowerVals = new ArrayList<>();
        Entry mEntry;
        //显示日电量
        for (int i = 0; i < mDay; i++) {


            // Newest first. With mDay 10, i = 0 reads powerList[9] at chart x = 1, and i = 9 reads
            // powerList[0] at x = 10.
            BaseValuesModel model = powerList.get(mDay - 1 - i);

            // A time such as D14 gives day 14, and an empty time gives 0. The month in the label
            // comes from the calendar, not from the data.
            String s = model.getTime().replace("D", "");
            int time = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
            mEntry = new Entry(i + 1, Float.parseFloat(model.getValue()));
            mPowerVals.add(mEntry);
            //添加到recyclerview中的数据
            Bundle mBundleItem = new Bundle();
            mBundleItem.putString("time", month + "月" + time + "日");
            mBundleItem.putString("title", "电量（kWh）");
            mBundleItem.putString("value", model.getValue());
            mCommonData.add(mBundleItem);
        }
        //绑定数据
        if (mView != null) {
            // The chart gets the same values as the rows, in the same order.
            mView.setLineData(mPowerVals);
        }
        mView.setCumPower(cumPower);
        mAapter.notifyDataSetChanged();
    }

    /**
     * 获取负载数据并添加到recyclerview
     */
    public void getLoadData(LineChart mLineChart) {
        mCommonData.clear();
        // -1 marks load mode: no row is highlighted, and bindView ignores taps until
        // getElectricData restores pos.
        mAapter.setPos(-1);
        Calendar calendar = Calendar.getInstance();
        // Counts the hours so far including the current one. At 14:30 HOUR_OF_DAY is 14, so up to
        // 15 entries remain.
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY) + 1;
        // loadList becomes a view of at most its first currentHour entries. Later clear and addAll
        // calls on loadList go through this view into the list it was cut from.
        loadList = loadList.subList(0, Math.min(currentHour, loadList.size()));
        List<Entry> mLoadVals = new ArrayList<>();

        List<String> axisValue = new ArrayList<>();
        for (int i = loadList.size() - 1; i >= 0; i--) {
            BaseValuesModel model = loadList.get(i);
            // The loop runs from the last entry down, so with 15 entries index 14 is drawn at x =
            // 1 and index 0 at x = 15.
            Entry mEntry = new Entry(loadList.size() - i, Float.parseFloat(model.getValue()));
            mLoadVals.add(mEntry);
            // The label comes from the list index, not from the entry's time field, and is
            // zero-padded: 9 gives 09:00 and 10 gives 10:00.
            String time = i < 10 ? "0" + i + ":00" : i + ":00";
            //添加到recyclerview中的数据
            Bundle mBundleItem = new Bundle();
            mBundleItem.putString("time", time);
            mBundleItem.putString("title", "负荷（kW）");
            mBundleItem.putString("value", model.getValue());

            axisValue.add(time);

            mCommonData.add(mBundleItem);


        }
        // The Y animation lasts 2000 ms.
        mLineChart.animateY(2000, Easing.EaseInOutQuad);
        //设置时间为X轴的坐标
        mLineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Chart x values start at 1, so x = 1 maps to axisValue[0], the latest hour.
                // Values below 1 get an empty label, and the modulo wraps any x past the end.
                int index = (int) value - 1;
                if (index >= 0) {
                    return axisValue.get(index % axisValue.size());
                } else {
                    return "";
                }


            }
        });
        if (mView != null) {
            mView.setLineData(mLoadVals);
        }
        mAapter.notifyDataSetChanged();
    }

    public void getPieData() {
        ArrayList<PieEntry> pieValues = new ArrayList<>();
        for (BaseNameValueModel model : picList) {
            String name = model.getName();
            // Names containing 摄像头 are left out of the pie. Every other value has to parse as a
            // float.
            if (name.contains("摄像头")) continue;
            float value = Float.parseFloat(model.getValue());
            pieValues.add(new PieEntry(value, name));
        }
        if (mView != null) {
            mView.setPieData(pieValues, chooseValue);
        }
    }

    /**
     * Returns the live field itself. After getLoadData, this is the trimmed sublist view.
     */
    public List<BaseValuesModel> getLoadList() {
        return loadList;
    }

    public List<BaseValuesModel> getPowerList() {
        return powerList;
    }

    public void getData() {

    }

    public void getData(int position) {

    }

    /**
     * Fills the screen with random local data instead of fetching it. There is one daily value per
     * day so far, each (random + 30) * 2.5 and so in [75, 77.5), plus a load value of that day's
     * value / 24 for each of the first 24 days. Each name in allChild gets one pie slice that
     * carries the same month total cum.
     */
    public void getData(int poAll, List<String> allChild) {
        EnergyRegionModel model = new EnergyRegionModel();
        // These locals shadow the fields of the same names, which is why the copies below go
        // through this.
        List<BaseValuesModel> powerList = new ArrayList<>();
        List<BaseValuesModel> loadList = new ArrayList<>();
        List<BaseNameValueModel> pList = new ArrayList<>();

        int size = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        float cum = 0f;
        for (int i = 0; i < size; i++) {
            BaseValuesModel baseValuesModel = new BaseValuesModel();
            float value = (float) ((Math.random() + 30) * 2.5);
            cum = cum + value;
            baseValuesModel.setValue(value + "");
            baseValuesModel.setTime((i + 1) + "");
            if (i < 24) {
                BaseValuesModel baseValuesModel1 = new BaseValuesModel();
                value = value / 24;
                baseValuesModel1.setValue(value + "");
                baseValuesModel1.setTime((i + 1) + "");
                loadList.add(baseValuesModel1);
            }
            powerList.add(baseValuesModel);
        }


        BaseNameValueModel baseNameValueModel;
        for (String s : allChild) {
            baseNameValueModel = new BaseNameValueModel();
            baseNameValueModel.setName(s);
            baseNameValueModel.setValue(cum + "");
            pList.add(baseNameValueModel);
        }


        model.setPowerList(powerList);
        model.setLoadList(loadList);
        model.setModulePowerList(pList);
        this.powerList.clear();
        this.loadList.clear();
        this.powerList.addAll(model.getPowerList());
        this.loadList.addAll(model.getLoadList());
        // picList is the freshly built pList, not a shared list.
        picList = model.getModulePowerList();
        getElectricData(cum + "");
        getPieData();
    }

    /**
     * Builds the series into BaseApplication once, when all three lists are empty, and later calls
     * on the same day reuse them. Each daily series is as long as the day of month at build time.
     */
    public void createData(int position) {
        // Stored series whose length differs from today's day of month are dropped. Built on the
        // 14th, they hold 14 days, so a call on the 15th finds 14 != 15 and rebuilds all three
        // lists.
        if (!BaseApplication.dayList.isEmpty() && BaseApplication.dayList.get(0).size() != Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
            BaseApplication.dayList.clear();
            BaseApplication.timeList.clear();
            BaseApplication.pList.clear();
        }
        if (BaseApplication.dayList.isEmpty() && BaseApplication.timeList.isEmpty() && BaseApplication.pList.isEmpty()) {
            // Indices 1 to 3, 5 to 16, 17 and 18 become single-area series. Indices 0 and 4 are
            // never used as names; the two combined series take those positions in the lists
            // instead.
            String[] array = new String[]{"10号楼", "棠脂", "榕庭", "秋丹", "9号楼", "于叶", "兰春", "布草间", "思苔", "惟业", "枳花", "秋梧", "竹露", "若桑", "解秋", "采莲", "雨蕉", "厨房", "接待处"};
            List<BaseValuesModel> powerList = null;
            List<BaseValuesModel> loadList = null;
            List<BaseNameValueModel> pList = null;
            BaseValuesModel baseValuesModel = null;
            BaseValuesModel baseValuesModel1 = null;
            BaseNameValueModel baseNameValueModel = null;
            int size = 0;
            float cum = 0f;
            // Each single area gets daily values of 10 + random, so in [10, 11), 24 hourly values
            // of (10 + random) / 24, and a one-slice pie holding the area's month total.
            for (int j = 1; j < 4; j++) {
                powerList = new ArrayList<>();
                loadList = new ArrayList<>();
                pList = new ArrayList<>();
                size = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                cum = 0f;
                for (int i = 0; i < size; i++) {
                    baseValuesModel = new BaseValuesModel();
                    float value = (float) (10 + Math.random());
                    cum = cum + value;
                    baseValuesModel.setValue(value + "");
                    baseValuesModel.setTime((i + 1) + "");
                    powerList.add(baseValuesModel);
                }
                for (int i = 0; i < 24; i++) {
                    baseValuesModel1 = new BaseValuesModel();
                    float v = (float) ((10 + Math.random()) / 24);
                    baseValuesModel1.setValue(v + "");
                    baseValuesModel1.setTime((i + 1) + "");
                    loadList.add(baseValuesModel1);
                }
                baseNameValueModel = new BaseNameValueModel();
                baseNameValueModel.setName(array[j]);
                baseNameValueModel.setValue(cum + "");
                pList.add(baseNameValueModel);
                BaseApplication.dayList.add(powerList);
                BaseApplication.timeList.add(loadList);
                BaseApplication.pList.add(pList);

            }

            for (int j = 5; j < 17; j++) {
                powerList = new ArrayList<>();
                loadList = new ArrayList<>();
                pList = new ArrayList<>();
                size = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                cum = 0f;
                for (int i = 0; i < size; i++) {
                    baseValuesModel = new BaseValuesModel();
                    float value = (float) (10 + Math.random());
                    cum = cum + value;
                    baseValuesModel.setValue(value + "");
                    baseValuesModel.setTime((i + 1) + "");
                    powerList.add(baseValuesModel);
                }
                for (int i = 0; i < 24; i++) {
                    baseValuesModel1 = new BaseValuesModel();
                    float v = (float) ((10 + Math.random()) / 24);
                    baseValuesModel1.setValue(v + "");
                    baseValuesModel1.setTime((i + 1) + "");
                    loadList.add(baseValuesModel1);
                }

                baseNameValueModel = new BaseNameValueModel();
                baseNameValueModel.setName(array[j]);
                baseNameValueModel.setValue(cum + "");
                pList.add(baseNameValueModel);
                BaseApplication.dayList.add(powerList);
                BaseApplication.timeList.add(loadList);
                BaseApplication.pList.add(pList);
            }

            for (int j = 17; j <= 18; j++) {
                powerList = new ArrayList<>();
                loadList = new ArrayList<>();
                pList = new ArrayList<>();
                size = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                cum = 0f;
                for (int i = 0; i < size; i++) {
                    baseValuesModel = new BaseValuesModel();
                    float value = (float) (10 + Math.random());
                    cum = cum + value;
                    baseValuesModel.setValue(value + "");
                    baseValuesModel.setTime((i + 1) + "");
                    powerList.add(baseValuesModel);
                }
                for (int i = 0; i < 24; i++) {
                    baseValuesModel1 = new BaseValuesModel();
                    float v = (float) ((10 + Math.random()) / 24);
                    baseValuesModel1.setValue(v + "");
                    baseValuesModel1.setTime((i + 1) + "");
                    loadList.add(baseValuesModel1);
                }

                baseNameValueModel = new BaseNameValueModel();
                baseNameValueModel.setName(array[j]);
                baseNameValueModel.setValue(cum + "");
                pList.add(baseNameValueModel);
                BaseApplication.dayList.add(powerList);
                BaseApplication.timeList.add(loadList);
                BaseApplication.pList.add(pList);
            }


            // At this point the lists hold 17 single-area series at indices 0 to 16, in the order
            // of the three loops.
            powerList = new ArrayList<>();
            loadList = new ArrayList<>();
            pList = new ArrayList<>();
            size = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

            for (int i = 0; i < size; i++) {
                float sum = 0;
                for (int j = 1; j < 4; j++) {
                    // Nothing has been inserted yet, so areas 1 to 3 sit at indices 0 to 2.
                    List<BaseValuesModel> baseValuesModels = BaseApplication.dayList.get(j - 1);
                    sum += Float.parseFloat(baseValuesModels.get(i).getValue());
                }
                baseValuesModel = new BaseValuesModel();
                baseValuesModel.setValue(sum + "");
                baseValuesModel.setTime((i + 1) + "");
                powerList.add(baseValuesModel);

            }

            for (int i = 0; i < 24; i++) {
                float sum = 0;
                for (int j = 1; j < 4; j++) {
                    List<BaseValuesModel> baseValuesModels = BaseApplication.timeList.get(j - 1);
                    sum += Float.parseFloat(baseValuesModels.get(i).getValue());
                }
                baseValuesModel1 = new BaseValuesModel();
                baseValuesModel1.setValue(sum + "");
                baseValuesModel1.setTime((i + 1) + "");
                loadList.add(baseValuesModel1);
            }

            BaseNameValueModel baseNameValueModel1 = new BaseNameValueModel();
            BaseNameValueModel baseNameValueModel2 = new BaseNameValueModel();
            BaseNameValueModel baseNameValueModel3 = new BaseNameValueModel();

            baseNameValueModel1.setName(array[1]);
            baseNameValueModel2.setName(array[2]);
            baseNameValueModel3.setName(array[3]);
            baseNameValueModel1.setValue(BaseApplication.pList.get(0).get(0).getValue());
            baseNameValueModel2.setValue(BaseApplication.pList.get(1).get(0).getValue());
            baseNameValueModel3.setValue(BaseApplication.pList.get(2).get(0).getValue());
            pList.add(baseNameValueModel1);
            pList.add(baseNameValueModel2);
            pList.add(baseNameValueModel3);
            // Inserting at index 0 shifts every single area up by one, which is what the reads
            // with index j - 1 below depend on.
            BaseApplication.dayList.add(0, powerList);
            BaseApplication.timeList.add(0, loadList);
            BaseApplication.pList.add(0, pList);

            powerList = new ArrayList<>();
            loadList = new ArrayList<>();
            pList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                float sum = 0;
                for (int j = 5; j < 17; j++) {
                    // After that shift, area j (5 to 16) sits at index j - 1.
                    List<BaseValuesModel> baseValuesModels = BaseApplication.dayList.get(j - 1);
                    sum += Float.parseFloat(baseValuesModels.get(i).getValue());
                }
                baseValuesModel = new BaseValuesModel();
                baseValuesModel.setValue(sum + "");
                baseValuesModel.setTime((i + 1) + "");
                powerList.add(baseValuesModel);

            }

            for (int i = 0; i < 24; i++) {
                float sum = 0;
                for (int j = 5; j < 17; j++) {
                    List<BaseValuesModel> baseValuesModels = BaseApplication.timeList.get(j - 1);
                    sum += Float.parseFloat(baseValuesModels.get(i).getValue());
                }
                baseValuesModel1 = new BaseValuesModel();
                baseValuesModel1.setValue(sum + "");
                baseValuesModel1.setTime((i + 1) + "");
                loadList.add(baseValuesModel1);
            }

            for (int j = 5; j < 17; j++) {
                baseNameValueModel = new BaseNameValueModel();
                baseNameValueModel.setName(array[j]);
                // The pie for the second combined series lists each area from 5 to 16 with its own
                // month total.
                baseNameValueModel.setValue(BaseApplication.pList.get(j - 1).get(0).getValue());
                pList.add(baseNameValueModel);
            }

            // Inserting at 4 shifts areas 5 to 18 to index j, so all 19 lists line up with the
            // name array. Index 0 combines areas 1 to 3, and index 4 combines areas 5 to 16.
            BaseApplication.dayList.add(4, powerList);
            BaseApplication.timeList.add(4, loadList);
            BaseApplication.pList.add(4, pList);


        }


        // These are the fields; the locals of the same names were scoped to the block above.
        powerList.clear();
        loadList.clear();
        powerList.addAll(BaseApplication.dayList.get(position));
        loadList.addAll(BaseApplication.timeList.get(position));
        // position indexes the 19 aligned series. picList now points at the shared list itself,
        // not a copy.
        picList = BaseApplication.pList.get(position);
        float cum = 0f;
        // The month total is the sum of the selected series' daily values.
        for (BaseValuesModel model : powerList) cum += Float.parseFloat(model.getValue());
        getElectricData(cum + "");
        getPieData();


    }
}
