/*
 * Maps the followed-users reply: data holds follow_user, a JSON object that fastjson turns into a
 * Map from each key to a FollowUserBean with an id, avatar, nickname and abstract text.
 */
package com.melretia.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.http.ResponseData;

import java.util.Map;

/**
 * Followed users; follow_user is a JSON object whose values are the users.
 */
public class MyFollowResp extends ResponseData<MyFollowResp.DataBean> {
    public static class DataBean {
        /**
         * The map keys are the JSON object's keys, and nothing here ties them to each user's id
         * field. Iterate values() to list the users, and expect null when the key is missing.
         */
        private Map<String, FollowUserBean> follow_user;

        public Map<String, FollowUserBean> getFollow_user() {
            return follow_user;
        }

        public void setFollow_user(Map<String, FollowUserBean> follow_user) {
            this.follow_user = follow_user;
        }

        public static class FollowUserBean {
            private String id;
            private String avatar_url;
            private String nickname;
            /**
             * abstract is a Java keyword, so JSONField binds that key to abstractX.
             */
            @JSONField(name = "abstract")
            private String abstractX;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }
        }
    }
}
