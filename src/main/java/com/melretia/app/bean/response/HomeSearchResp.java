/*
 * Maps the search JSON onto beans: the ResponseData payload DataBean holds table and a map from
 * tab key to result rows. Rows for every tab use the one DataListBean type, whose info object is
 * bound to infoX by name.
 */
package com.melretia.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.http.ResponseData;

import java.util.List;
import java.util.Map;

/**
 * Search result. data_list maps the tab key ("1" news, "2" audio/video) to its rows; DataListBean
 * sits beside DataBean, not inside it.
 */
public class HomeSearchResp extends ResponseData<HomeSearchResp.DataBean> {
    /**
     * table is non-empty when anything was found.
     */
    public static class DataBean {
        /**
         * Elements are whatever objects the parser makes for the JSON values, so code checks only
         * whether the list is empty.
         */
        private List<Object> table;
        /**
         * Keys are strings, so look up data_list.get("1"). get(1) still compiles because Map.get
         * takes Object, but it returns null. A key absent from the JSON also gives null.
         */
        private Map<String, List<DataListBean>> data_list;

        public List<Object> getTable() {
            return table;
        }

        public void setTable(List<Object> table) {
            this.table = table;
        }

        public Map<String, List<DataListBean>> getData_list() {
            return data_list;
        }

        public void setData_list(Map<String, List<DataListBean>> data_list) {
            this.data_list = data_list;
        }
    }

    public static class DataListBean {
        private String id;
        private String cover_url;
        private String title;
        private String author;
        /**
         * The annotation binds JSON key "info" here, so the field can be renamed but the
         * annotation must stay, or infoX stays null. For example,
         * {"info":{"create_time_format":"x"}} reads back as getInfoX().getCreate_time_format()
         * returning "x".
         */
        @JSONField(name = "info")
        private InfoBean infoX;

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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public InfoBean getInfoX() {
            return infoX;
        }

        public void setInfoX(InfoBean infoX) {
            this.infoX = infoX;
        }

        public static class InfoBean {
            private String create_time_format;

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }
        }
    }
}
