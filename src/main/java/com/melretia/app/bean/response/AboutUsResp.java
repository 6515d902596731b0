/*
 * Maps the about-us JSON onto two nested static beans under the ResponseData payload, ending in
 * one string field that the parser fills through setters.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

/**
 * About-us page response: data.data.value_url is the image shown.
 */
public class AboutUsResp extends ResponseData<AboutUsResp.DataBeanX> {

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Stays null when the key is missing.
             */
            private String value_url;

            public String getValue_url() {
                return value_url;
            }

            public void setValue_url(String value_url) {
                this.value_url = value_url;
            }
        }
    }
}
