/*
 * Wraps a list of per-room entries, each holding five strings named ROOM, POWER, INTE, RANK and
 * DAY, with getters and setters and no parsing or checks. The values stay strings, so ordering
 * them needs a numeric conversion first: sorted as text, "10" comes before "9".
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * 综合积分list
 */
public class IntegrationListModel {
    private List<IntegrationListModel.IntegrationModel> list;

    /**
     * Stores the given list reference itself, and getList returns that same list, so changes made
     * through either one are shared.
     */
    public IntegrationListModel(List<IntegrationListModel.IntegrationModel> list) {
        this.list = list;
    }

    public List<IntegrationListModel.IntegrationModel> getList() {
        return list;
    }

    public void setList(List<IntegrationListModel.IntegrationModel> list) {
        this.list = list;
    }

    public static class IntegrationModel {
        /**
         * ROOM----房号/楼号
         * POWER-----功耗
         * INTE---------积分
         * RANK--------排名
         * DAY----平均功耗
         */
        private String ROOM;
        private String POWER;
        private String INTE;
        private String RANK;
        private String DAY;

        /**
         * Arguments are taken in the order ROOM, POWER, INTE, RANK, DAY; all five are strings, so
         * swapping two at a call site still compiles.
         */
        public IntegrationModel(String ROOM, String POWER, String INTE, String RANK, String DAY) {
            this.ROOM = ROOM;
            this.POWER = POWER;
            this.INTE = INTE;
            this.RANK = RANK;
            this.DAY = DAY;
        }

        public String getROOM() {
            return ROOM;
        }

        public void setROOM(String ROOM) {
            this.ROOM = ROOM;
        }

        public String getPOWER() {
            return POWER;
        }

        public void setPOWER(String POWER) {
            this.POWER = POWER;
        }

        public String getINTE() {
            return INTE;
        }

        public void setINTE(String INTE) {
            this.INTE = INTE;
        }

        public String getRANK() {
            return RANK;
        }

        public void setRANK(String RANK) {
            this.RANK = RANK;
        }

        public String getDAY() {
            return DAY;
        }

        public void setDAY(String DAY) {
            this.DAY = DAY;
        }
    }

}
