/*
 * Keeps one energy-tab model in a static APPBeanData store. registerUserUtil must run first to
 * create the store; after that, reads, saves and clearCache (which saves a newly constructed
 * model) all go through it.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.content.Context;

import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;

public class EnergyUtils  {
  private String TAG = this.getClass().getName();
    private static APPBeanData<EnergyTabModel> energyTab;


    public static void registerUserUtil(Context context) {

        energyTab = new APPBeanData<EnergyTabModel>(context);

    }


    public static EnergyTabModel getEnergyTab() {

        return energyTab.getModel(new EnergyTabModel());
    }

    public static void commitUser(EnergyTabModel model) {


        energyTab.doSave(model);
    }

    public static void clearCache() {

        commitUser(new EnergyTabModel());
    }




}
