package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Whole body of homestay-app/roomListMsg (also the asset homestay.json): the rooms of a homestay.
 */
public class HomeStayRoomModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One room. ele "1" means powered; tem, hum and energy are compared with "" so they are
         * sent as "" rather than null; state is the mode shown.
         */
        public static class ListBean {

            private String roomId;
            private String roomNum;
            private String ele;
            private String tem;
            private String hum;
            private String energy;
            private String state;

            public String getRoomId() {
                return roomId;
            }

            public String getRoomNum() {
                return roomNum;
            }

            public String getEle() {
                return ele;
            }

            public String getTem() {
                return tem;
            }

            public String getHum() {
                return hum;
            }

            public String getEnergy() {
                return energy;
            }

            public String getState() {
                return state;
            }
        }
    }
}
