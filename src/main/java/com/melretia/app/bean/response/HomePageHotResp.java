/*
 * Maps the hot feed JSON onto beans: the ResponseData payload DataBean carries three lists
 * (banners, hot authors and hot articles), each with its own static bean type. Authors reuse
 * HadFollowBean for follow state, and article rows nest article_info and user objects. Any list
 * the server leaves out stays null.
 */
package com.melretia.app.bean.response;

import com.melretia.app.bean.common.HadFollowBean;
import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Hot feed: banners and hot authors (page 1 only) and the hot articles.
 */
public class HomePageHotResp extends ResponseData<HomePageHotResp.DataBean> {
    public static class DataBean {
        /**
         * Check banner and hot_author for null or empty before building the header section.
         */
        private List<BannerBean> banner;
        private List<HotAuthorBean> hot_author;
        private List<HotNewsBean> hot_news;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<HotAuthorBean> getHot_author() {
            return hot_author;
        }

        public void setHot_author(List<HotAuthorBean> hot_author) {
            this.hot_author = hot_author;
        }

        public List<HotNewsBean> getHot_news() {
            return hot_news;
        }

        public void setHot_news(List<HotNewsBean> hot_news) {
            this.hot_news = hot_news;
        }

        /**
         * url is the id of the article that a click opens.
         */
        public static class BannerBean {
            private String cover_url;
            private String url;

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * had_follow is {status:"1"} when the viewer follows the author, else null.
         */
        public static class HotAuthorBean {
            private String id;
            private String avatar_url;
            private String nickname;
            /**
             * Check getHad_follow() for null before reading its status, and compare the status
             * string with equals.
             */
            private HadFollowBean had_follow;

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

            /**
             * Returns the object as parsed, which is null for a JSON null or a missing key.
             */
            public HadFollowBean getHad_follow() {
                return had_follow;
            }

            public void setHad_follow(HadFollowBean had_follow) {
                this.had_follow = had_follow;
            }
        }

        /**
         * Same shape as HomePageFollowResp's row, but a distinct class with its own nested
         * ArticleInfoBean and UserBean.
         */
        public static class HotNewsBean {
            private String id;
            private ArticleInfoBean article_info;
            private UserBean user;
            /**
             * The trailing underscore is part of the JSON key name, so renaming the getter or
             * setter breaks the binding and leaves the field null.
             */
            private String create_time_;
            /**
             * A missing count parses to 0.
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

            /**
             * Static so the parser can build it without a HotNewsBean instance; either nested
             * object may be null if omitted.
             */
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

            /**
             * Carries only avatar and nickname with no user id, so this bean alone cannot link a
             * row to its author.
             */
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
