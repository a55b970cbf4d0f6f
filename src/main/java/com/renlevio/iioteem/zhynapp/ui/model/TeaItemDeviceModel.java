package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * A list of tea devices with their strategy countdowns.
 */
public class TeaItemDeviceModel {

    private List<Item> devices;

    public void setDevices(List<Item> devices) {
        this.devices = devices;
    }

    /**
     * One device (inside HttpResult, as a list) of strategycompare-app/deviceState. status "1" is on;
     * remainingTime is compared as text to see a change; remainingTimeLong is the remaining time in
     * ms (-1 no strategy, 0 not run); showRemainingTime is the text the list last showed.
     */
    public static class Item {

        private String id;
        private String name;
        private String status;
        private String tmp;
        private String remainingTime;
        private long remainingTimeLong;
        private String showRemainingTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getTmp() {
            return tmp;
        }

        public void setTmp(String tmp) {
            this.tmp = tmp;
        }

        public String getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(String remainingTime) {
            this.remainingTime = remainingTime;
        }

        public long getRemainingTimeLong() {
            return remainingTimeLong;
        }

        public String getShowRemainingTime() {
            return showRemainingTime;
        }

        public void setShowRemainingTime(String showRemainingTime) {
            this.showRemainingTime = showRemainingTime;
        }
    }
}
