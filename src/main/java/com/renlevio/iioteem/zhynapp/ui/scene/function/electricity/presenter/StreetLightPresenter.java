/*
 * Loads street-light tabs and per-light details for the attached StreetLightView, then turns the
 * cached detail into chart points and list rows. attachView must run before getStreetLightTab or
 * getStreetLightInfo, which read the view's context at call time. Their callbacks recheck mView
 * because detachView can clear it while a request is pending. getStreetLightInfo stores the model
 * and its day details, then builds the solar-panel series. getBatteryUseDatas and getRuntimeDatas
 * reuse that stored state, so they work only after an info response has arrived. getTab and
 * getInfo build data locally without a request.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.github.mikephil.charting.data.Entry;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightModel;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightModel2;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightTabModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.apiservice.ElectricityService;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.interfaces.StreetLightView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StreetLightPresenter implements BasePresenter<StreetLightView> {
    /**
     * Set by attachView and cleared by detachView; the callbacks and series builders check it for
     * null before touching the view.
     */
    private StreetLightView mView;

    @Override
    public void attachView(StreetLightView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getStreetLightTab() {
        SceneType sceneType = SceneTypeModel.getSceneType(mView.getBaseContext());
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(ElectricityService.class, "http://203.0.113.10/iioteem/api/").getStreetLightTab(sceneDataId, sceneType.toString())
                .map(new HttpReleaseManager.HttpResultFunc<>())).compose(mView.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<List<StreetLightTabModel>>() {
                    @Override
                    public void onNext(List<StreetLightTabModel> streetLightTabModels) {
                        // If the view is detached, the response is dropped without any view call.
                        if (mView != null) {
                            // A null list and an empty list both lead to onEmpty; only a list with
                            // at least one tab is shown.
                            if (streetLightTabModels == null) {
                                mView.onEmpty();
                                return;
                            } else if (streetLightTabModels != null && streetLightTabModels.size() > 0) {
                                mView.setStreetLightTab(streetLightTabModels);
                            } else {
                                mView.onEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        if (mView != null) {
                            mView.onError(errorMsg);
                        }
                    }
                }, mView, false));
    }

    /**
     * Last detail model from getStreetLightInfo; the series builders read their monthly totals
     * from it. It stays null until the first non-null response.
     */
    private StreetLightModel2 data;
    /**
     * Per-day entries of the cached model, read by position in the series loops and exposed
     * through getDayDetails.
     */
    private List<StreetLightModel2.DayDetails> dayDetails;

    public void getStreetLightInfo(String lightId) {
        SceneType sceneType = SceneTypeModel.getSceneType(mView.getBaseContext());
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(ElectricityService.class, "http://203.0.113.10/iioteem/api/").getStreetLightInfo(sceneDataId, sceneType.toString(), lightId)
                .map(new HttpReleaseManager.HttpResultFunc<>())).compose(mView.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<StreetLightModel2>() {
                    @Override
                    public void onNext(StreetLightModel2 streetLightModel) {
                        if (mView != null) {
                            if (streetLightModel == null) {
                                mView.onEmpty();
                                return;
                            } else {
                                // Cached before the view is updated so that the series builder
                                // called next can read it.
                                data = streetLightModel;
                                dayDetails = streetLightModel.getDayDetails();
                                mView.setStreetLightInfo(streetLightModel);

                                // After loading, the solar-panel usage series is built by default,
                                // with range 1 passed through to the view.
                                getSolarPanelUseDatas(1);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        if (mView != null) {
                            mView.onError(errorMsg);
                        }
                    }
                }, mView, false));
    }

    /**
     * Builds the usage series: one list row for the monthly total, then one chart point and one
     * row per day up to today's day of month. dayDetails must hold at least that many entries.
     */
    public void getSolarPanelUseDatas(int range) {
        List<Bundle> sList = new ArrayList<>();
        Bundle mBundle1 = new Bundle();
        mBundle1.putString("time", "本月累计");
        mBundle1.putString("title", "电量（kWh）");
        mBundle1.putString("value", data.getMonthlyElecConsumption() + "");
        sList.add(mBundle1);

        Calendar calendar = Calendar.getInstance();
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        List<Entry> aList = new ArrayList<>();
        // Walks dayDetails backwards while x counts up. For example, on the 3rd of a month, i=0
        // reads index 2 and plots at x=1, and i=2 reads index 0 and plots at x=3.
        for (int i = 0; i < nowDay; i++) {
            int i1 = nowDay - 1 - i;
            StreetLightModel2.DayDetails dayDetails1 = this.dayDetails.get(i1);
            // A null entry adds nothing and leaves a gap at that x, because x comes from the loop
            // index.
            if (dayDetails1 != null) {
                String day = dayDetails1.getDay();
                int dayInt = 0;
                // An empty or null day string leaves the day number at 0 in the row label.
                if (!TextUtils.isEmpty(day)) {
                    dayInt = Integer.parseInt(day);
                }
                // Only the chart value is rounded; the row below keeps the raw value from
                // getUsePower.
                float usePower = CommonUtil.roundTwoValueFloat(dayDetails1.getUsePower());
                Entry mEntry = new Entry(i + 1, usePower);
                aList.add(mEntry);

                Bundle mBundle = new Bundle();
                // The label joins month and day, so month 5 and day 12 give 5月12日.
                mBundle.putString("time", month + "月" + dayInt + "日");
                mBundle.putString("title", "电量（kWh）");
                mBundle.putString("value", dayDetails1.getUsePower() + "");
                sList.add(mBundle);
            }
        }
        // range is not used in building the series; it is forwarded to the view unchanged.
        if (mView != null) {
            mView.setAandVliset(aList, sList, range);
        }
    }


    /**
     * Same layout as getSolarPanelUseDatas, using the monthly generation total and each day's
     * created power. Every entry up to today's index must be non-null here.
     */
    public void getBatteryUseDatas(int range) {
        List<Bundle> sList = new ArrayList<>();
        Bundle mBundle1 = new Bundle();
        mBundle1.putString("time", "本月累计");
        mBundle1.putString("title", "电量（kWh）");
        mBundle1.putString("value", data.getMonthGeneration() + "");
        sList.add(mBundle1);

        Calendar calendar = Calendar.getInstance();
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        List<Entry> aList = new ArrayList<>();
        for (int i = 0; i < nowDay; i++) {
            int i1 = nowDay - 1 - i;
            StreetLightModel2.DayDetails dayDetails1 = this.dayDetails.get(i1);

            String day = dayDetails1.getDay();
            int dayInt = 0;
            if (!TextUtils.isEmpty(day)) {
                dayInt = Integer.parseInt(day);
            }
            float processPower = CommonUtil.roundTwoValueFloat(dayDetails1.getCreatePower());
            Entry mEntry = new Entry(i + 1, processPower);
            aList.add(mEntry);

            Bundle mBundle = new Bundle();
            mBundle.putString("time", month + "月" + dayInt + "日");
            mBundle.putString("title", "电量（kWh）");
            mBundle.putString("value", dayDetails1.getCreatePower() + "");
            sList.add(mBundle);

        }
        if (mView != null) {
            mView.setAandVliset(aList, sList, range);
        }
    }


    /**
     * Same layout again for lighting time. Both the monthly total and each day's value are divided
     * by 60 before display, so 3600 becomes 60.
     */
    public void getRuntimeDatas(int range) {
        List<Bundle> sList = new ArrayList<>();
        Bundle mBundle1 = new Bundle();
        mBundle1.putString("time", "本月累计");
        mBundle1.putString("title", "时长（min）");
        // string2float turns a missing or unparsable monthly duration into 0 instead of throwing.
        mBundle1.putString("value", this.string2float(data.getMonthLightingDuration()) / 60 + "");
        sList.add(mBundle1);

        Calendar calendar = Calendar.getInstance();
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        List<Entry> aList = new ArrayList<>();
        for (int i = 0; i < nowDay; i++) {
            int i1 = nowDay - 1 - i;
            StreetLightModel2.DayDetails dayDetails1 = this.dayDetails.get(i1);
            String day = dayDetails1.getDay();
            int dayInt = 0;
            if (!TextUtils.isEmpty(day)) {
                dayInt = Integer.parseInt(day);
            }

            // The same divided value feeds both the chart point and the row.
            float lightTime = dayDetails1.getLightTime() / 60;
            Entry mEntry = new Entry(i + 1, lightTime);
            aList.add(mEntry);

            Bundle mBundle = new Bundle();
            mBundle.putString("time", month + "月" + dayInt + "日");
            mBundle.putString("title", "时长（min）");
            mBundle.putString("value", lightTime + "");
            sList.add(mBundle);
        }
        if (mView != null) {
            mView.setAandVliset(aList, sList, range);
        }
    }

    /**
     * Parses a float and returns 0 when the text is null or not a number; the exception is printed
     * and swallowed.
     */
    private float string2float(String pctS) {
        float pct = 0;
        try {
            pct = Float.valueOf(pctS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pct;
    }


    /**
     * Returns the list cached by the last non-null getStreetLightInfo response, or null before one
     * arrives.
     */
    public List<StreetLightModel2.DayDetails> getDayDetails() {
        return dayDetails;
    }

    /**
     * Builds three tabs locally, with ids 0 to 2 and names prefixed by their index, then shows
     * them if a view is attached.
     */
    public void getTab() {
        List<StreetLightTabModel> tabs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            StreetLightTabModel tab = new StreetLightTabModel();
            tab.setId(String.valueOf(i));
            tab.setName(i + "#路灯");
            tabs.add(tab);
        }
        if (mView != null) {
            mView.setStreetLightTab(tabs);
        }
    }

    /**
     * Fills a StreetLightModel with 24 items, one per time index from 0 to 23. Each item gets a
     * random electric value in [30, 40) and a random voltage value in [2, 12); the model then gets
     * a status, a remaining percentage and a remaining time.
     */
    public void getInfo() {
        StreetLightModel streetLightModel = new StreetLightModel();
        List<StreetLightModel.Item> items = new ArrayList<>();

        for (int j = 0; j < 24; j++) {
            StreetLightModel.Item item = new StreetLightModel.Item();
            float f = (float) (Math.random() * 10) + 30;
            float f1 = (float) (Math.random() * 10) + 2;
            item.setElectric(String.valueOf(f));
            item.setVoltage(String.valueOf(f1));
            item.setTime(String.valueOf(j));
            items.add(item);
        }
        streetLightModel.setStatus("1");
        streetLightModel.setSurplusElectricityPct("50");
        streetLightModel.setSurplusTime("1小时30分");
    }

}
