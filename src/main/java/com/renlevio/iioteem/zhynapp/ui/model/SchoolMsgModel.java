package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Only its MsgModel is used.
 */
public class SchoolMsgModel {

    /**
     * One school message (inside HttpResult, as a list, of school-app/msg/push; also posted on
     * EventBus by the push receiver).
     */
    public static class MsgModel {

        private String msgId;
        private String msg;
        private String title;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
