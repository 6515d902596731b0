/*
 * Maps the JSON of one points-shop product onto beans: the ResponseData payload is DataBean, whose
 * info object carries every product field as a string. The parser fills each level through the
 * implicit no-argument constructor and the setters, so getter and setter names must match the JSON
 * keys.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

/**
 * One product of the points shop; score is its price in points, content is HTML.
 */
public class BonusShopDetailResp extends ResponseData<BonusShopDetailResp.DataBean> {
    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            private String id;
            private String cover_url;
            private String title;
            /**
             * Kept as text, so comparing it with a point balance needs a parse first: "500" gives
             * 500, and Integer.parseInt throws NumberFormatException on an empty or non-numeric
             * value.
             */
            private String score;
            private String stock;
            /**
             * Render it as HTML, for example in a WebView, instead of setting it as plain text.
             */
            private String content;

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

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
