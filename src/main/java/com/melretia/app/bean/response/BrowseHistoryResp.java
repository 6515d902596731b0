/*
 * Maps a browsing-history response. DataBean holds a page title and a list of history entries,
 * each recording an id, a uid, a data_id, a status, timestamps and a nested ArticleInfoBean with
 * the related article. Data is read along DataBean → DataListBean → ArticleInfoBean with no
 * processing, since every class only has getters and setters. Here the article url binds through a
 * field named url directly, while abstract still needs the JSONField rename because it is a
 * reserved word.
 */
package com.melretia.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.http.ResponseData;

import java.util.List;

public class BrowseHistoryResp extends ResponseData<BrowseHistoryResp.DataBean> {


    public static class DataBean {

        private String meta_title;
        /**
         * Null rather than empty when the key is absent, so iterate only after a null check.
         */
        private List<DataListBean> data_list;

        public String getMeta_title() {
            return meta_title;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        /**
         * Returns the stored list reference itself, so changes made through the result are visible
         * in this bean.
         */
        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * One history entry; it owns the nested article reference and carries its own status and
         * timestamps, separate from the article's fields.
         */
        public static class DataListBean {

            /**
             * id, uid and data_id are three distinct Strings, and this class does not tie them to
             * each other or to article_info's own id.
             */
            private String id;
            private String uid;
            private String data_id;
            private String cover_url;
            /**
             * Text status with no interpretation here; compare with equals or parse it, not with
             * ==.
             */
            private String status;
            /**
             * Raw String timestamps; any conversion to dates or display text is left to the
             * caller.
             */
            private String create_time;
            private String update_time;
            /**
             * Null when the entry's JSON has no article object, so code such as
             * getArticle_info().getTitle() needs a guard first.
             */
            private ArticleInfoBean article_info;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public ArticleInfoBean getArticle_info() {
                return article_info;
            }

            public void setArticle_info(ArticleInfoBean article_info) {
                this.article_info = article_info;
            }

            /**
             * A separate type from AuthorInfoResp's ArticleInfoBean despite the shared simple
             * name, so imports must pick the right enclosing class and instances cannot be
             * swapped.
             */
            public static class ArticleInfoBean {

                private String id;
                private String source_id;
                private String source_from;
                private String title;
                /**
                 * Named url directly, so the JSON key "url" binds by matching the property name
                 * without an annotation.
                 */
                private String url;
                private String published_at;
                private String author;
                private String file;
                private String cover;
                private String tags;
                private String content;
                private String caiji_from;
                /**
                 * The "abstract" key cannot be a Java field name, so it is bound to abstractX
                 * here.
                 */
                @JSONField(name = "abstract")
                private String abstractX;
                private String cover_url;
                /**
                 * A String like every other article value, so using it as a count needs a parse
                 * that guards against null or non-numeric text.
                 */
                private String view_count_demo;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSource_id() {
                    return source_id;
                }

                public void setSource_id(String source_id) {
                    this.source_id = source_id;
                }

                public String getSource_from() {
                    return source_from;
                }

                public void setSource_from(String source_from) {
                    this.source_from = source_from;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getPublished_at() {
                    return published_at;
                }

                public void setPublished_at(String published_at) {
                    this.published_at = published_at;
                }

                public String getAuthor() {
                    return author;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public String getFile() {
                    return file;
                }

                public void setFile(String file) {
                    this.file = file;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getTags() {
                    return tags;
                }

                public void setTags(String tags) {
                    this.tags = tags;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getCaiji_from() {
                    return caiji_from;
                }

                public void setCaiji_from(String caiji_from) {
                    this.caiji_from = caiji_from;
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

                public String getView_count_demo() {
                    return view_count_demo;
                }

                public void setView_count_demo(String view_count_demo) {
                    this.view_count_demo = view_count_demo;
                }
            }
        }
    }
}
