/*
 * Carries a response with a status, a message, a token and one nested record describing a user.
 * Both levels are plain mutable holders: setters store what they are given and getters return it,
 * with no validation, defaults or conversion. Fields typed Object accept any value and hand it
 * back unchanged, so callers must check and cast before use. The two int fields default to zero,
 * and all other fields default to null.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class UserInfoModel {

    /**
     * status is text, not a boolean or number, so callers compare it as a string; this class does
     * not define which values mean success.
     */
    private String status;
    private String msg;
    /**
     * token sits on the outer response, not inside the nested record, so code that keeps only the
     * result loses it.
     */
    private String token;
    /**
     * Null until set; getResult returns it without a check, so callers reading the nested fields
     * must test it for null first.
     */
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without an outer instance; it holds the user record and a
     * SceneTypeNameModel reference that is stored and returned as is.
     */
    public static class ResultBean {

        private String userId;
        private String userName;
        private String userTitle;
        /**
         * password and the other Object-typed fields carry no declared type; whatever was assigned
         * comes back, and a cast to the wrong type fails only at the caller with
         * ClassCastException.
         */
        private Object password;
        /**
         * locked, state and autounLock are plain strings; nothing here interprets them, so any
         * flag meaning must be applied by the caller.
         */
        private String locked;
        private String bureauName;
        private String bureauTitle;
        private String departmentName;
        private String departmentTitle;
        /**
         * userAccesSecret keeps this spelling in the field and both accessors; it is typed Object
         * like the other loosely typed fields.
         */
        private Object userAccesSecret;
        private String valId;
        private String expire;
        private Object css;
        private Object criticalcert;
        /**
         * modifytime is kept as raw text with no parsing, so any date handling happens in the
         * caller.
         */
        private String modifytime;
        private String modifyId;
        /**
         * ipLimit and macLimit are both Object, so their shape is decided by whatever value is
         * assigned, not by this class.
         */
        private Object ipLimit;
        private Object startTime;
        private Object endTime;
        private String state;
        private Object macLimit;
        /**
         * lockTime is a String while unLockTime is an Object, so code comparing the two times must
         * convert each one separately.
         */
        private String lockTime;
        private Object lockReason;
        private Object lockIp;
        private Object unLockIp;
        private Object unLockTime;
        private String autounLock;
        private Object mobile;
        private Object office1;
        private Object office2;
        private Object email;
        private Object email2;
        private Object virtualnumber;
        /**
         * sortNo and passwordErrors are primitive int, so they read 0 when never set and cannot
         * hold null, unlike every other field in this record.
         */
        private int sortNo;
        private SceneTypeNameModel sceneTypeNameModel;
        private int passwordErrors;

        /**
         * Returns the stored reference, or null when nothing has been set.
         */
        public SceneTypeNameModel getSceneTypeNameModel() {
            return sceneTypeNameModel;
        }

        public void setSceneTypeNameModel(SceneTypeNameModel sceneTypeNameModel) {
            this.sceneTypeNameModel = sceneTypeNameModel;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserTitle() {
            return userTitle;
        }

        public void setUserTitle(String userTitle) {
            this.userTitle = userTitle;
        }

        /**
         * Returns the raw Object held for password; nothing in this class masks, copies or clears
         * it.
         */
        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public String getLocked() {
            return locked;
        }

        public void setLocked(String locked) {
            this.locked = locked;
        }

        public String getBureauName() {
            return bureauName;
        }

        public void setBureauName(String bureauName) {
            this.bureauName = bureauName;
        }

        public String getBureauTitle() {
            return bureauTitle;
        }

        public void setBureauTitle(String bureauTitle) {
            this.bureauTitle = bureauTitle;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDepartmentTitle() {
            return departmentTitle;
        }

        public void setDepartmentTitle(String departmentTitle) {
            this.departmentTitle = departmentTitle;
        }

        public Object getUserAccesSecret() {
            return userAccesSecret;
        }

        public void setUserAccesSecret(Object userAccesSecret) {
            this.userAccesSecret = userAccesSecret;
        }

        public String getValId() {
            return valId;
        }

        public void setValId(String valId) {
            this.valId = valId;
        }

        public String getExpire() {
            return expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public Object getCss() {
            return css;
        }

        public void setCss(Object css) {
            this.css = css;
        }

        public Object getCriticalcert() {
            return criticalcert;
        }

        public void setCriticalcert(Object criticalcert) {
            this.criticalcert = criticalcert;
        }

        public String getModifytime() {
            return modifytime;
        }

        public void setModifytime(String modifytime) {
            this.modifytime = modifytime;
        }

        public String getModifyId() {
            return modifyId;
        }

        public void setModifyId(String modifyId) {
            this.modifyId = modifyId;
        }

        public Object getIpLimit() {
            return ipLimit;
        }

        public void setIpLimit(Object ipLimit) {
            this.ipLimit = ipLimit;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Object getMacLimit() {
            return macLimit;
        }

        public void setMacLimit(Object macLimit) {
            this.macLimit = macLimit;
        }

        public String getLockTime() {
            return lockTime;
        }

        public void setLockTime(String lockTime) {
            this.lockTime = lockTime;
        }

        public Object getLockReason() {
            return lockReason;
        }

        public void setLockReason(Object lockReason) {
            this.lockReason = lockReason;
        }

        public Object getLockIp() {
            return lockIp;
        }

        public void setLockIp(Object lockIp) {
            this.lockIp = lockIp;
        }

        public Object getUnLockIp() {
            return unLockIp;
        }

        public void setUnLockIp(Object unLockIp) {
            this.unLockIp = unLockIp;
        }

        public Object getUnLockTime() {
            return unLockTime;
        }

        public void setUnLockTime(Object unLockTime) {
            this.unLockTime = unLockTime;
        }

        public String getAutounLock() {
            return autounLock;
        }

        public void setAutounLock(String autounLock) {
            this.autounLock = autounLock;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public Object getOffice1() {
            return office1;
        }

        public void setOffice1(Object office1) {
            this.office1 = office1;
        }

        public Object getOffice2() {
            return office2;
        }

        public void setOffice2(Object office2) {
            this.office2 = office2;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getEmail2() {
            return email2;
        }

        public void setEmail2(Object email2) {
            this.email2 = email2;
        }

        public Object getVirtualnumber() {
            return virtualnumber;
        }

        public void setVirtualnumber(Object virtualnumber) {
            this.virtualnumber = virtualnumber;
        }

        public int getSortNo() {
            return sortNo;
        }

        /**
         * Stores any int as given; no ordering is applied here, so sorting by this value is left
         * to the caller.
         */
        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public int getPasswordErrors() {
            return passwordErrors;
        }

        /**
         * Accepts any int, including negative values; no bound or increment logic lives here.
         */
        public void setPasswordErrors(int passwordErrors) {
            this.passwordErrors = passwordErrors;
        }
    }
}
