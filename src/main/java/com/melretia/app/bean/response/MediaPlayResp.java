/*
 * Maps the media list JSON: the ResponseData payload DataBean holds data_list, with one id, cover
 * and title per item in server order.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Video or audio list.
 */
public class MediaPlayResp extends ResponseData<MediaPlayResp.DataBean> {
    public static class DataBean {
        /**
         * Null when the key is missing, so treat it like an empty list before adding rows to an
         * adapter.
         */
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        public static class DataListBean {
            /**
             * A string, so compare ids with equals.
             */
            private String id;
            private String cover_url;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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
    }
}
