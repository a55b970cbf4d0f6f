package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Result (inside HttpResult) of energy/app/deviceStatusList: the running values of the devices.
 */
public class DeviceStatusModel {

    private List<DeviceListBean> deviceList;

    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    public static class DeviceListBean {

        private String deviceName;
        private List<DeviceRuntimeListBean> deviceRuntimeList;

        public String getDeviceName() {
            return deviceName;
        }

        public List<DeviceRuntimeListBean> getDeviceRuntimeList() {
            return deviceRuntimeList;
        }

        /**
         * One point of the chart, a number as text.
         */
        public static class DeviceRuntimeListBean {

            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
