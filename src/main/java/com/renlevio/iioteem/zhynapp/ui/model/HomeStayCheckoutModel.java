/*
 * Holds a response-shaped record: a message, a status and one nested item carrying a scene type, a
 * customer id and a room number. The outer object is built through its three-argument constructor.
 * Its accessors for the nested item are named after the item type rather than after the field.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class HomeStayCheckoutModel {

    private String msg;

    private String status;

    /**
     * This field is named result but is reached only through getHomeStayCheckoutModelItem and
     * setHomeStayCheckoutModelItem, and toString prints it under the item name.
     */
    private HomeStayCheckoutModelItem result;


    public HomeStayCheckoutModel(String msg, String status, HomeStayCheckoutModelItem homeStayCheckoutModelItem) {
        this.msg = msg;
        this.status = status;
        this.result = homeStayCheckoutModelItem;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * The concatenation calls the nested item's toString, so its fields appear inline; a null item
     * prints as null.
     */
    @Override
    public String toString() {
        return "HomeStayCheckoutModel{" +
                "msg='" + msg + '\'' +
                ", status='" + status + '\'' +
                ", homeStayCheckoutModelItem=" + result +
                '}';
    }


    public HomeStayCheckoutModelItem getHomeStayCheckoutModelItem() {
        return result;
    }

    public void setHomeStayCheckoutModelItem(HomeStayCheckoutModelItem homeStayCheckoutModelItem) {
        this.result = homeStayCheckoutModelItem;
    }


    /**
     * The class is static, so an item can be created without an outer instance and then passed to
     * the outer constructor. It has no no-argument constructor, so all three values must be
     * supplied together.
     */
    public static class HomeStayCheckoutModelItem {

        private String sceneType;
        private String consId;
        private String roomNum;

        // The room number argument is stored by the constructor.
        public HomeStayCheckoutModelItem(String sceneType,String consId,String roomNum) {
            this.sceneType = sceneType;
            this.consId = consId;
            this.roomNum = roomNum;
        }

        public String getSceneType() {
            return sceneType;
        }

        public void setSceneType(String sceneType) {
            this.sceneType = sceneType;
        }

        public String getConsId() {
            return consId;
        }

        public void setConsId(String consId) {
            this.consId = consId;
        }

        /**
         * Returns the room number given to the constructor or to setRoomNum.
         */
        public String getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
        }

        /**
         * In this output the room number appears under the key RoomNum.
         */
        @Override
        public String toString() {
            return "HomeStayCheckoutModel{" +
                    "sceneType='" + sceneType + '\'' +
                    ", consId='" + consId + '\'' +
                    ", RoomNum='" + roomNum + '\'' +
                    '}';
        }
    }
}
