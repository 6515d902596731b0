/*
 * Maps the recent-news list reply: data holds data_list, and each DataListBean gives one row's
 * title, abstract, time text, caiji_from, view and cover_url, all as strings. No value is
 * converted or checked here.
 */
package com.melretia.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Recent-news list, read only by the unused NewsRecentAdapter.
 */
public class NewsRecentResp extends ResponseData<NewsRecentResp.DataBean> {
    public static class DataBean {
        /**
         * Null when the key is missing and empty for an empty JSON array. The order is the array
         * order of the reply.
         */
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        public static class DataListBean {
            private String title;
            /**
             * The JSON key abstract cannot be a Java field name, so this annotation maps it onto
             * abstractX.
             */
            @JSONField(name = "abstract")
            private String abstractX;
            private String create_time_format;
            private String caiji_from;
            /**
             * view is a String here, while NewsRecentDetailResp keeps count_view as an int, so
             * code that handles both must convert one of them.
             */
            private String view;
            private String cover_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public String getCaiji_from() {
                return caiji_from;
            }

            public void setCaiji_from(String caiji_from) {
                this.caiji_from = caiji_from;
            }

            public String getView() {
                return view;
            }

            public void setView(String view) {
                this.view = view;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }
        }
    }
}
