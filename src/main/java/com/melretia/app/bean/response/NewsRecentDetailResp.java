/*
 * Maps the article detail reply: the envelope's data is a DataBean holding the article as an
 * InfoBean under the key info, plus an AdvertisementBean. InfoBean combines the article text,
 * counters and time text with the author, the follow state, the zan and mark state objects and the
 * comment list. It uses beans from the common package for all of these except the author. Readers
 * go through getData().getInfoX() for the article and getData().getAdvertisement() for the
 * advertisement; either is null when its key is absent.
 */
package com.melretia.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.bean.common.CommentListBean;
import com.melretia.app.bean.common.FieldStatusBean;
import com.melretia.app.bean.common.HadFollowBean;
import com.melretia.app.bean.common.UserInfoBean;
import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Article detail with its comments, and the advertisement shown under it.
 */
public class NewsRecentDetailResp extends ResponseData<NewsRecentDetailResp.DataBean> {
    public static class DataBean {
        /**
         * Binds the JSON key info to infoX, so the getter is getInfoX rather than getInfo.
         * Renaming the field without keeping this annotation would leave it null after parsing.
         */
        @JSONField(name = "info")
        private InfoBean infoX;
        /**
         * Parsed separately from the article. A missing advertisement key leaves this null, so any
         * view built from it must check for null.
         */
        private AdvertisementBean advertisement;

        public InfoBean getInfoX() {
            return infoX;
        }

        public void setInfoX(InfoBean infoX) {
            this.infoX = infoX;
        }

        public AdvertisementBean getAdvertisement() {
            return advertisement;
        }

        public void setAdvertisement(AdvertisementBean advertisement) {
            this.advertisement = advertisement;
        }

        /**
         * zan_status / mark_status have status "1" when liked / collected, else they are null.
         */
        public static class InfoBean {
            private String id;
            private String title;
            private String content;
            /**
             * abstract is a Java keyword, so JSONField binds that key to abstractX.
             */
            @JSONField(name = "abstract")
            private String abstractX;
            private String cover_url;
            /**
             * good is a String while count_view is an int. count_view reads 0 when its key is
             * missing, and good needs a parse before any arithmetic.
             */
            private String good;
            private int count_view;
            private String create_time_format;
            /**
             * Both status fields share FieldStatusBean. Test for null first, because null here is
             * the ordinary not-set state rather than a parse error.
             */
            private FieldStatusBean zan_status;
            private FieldStatusBean mark_status;
            /**
             * Inside InfoBean the simple name UserInfoBean means the nested class declared below,
             * which shadows the imported common UserInfoBean. So user only has id, avatar_url and
             * nickname.
             */
            private UserInfoBean user;
            private HadFollowBean follow;
            /**
             * Comments arrive with the article in this one reply. The list is null when the key is
             * absent and empty for an empty array.
             */
            private List<CommentListBean> comment_list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getAbstractX() {
                return abstractX;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public String getGood() {
                return good;
            }

            public void setGood(String good) {
                this.good = good;
            }

            public int getCount_view() {
                return count_view;
            }

            public void setCount_view(int count_view) {
                this.count_view = count_view;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public FieldStatusBean getZan_status() {
                return zan_status;
            }

            public void setZan_status(FieldStatusBean zan_status) {
                this.zan_status = zan_status;
            }

            public FieldStatusBean getMark_status() {
                return mark_status;
            }

            public void setMark_status(FieldStatusBean mark_status) {
                this.mark_status = mark_status;
            }

            public UserInfoBean getUser() {
                return user;
            }

            public void setUser(UserInfoBean user) {
                this.user = user;
            }

            public HadFollowBean getFollow() {
                return follow;
            }

            public void setFollow(HadFollowBean follow) {
                this.follow = follow;
            }

            public List<CommentListBean> getComment_list() {
                return comment_list;
            }

            public void setComment_list(List<CommentListBean> comment_list) {
                this.comment_list = comment_list;
            }

            /**
             * These are the author fields bound to user; fastjson ignores any other keys the
             * server sends inside that object.
             */
            public static class UserInfoBean {
                private String id;
                private String avatar_url;
                private String nickname;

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
            }
        }

        /**
         * Two URL strings kept exactly as received, with no check that either is present or
         * well-formed.
         */
        public static class AdvertisementBean {
            private String value_url;
            private String url;

            public String getValue_url() {
                return value_url;
            }

            public void setValue_url(String value_url) {
                this.value_url = value_url;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
