/*
 * Lets BaseQuickDiffCallback work out changes between old and new lists of SchoolArea. Two areas
 * are the same item when their areaId strings match. They have the same contents when the names
 * also match and their device lists hold equal statuses at every index.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolDiffUtilCallback extends BaseQuickDiffCallback<SchoolAreaModel.SchoolArea> {

    public SchoolDiffUtilCallback(@Nullable List<SchoolAreaModel.SchoolArea> data) {
        super(data);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull SchoolAreaModel.SchoolArea school, @NonNull SchoolAreaModel.SchoolArea s) {
        // TextUtils.equals also treats two null ids as equal, so two areas without an id count as
        // the same item.
        return TextUtils.equals(school.getAreaId(), s.getAreaId());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull SchoolAreaModel.SchoolArea school, @NonNull SchoolAreaModel.SchoolArea s) {
        // Device statuses are compared only when the names already match.
        return TextUtils.equals(school.getAreaName(), s.getAreaName()) && statusContrast(school, s);
    }

    private boolean statusContrast(@NonNull SchoolAreaModel.SchoolArea school, @NonNull SchoolAreaModel.SchoolArea s){
        List<SchoolDeviceModel> deviceList1 = school.getDeviceList();
        List<SchoolDeviceModel> deviceList2 = s.getDeviceList();
        // A null device list is treated as empty, so a null list and an empty one compare equal.
        deviceList1 = deviceList1 == null? new ArrayList<>() : deviceList1;
        deviceList2 = deviceList2 == null? new ArrayList<>() : deviceList2;

        // For example, 3 devices against 2 means changed contents, without checking any status.
        if(deviceList1.size() != deviceList2.size()) return false;

        for(int i = 0; i < deviceList1.size(); i++){
            // Compared by position only, so the same statuses in a different order count as
            // changed, and device fields other than status are ignored.
            if(deviceList1.get(i).getStatus() != deviceList2.get(i).getStatus()){
                return false;
            }
        }
        return true;
    }
}
