package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Whole body of login-app/login: status "1" and a result are needed to log in.
 */
public class UserInfoModelNew {

    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * The account. status "0" means disabled; devtree is the scene tree of the account (null means
     * the account is not for this app); modifyLoginPwd empty or "0" means the password must be changed
     * first.
     */
    public static class ResultBean {

        private String status;
        private List<SceneTypeNameModel.ResultBean> devtree;
        private String token;
        private String modifyLoginPwd;
        private String username;
        private String operationPwd;
        private String mobile;
        private String ynPushMsg;
        private String identity;
        private String hasOperationPwd;

        public String getStatus() {
            return status;
        }

        public List<SceneTypeNameModel.ResultBean> getDevtree() {
            return devtree;
        }

        public String getToken() {
            return token;
        }

        public String getModifyLoginPwd() {
            return modifyLoginPwd;
        }

        public String getUsername() {
            return username;
        }

        public String getOperationPwd() {
            return operationPwd;
        }

        public String getMobile() {
            return mobile;
        }

        public String getYnPushMsg() {
            return ynPushMsg;
        }

        public String getIdentity() {
            return identity;
        }

        public String getHasOperationPwd() {
            return hasOperationPwd;
        }
    }
}
