/*
 * Wraps the created coupons in a list under result. Each coupon carries its creation time, its
 * state, and its room and merchant names, all as strings with getters only.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Whole body of homestay-app/createCouponList: the coupons created.
 */
public class HomeStayCreateCouponModel {

    private List<ResultBean> result;

    public HomeStayCreateCouponModel() {
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * getResult; setResult works the same way.
     */
    public HomeStayCreateCouponModel(List<ResultBean> result) {
        this.result = result;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One coupon. createTime is "yyyy-MM-dd HH:mm:ss"; state "0" unused, "1" used, "2" expired.
     */
    public static class ResultBean {

        /**
         * Stays as text in the stated pattern; parse it with that exact pattern before comparing
         * or sorting by date.
         */
        private String createTime;
        private String state;
        private String roomname;
        private String merchantName;

        public String getCreateTime() {
            return createTime;
        }

        public String getState() {
            return state;
        }

        public String getRoomname() {
            return roomname;
        }

        public String getMerchantName() {
            return merchantName;
        }
    }
}
