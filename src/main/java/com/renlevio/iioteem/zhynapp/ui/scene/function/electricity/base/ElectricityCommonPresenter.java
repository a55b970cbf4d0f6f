/*
 * Turns two parallel value series into Bundle rows for ElectricityCommonAdapter, cut off at the
 * current month, day or hour and listed newest first. getListData rebuilds mData in place and
 * notifies the adapter that getAdapter created. The fragment must therefore bind the list before
 * any call, or mAdapter is still null.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.base;

import android.os.Bundle;

import com.renlevio.iioteem.zhynapp.ui.model.BaseValueModels;
import com.renlevio.iioteem.zhynapp.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ElectricityCommonPresenter extends ElectricityBasePresenter<ElectricityCommonView> {


    protected List<Bundle> mData = new ArrayList<>();

    /**
     * Hides the base field of the same name. getAdapter sets this one, and bindVeiw then sets the
     * base one to the same object.
     */
    protected ElectricityBaseAdapter mAdapter;


    @Override
    protected ElectricityBaseAdapter getAdapter() {
        // The adapter wraps mData itself, so the clears and adds in getListData appear after
        // notifyDataSetChanged without passing a new list.
        mAdapter = new ElectricityCommonAdapter(mData);
        return mAdapter;
    }

    /**
     * 获取公共 荷电量,发电量
     */
    public void getListData(List<BaseValueModels> sourceData, List<BaseValueModels> compareData, int type, boolean queryAll) {
        // Each call replaces the rows instead of appending to them.
        mData.clear();
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        switch (type) {
            case 0:
            case 1:
                // queryAll gives one row per month of the year so far; otherwise there is one row
                // per day of the month so far. Both series need at least that many entries, or
                // subList throws IndexOutOfBoundsException.
                if (queryAll) {
                    List<BaseValueModels> subList = sourceData.subList(0, month);
                    List<BaseValueModels> subList1 = compareData.subList(0, month);
                    // Walks backwards so the newest period comes first; on 5 March with queryAll
                    // the rows are 3月, 2月, 1月.
                    for (int i = subList.size() - 1; i >= 0; i--) {
                        BaseValueModels sourceValue = subList.get(i);
                        BaseValueModels compareValue = subList1.get(i);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        // Values must parse as floats, or a NumberFormatException is thrown. An
                        // exact zero shows as an em dash; any other value is formatted by
                        // CommonUtil.roundTwoValue.
                        float value = Float.parseFloat(sourceValue.getValue());
                        if (value == 0) {
                            bundle.putString("value1", "\u2014");
                        } else {
                            bundle.putString("value1", CommonUtil.roundTwoValue(value));
                        }
                        float value1 = Float.parseFloat(compareValue.getValue());
                        if (value1 == 0) {
                            bundle.putString("value2", "\u2014");
                        } else {
                            bundle.putString("value2", CommonUtil.roundTwoValue(value1));
                        }
                        bundle.putString("time", String.format("%d月", i + 1));
                        mData.add(bundle);
                    }
                } else {
                    // Index i maps to day i+1 of the current month; on 5 March this gives rows
                    // 3月5日 down to 3月1日.
                    List<BaseValueModels> subList = sourceData.subList(0, day);
                    List<BaseValueModels> subList1 = compareData.subList(0, day);
                    for (int i = subList.size() - 1; i >= 0; i--) {
                        BaseValueModels sourceValue = subList.get(i);
                        BaseValueModels compareValue = subList1.get(i);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        float value = Float.parseFloat(sourceValue.getValue());
                        if (value == 0) {
                            bundle.putString("value1", "\u2014");
                        } else {
                            bundle.putString("value1", CommonUtil.roundTwoValue(value));
                        }
                        float value1 = Float.parseFloat(compareValue.getValue());
                        if (value1 == 0) {
                            bundle.putString("value2", "\u2014");
                        } else {
                            bundle.putString("value2", CommonUtil.roundTwoValue(value1));
                        }
                        bundle.putString("time", String.format("%d月%d日", month, i + 1));
                        mData.add(bundle);
                    }
                }
                break;
            case 2:
                // HOUR_OF_DAY runs 0–23, so this takes hour+2 points. At 14:xx that is 16 points,
                // labelled 15:00 down to 00:00.
                if (hour + 2 <= 25) {
                    List<BaseValueModels> subList = sourceData.subList(0, hour + 2);
                    List<BaseValueModels> subList1 = compareData.subList(0, hour + 2);
                    for (int i = subList.size() - 1; i >= 0; i--) {
                        BaseValueModels sourceValue = subList.get(i);
                        BaseValueModels compareValue = subList1.get(i);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        float value = Float.parseFloat(sourceValue.getValue());
                        if (value == 0) {
                            bundle.putString("value1", "\u2014");
                        } else {
                            bundle.putString("value1", CommonUtil.roundTwoValue(value));
                        }
                        float value1 = Float.parseFloat(compareValue.getValue());
                        if (value1 == 0) {
                            bundle.putString("value2", "\u2014");
                        } else {
                            bundle.putString("value2", CommonUtil.roundTwoValue(value1));
                        }
                        String time;
                        // Indices up to 9 get a leading zero, so 9 becomes 09:00 and 10 becomes
                        // 10:00. At hour 23 the last index is 24, shown as 24:00.
                        if (i > 9) {
                            time = String.format("%d:00", i);

                        } else {
                            time = String.format("0%d:00", i);

                        }

                        bundle.putString("time", time);
                        mData.add(bundle);
                    }
                }
                break;
        }
        // Types other than 0, 1 and 2 leave mData empty, so the list is cleared.
        mAdapter.notifyDataSetChanged();
    }


}
