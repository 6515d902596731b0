/*
 * Maps the airdrop list JSON onto beans: the ResponseData payload DataBean holds data_list, with
 * one DataListBean per coin. Every field is a string, so the reader converts status codes, amounts
 * and the start time.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Airdrop list, read only by the unused CoinPointAdapter.
 */
public class CoinPointResp extends ResponseData<CoinPointResp.DataBean> {
    /**
     * Stays null when the key is absent, so check it before iterating or sizing a list.
     */
    public static class DataBean {
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * status: "0" upcoming, "1" open, "2" ended; start_time in epoch milliseconds.
         */
        public static class DataListBean {
            private String coin_symbol;
            private String logo_url;
            /**
             * kongtou_amount and kongtou_limit are kept as sent; any arithmetic on them needs a
             * parse first.
             */
            private String kongtou_amount;
            private String kongtou_limit;
            /**
             * Compare with equals, for example "1".equals(status); == on strings tests identity
             * and can fail for equal text.
             */
            private String status;
            /**
             * Any time more than about 24.8 days after the epoch (2^31 ms) exceeds the int maximum
             * 2147483647, so parse it with Long.parseLong, not Integer.parseInt.
             */
            private String start_time;

            public String getCoin_symbol() {
                return coin_symbol;
            }

            public void setCoin_symbol(String coin_symbol) {
                this.coin_symbol = coin_symbol;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }
        }
    }
}
