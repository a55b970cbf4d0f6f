/*
 * Holds a reply made of a message, a status string and a list of entries, each entry carrying a
 * time, a status and a Qrcode string. Both the outer and the inner class are plain holders with no
 * checks, so any field may be null, and the list kept is the very reference passed in.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * 查询积分设备状态
 */
public class IntegralSearchModel {
    private String msg;
    private String status;
    private List<IntegralSearchModel.IntegralSearchModelItem> list;

    public IntegralSearchModel(String msg, String status, List<IntegralSearchModel.IntegralSearchModelItem> list) {
        this.msg = msg;
        this.status = status;
        this.list = list;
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

    public List<IntegralSearchModel.IntegralSearchModelItem> getList() {
        return list;
    }

    public void setList(List<IntegralSearchModel.IntegralSearchModelItem> list) {
        this.list = list;
    }

    /**
     * One entry of the list. Its fields start with capital letters, so the setters assign them
     * directly without this, because the lowercase parameter names never shadow them.
     */
    public static class IntegralSearchModelItem {
        private String Time;
        private String Status;
        private String Qrcode;

        public IntegralSearchModelItem(String time, String status, String qrcode) {
            Time = time;
            Status = status;
            Qrcode = qrcode;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getQrcode() {
            return Qrcode;
        }

        public void setQrcode(String qrcode) {
            Qrcode = qrcode;
        }
    }
}
