/*
 * Holds a parsed detail response as plain mutable objects. CoinPointDetailResp fixes
 * ResponseData's type parameter to DataBean, which carries one InfoBean and a title string. Two
 * fields use fastjson's @JSONField so that the JSON keys "info" and "status" bind to Java fields
 * named infoX and statusX. Every accessor reads or overwrites its field without checks, and unset
 * references stay null.
 */
package com.melretia.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.http.ResponseData;

/**
 * Adds no members; its only role is fixing the generic argument to DataBean.
 */
public class CoinPointDetailResp extends ResponseData<CoinPointDetailResp.DataBean> {

     /**
      * Static, so it can be created without an enclosing instance, and both fields start as null.
      */
     public static class DataBean {
        /**
         * The annotation maps the JSON key "info" to this field, so the mapping holds only while
         * the annotation stays. Without it, fastjson would take the name infoX from the getter and
         * setter instead.
         */
        @JSONField(name = "info")
        private InfoBean infoX;
         /**
          * Typed as String here, whereas CoinMarketResp.DataBean declares its meta_title as
          * Object, so code reading one cannot assume the other's type.
          */
         private String meta_title;

         /**
          * Returns the stored InfoBean itself, not a copy, so setters called on it change this
          * response; null if never set.
          */
         public InfoBean getInfoX() {
             return infoX;
         }

         public void setInfoX(InfoBean infoX) {
             this.infoX = infoX;
         }

         public String getMeta_title() {
             return meta_title;
         }

         public void setMeta_title(String meta_title) {
             this.meta_title = meta_title;
         }

         /**
          * Every field here is a String, including amounts, limits and times, so a value such as a
          * coin_amount of "1000" must be parsed before arithmetic, and unset fields read as null.
          */
         public static class InfoBean {
            private String coin_amount;
            private String coin_symbol;
            private String content;
            /**
             * create_time and create_time_format, like update_time and update_time_format, are
             * stored separately, and neither is computed from the other.
             */
            private String create_time;
            private String create_time_format;
            private String id;
            /**
             * kongtou_amount and kongtou_limit are independent Strings; nothing here compares one
             * with the other.
             */
            private String kongtou_amount;
            private String kongtou_limit;
            private String logo;
            private String logo_url;
            private String market_amount;
            private String pub_time;
            private String sort;
            private String start_time;
            /**
             * Maps the JSON key "status" to statusX, the same way infoX takes "info". The
             * accessors keep the X, so callers must use getStatusX and setStatusX.
             */
            @JSONField(name = "status")
            private String statusX;
            private String tg_url;
            private String title;
            private String update_time;
            private String update_time_format;
            private String website;

            public String getCoin_amount() {
                return coin_amount;
            }

            public void setCoin_amount(String coin_amount) {
                this.coin_amount = coin_amount;
            }

            public String getCoin_symbol() {
                return coin_symbol;
            }

            public void setCoin_symbol(String coin_symbol) {
                this.coin_symbol = coin_symbol;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getKongtou_amount() {
                return kongtou_amount;
            }

            public void setKongtou_amount(String kongtou_amount) {
                this.kongtou_amount = kongtou_amount;
            }

            public String getKongtou_limit() {
                return kongtou_limit;
            }

            public void setKongtou_limit(String kongtou_limit) {
                this.kongtou_limit = kongtou_limit;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public String getMarket_amount() {
                return market_amount;
            }

            public void setMarket_amount(String market_amount) {
                this.market_amount = market_amount;
            }

            public String getPub_time() {
                return pub_time;
            }

            public void setPub_time(String pub_time) {
                this.pub_time = pub_time;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getTg_url() {
                return tg_url;
            }

            public void setTg_url(String tg_url) {
                this.tg_url = tg_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getUpdate_time_format() {
                return update_time_format;
            }

            public void setUpdate_time_format(String update_time_format) {
                this.update_time_format = update_time_format;
            }

            public String getWebsite() {
                return website;
            }

            public void setWebsite(String website) {
                this.website = website;
            }
        }
    }
}
