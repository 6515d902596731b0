/*
 * Maps the reply to adding a comment. data.info is bound to an empty InfoBean, so fastjson drops
 * any keys inside it.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

/**
 * Comment-add response; the app reads only the envelope.
 */
public class NewsRecentCommentResp extends ResponseData<NewsRecentCommentResp.DataBean> {
    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
        }
    }
}
