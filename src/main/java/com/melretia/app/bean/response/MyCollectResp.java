/*
 * Maps the collection list JSON onto beans: data_list parses into a Map from JSON key to row, and
 * each row nests article_info with cover, title and author. Showing the rows as a list means
 * copying data_list.values() into a List.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.Map;

/**
 * Collected articles; data_list is a JSON object whose values are the rows.
 */
public class MyCollectResp extends ResponseData<MyCollectResp.DataBean> {
    public static class DataBean {
        /**
         * The Map's iteration order depends on the implementation the parser picks, so sort the
         * copied values if display order matters. A null map means the key was absent.
         */
        private Map<String, DataListBean> data_list;

        public Map<String, DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(Map<String, DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * id is the article id.
         */
        public static class DataListBean {
            /**
             * Rows are reached through the map values, so reading a row does not need the map's
             * keys.
             */
            private String id;
            private String create_time_format;
            private ArticleInfoBean article_info;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public ArticleInfoBean getArticle_info() {
                return article_info;
            }

            public void setArticle_info(ArticleInfoBean article_info) {
                this.article_info = article_info;
            }

            /**
             * Static so the parser builds one per row. article_info may be null, so check it
             * before reading title or author.
             */
            public static class ArticleInfoBean {
                private String cover_url;
                private String title;
                private String author;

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

                public String getAuthor() {
                    return author;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }
            }
        }
    }
}
