/*
 * Maps the FAQ JSON: the ResponseData payload DataBean holds data_list, with one title and content
 * pair per question in server order.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Frequently asked questions; content is HTML.
 */
public class FAQResp extends ResponseData<FAQResp.DataBean> {
    public static class DataBean {
        /**
         * Stays null when the key is absent.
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
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Setting this on a TextView directly shows the raw tags, so pass it through
             * Html.fromHtml or a WebView to render it.
             */
            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
