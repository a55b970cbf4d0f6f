/*
 * Holds a room's name, its id, an integer tem value and two boolean flags, all set through a
 * constructor and plain setters.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class HomeStayManualModel {


    private String roomName;
    private String roomId;
    private int tem;
    /**
     * Starts true for every new instance, while swichChecked starts false by Java's default for
     * booleans.
     */
    private boolean checkState = true;
    private boolean swichChecked;

    /**
     * Arguments come in the order tem, roomId, roomName, the reverse of the field order. The two
     * flags are not parameters and keep their initial values.
     */
    public HomeStayManualModel(int tem, String roomId, String roomName) {

        this.roomName = roomName;
        this.roomId = roomId;
        this.tem = tem;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public boolean isSwichChecked() {
        return swichChecked;
    }

    public void setSwichChecked(boolean swichChecked) {
        this.swichChecked = swichChecked;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getTem() {
        return tem;
    }

    public void setTem(int tem) {
        this.tem = tem;
    }

    /**
     * Prints only checkState, so in the output two rooms cannot be told apart.
     */
    @Override
    public String toString() {
        return "HomeStayManualModel{" +
                "checkState=" + checkState +
                '}';
    }

}
