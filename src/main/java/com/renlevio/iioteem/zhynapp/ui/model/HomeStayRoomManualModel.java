/*
 * Groups per-room settings under one customer id. Each room entry carries a room id plus tem, mode
 * and speed values, all held as Strings. The outer object takes the id and the room list in its
 * constructor.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class HomeStayRoomManualModel {


    private String consId;


    /**
     * Exposed through getRoomState and setRoomState rather than accessors named after roomList.
     * The list reference is stored without copying.
     */
    private List<HomeStayRoomManualModelRoomList> roomList;


    public HomeStayRoomManualModel(String consId, List<HomeStayRoomManualModelRoomList> roomList) {
        this.consId = consId;
        this.roomList = roomList;


    }


    public String getConsId() {
        return consId;
    }

    public void setConsId(String consId) {
        this.consId = consId;
    }


    public List<HomeStayRoomManualModelRoomList> getRoomState() {
        return roomList;
    }

    public void setRoomState(List<HomeStayRoomManualModelRoomList> roomList) {
        this.roomList = roomList;
    }


    public static class HomeStayRoomManualModelRoomList {
        private String roomId;
        /**
         * This is a String, unlike the int tem in HomeStayManualModel, so a numeric temperature
         * must be turned into text when an entry is built.
         */
        private String tem;
        private String mode;
        private String speed;

        /**
         * Parameters are positional Strings in the order roomId, tem, mode, speed; passing two of
         * them swapped still compiles and stores them in the wrong fields.
         */
        public HomeStayRoomManualModelRoomList(String roomId, String tem, String mode, String speed) {
            this.roomId = roomId;
            this.tem = tem;
            this.mode = mode;
            this.speed = speed;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getTem() {
            return tem;
        }

        public void setTem(String tem) {
            this.tem = tem;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }
    }

}
