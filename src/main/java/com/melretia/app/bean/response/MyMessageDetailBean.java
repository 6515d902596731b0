/*
 * Maps the reply for one message: data wraps a single UserMessageInfoBean under the key
 * user_message_info, holding the title, type code, time text and body of that message.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

/**
 * One message; content is HTML.
 */
public class MyMessageDetailBean extends ResponseData<MyMessageDetailBean.DataBean> {
    public static class DataBean {
        /**
         * Null if the reply omits user_message_info, so check it before reading any field.
         */
        private UserMessageInfoBean user_message_info;

        public UserMessageInfoBean getUser_message_info() {
            return user_message_info;
        }

        public void setUser_message_info(UserMessageInfoBean user_message_info) {
            this.user_message_info = user_message_info;
        }

        public static class UserMessageInfoBean {
            private String title;
            /**
             * type is a String, as in MyMessageBean's list items, so compare it with equals. This
             * bean has no id field, so the id must come from the caller that requested the detail.
             */
            private String type;
            private String create_time_format;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
