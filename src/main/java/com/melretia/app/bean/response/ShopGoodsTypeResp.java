/*
 * Maps the points-shop category reply: data holds data_list, with one DataListBean per category
 * carrying its id, title and cover_url, all strings as sent.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Goods categories of the points shop.
 */
public class ShopGoodsTypeResp extends ResponseData<ShopGoodsTypeResp.DataBean> {
    public static class DataBean {
        /**
         * Null when the key is missing and empty for an empty array, so check both before using
         * the first entry.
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
             * id stays a String, so compare ids with equals.
             */
            private String id;
            private String title;
            private String cover_url;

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

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }
        }
    }
}
