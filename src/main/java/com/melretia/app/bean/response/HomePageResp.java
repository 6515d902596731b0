/*
 * Maps the news category JSON: the ResponseData payload DataBean holds data_list, with one id and
 * title per tab.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * News categories (the home page tabs).
 */
public class HomePageResp extends ResponseData<HomePageResp.DataBean> {
    public static class DataBean {
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * Holds the same id and title pair as NewsArticleTypeInfo but is an unrelated type, so
         * caching the tabs means copying each row into that class.
         */
        public static class DataListBean {
            private String id;
            private String title;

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
        }
    }
}
