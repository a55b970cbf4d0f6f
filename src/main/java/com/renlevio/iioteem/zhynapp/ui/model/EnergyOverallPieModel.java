package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Result (inside HttpResult) of expend-app/regionEnergyRatio: each region's share.
 */
public class EnergyOverallPieModel {

    private List<BaseNameValueModel> regionRatio;

    public List<BaseNameValueModel> getRegionRatio() {
        return regionRatio;
    }
}
