/*
 * Nests a room's devices as result.device. Each device carries its name, on/off status, id, class
 * name, running time, kind and the settings tem, mode and speed, all as strings. Only some device
 * fields have setters, so a screen can change those on the local object while the rest stay as
 * received.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Whole body of homestay-app/roomDeviceStatus: the devices of a room.
 */
public class HomeStayDeviceStatusModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * There is no setter, so the list is only what the response holds, and it stays null if
         * nothing filled it.
         */
        private List<DeviceBean> device;

        public List<DeviceBean> getDevice() {
            return device;
        }

        /**
         * One device. status "1" is on; time is its running hours; type is the device kind.
         */
        public static class DeviceBean {

            /**
             * Only name, status, tem, mode and speed have setters. equipId, className, time and
             * type keep the values they were filled with.
             */
            private String name;
            private String status;
            private String equipId;
            private String className;
            /**
             * The hours are text; parse them before doing arithmetic, for example "3.5" must
             * become 3.5 first.
             */
            private String time;
            private String type;
            private String tem;
            private String mode;
            private String speed;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getEquipId() {
                return equipId;
            }

            public String getClassName() {
                return className;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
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
}
