/*
 * Maps the followed-authors feed JSON onto beans. Each DataListBean row pairs an article id with
 * nested article_info (cover and title) and user (avatar and nickname) objects, plus a time string
 * and a view count. The row shape matches HomePageHotResp.HotNewsBean, but they are separate
 * types, so code written for one does not accept the other without copying fields.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Articles of the authors the user follows.
 */
public class HomePageFollowResp extends ResponseData<HomePageFollowResp.DataBean> {
    public static class DataBean {
        private List<DataListBean> data_list;

        /**
         * Returns null when the key is absent, so both an empty page and a missing list need
         * handling before iterating.
         */
        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * id is the article id.
         */
        public static class DataListBean {
            private String id;
            /**
             * article_info and user are nested objects, and either stays null if the server omits
             * it, so read through them with a null check.
             */
            private ArticleInfoBean article_info;
            private UserBean user;
            /**
             * The trailing underscore is part of the JSON key. The parser binds by getter and
             * setter names, so renaming them to drop it leaves the field null.
             */
            private String create_time_;
            /**
             * An int, so a missing key leaves 0, and a zero count and an absent count look the
             * same.
             */
            private int count_view;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public ArticleInfoBean getArticle_info() {
                return article_info;
            }

            public void setArticle_info(ArticleInfoBean article_info) {
                this.article_info = article_info;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public String getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(String create_time_) {
                this.create_time_ = create_time_;
            }

            public int getCount_view() {
                return count_view;
            }

            public void setCount_view(int count_view) {
                this.count_view = count_view;
            }

            public static class ArticleInfoBean {
                private String cover_url;
                private String title;

                public String getCover_url() {
                    return cover_url;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            public static class UserBean {
                private String avatar_url;
                private String nickname;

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
    }
}
