/*
 * Lists ranking rows under result; each row has a name and two ranks, one by room and one by
 * industry, all kept as text with getters only.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Whole body of homestay-app/energyRanking.
 */
public class EnergyConsumptionRankingModel {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;
        /**
         * Ranks are strings, so a string sort puts "10" before "9"; parse them before ordering.
         */
        private String roomrank;
        private String industryrank;

        public String getName() {
            return name;
        }

        public String getRoomrank() {
            return roomrank;
        }

        public String getIndustryrank() {
            return industryrank;
        }
    }
}
