/*
 * Maps the news-flash detail reply: data holds one InfoBean under the key info, whose string
 * fields give the title, body, the good and bad values, a time text, a level and pic. Every value
 * stays a String as sent; this class converts nothing.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

/**
 * News-flash detail for the share card; content is "【title】body" and pic is the QR code target.
 */
public class NewsFastDetailResp extends ResponseData<NewsFastDetailResp.DataBean> {
    public static class DataBean {
        /**
         * data.info is this object, while the envelope's own info from ResponseData is the message
         * text. The two share a key name at different levels.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            private String title;
            private String content;
            /**
             * good and bad are strings, so showing them needs no conversion. Comparing or adding
             * them needs Integer.parseInt, which throws on empty or non-numeric text.
             */
            private String good;
            private String bad;
            private String create_time_format;
            private String level;
            private String pic;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getGood() {
                return good;
            }

            public void setGood(String good) {
                this.good = good;
            }

            public String getBad() {
                return bad;
            }

            public void setBad(String bad) {
                this.bad = bad;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
