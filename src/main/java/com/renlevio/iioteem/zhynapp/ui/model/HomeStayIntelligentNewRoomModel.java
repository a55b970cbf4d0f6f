/*
 * Nests the rooms to choose from as result.roomList; each room is a name and an id, both strings,
 * with getters only.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Whole body of homestay-app/integralList: the rooms to pick from.
 */
public class HomeStayIntelligentNewRoomModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<RoomListBean> roomList;

        public List<RoomListBean> getRoomList() {
            return roomList;
        }

        public static class RoomListBean {

            private String roomName;
            /**
             * The id stays text, so a value such as "0012" keeps its leading zeros.
             */
            private String roomId;

            public String getRoomName() {
                return roomName;
            }

            public String getRoomId() {
                return roomId;
            }
        }
    }
}
