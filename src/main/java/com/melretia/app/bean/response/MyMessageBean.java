/*
 * Maps the message-list reply: data holds message_list, and each MessageListBean carries an id, a
 * type code, a title, content and a time text, all as strings from the server.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Message list; type "0" is a system message.
 */
public class MyMessageBean extends ResponseData<MyMessageBean.DataBean> {
    public static class DataBean {
        /**
         * Null when the reply has no message_list key and empty for an empty JSON array, so
         * adapters should handle both cases.
         */
        private List<MessageListBean> message_list;

        public List<MessageListBean> getMessage_list() {
            return message_list;
        }

        public void setMessage_list(List<MessageListBean> message_list) {
            this.message_list = message_list;
        }

        public static class MessageListBean {
            private String id;
            /**
             * A String, so the system-message check must compare with equals on "0". Using ==
             * would test identity, and an int comparison would need a parse.
             */
            private String type;
            private String title;
            private String content;
            /**
             * Kept as a plain String; this class does no date parsing or formatting.
             */
            private String create_time_format;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }
        }
    }
}
