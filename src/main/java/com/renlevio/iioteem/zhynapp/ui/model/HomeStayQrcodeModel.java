/*
 * Models a response with a message, a status and a list of result records. The ten fields of each
 * record all hold Strings, including times and counts. The outer class has only the default
 * constructor and is filled through setters, while each ResultBean is built through its
 * ten-argument constructor. Field and accessor names keep snake_case, as in getRoom_id.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class HomeStayQrcodeModel {

    private String msg;
    private String status;
    /**
     * Stays null until setResult is called, so readers must check for null before iterating; an
     * empty list means no records.
     */
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * The class is static, so records are created without an outer instance; there is no
     * no-argument constructor.
     */
    public static class ResultBean {

        private String room_id;
        private String start_time;
        /**
         * Times and counts here are kept as text, so any parsing into numbers or dates is left to
         * the code that reads them.
         */
        private String integral_exchange_time;
        private String stop_time;
        private String integral_count;
        private String integral_use;
        private String homestay_id;
        private String integral_use_time;
        private String integral_exchange;
        private String integral_merchant_id;


        /**
         * All ten parameters are Strings assigned by position, so callers must follow this exact
         * order: room_id, start_time, integral_exchange_time, stop_time, integral_count,
         * integral_use, homestay_id, integral_use_time, integral_exchange, integral_merchant_id.
         * Passing two arguments swapped still compiles and stores the values in the wrong fields.
         */
        public ResultBean(String room_id, String start_time, String integral_exchange_time, String stop_time, String integral_count, String integral_use, String homestay_id, String integral_use_time, String integral_exchange, String integral_merchant_id) {
            this.room_id = room_id;
            this.start_time = start_time;
            this.integral_exchange_time = integral_exchange_time;
            this.stop_time = stop_time;
            this.integral_count = integral_count;
            this.integral_use = integral_use;
            this.homestay_id = homestay_id;
            this.integral_use_time = integral_use_time;
            this.integral_exchange = integral_exchange;
            this.integral_merchant_id = integral_merchant_id;
        }

        /**
         * Returns whatever String the constructor or setter stored, including null; no format is
         * checked.
         */
        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getIntegral_exchange_time() {
            return integral_exchange_time;
        }

        public void setIntegral_exchange_time(String integral_exchange_time) {
            this.integral_exchange_time = integral_exchange_time;
        }

        public String getStop_time() {
            return stop_time;
        }

        public void setStop_time(String stop_time) {
            this.stop_time = stop_time;
        }

        /**
         * Returns the count exactly as stored; it is not checked to be numeric, so a caller
         * converting it must handle null or non-digit text.
         */
        public String getIntegral_count() {
            return integral_count;
        }

        public void setIntegral_count(String integral_count) {
            this.integral_count = integral_count;
        }

        public String getIntegral_use() {
            return integral_use;
        }

        public void setIntegral_use(String integral_use) {
            this.integral_use = integral_use;
        }

        public String getHomestay_id() {
            return homestay_id;
        }

        public void setHomestay_id(String homestay_id) {
            this.homestay_id = homestay_id;
        }

        public String getIntegral_use_time() {
            return integral_use_time;
        }

        public void setIntegral_use_time(String integral_use_time) {
            this.integral_use_time = integral_use_time;
        }

        public String getIntegral_exchange() {
            return integral_exchange;
        }

        public void setIntegral_exchange(String integral_exchange) {
            this.integral_exchange = integral_exchange;
        }

        public String getIntegral_merchant_id() {
            return integral_merchant_id;
        }

        public void setIntegral_merchant_id(String integral_merchant_id) {
            this.integral_merchant_id = integral_merchant_id;
        }
    }
}
