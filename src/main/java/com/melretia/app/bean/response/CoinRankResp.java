/*
 * Maps the coin ranking JSON onto beans: the ResponseData payload DataBean holds data_list, with
 * one DataListBean per coin in the order the server sends. Every value, including the numeric
 * ones, is a string that the parser fills through setters.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Coin ranking; prices and volumes are in USD.
 */
public class CoinRankResp extends ResponseData<CoinRankResp.DataBean> {
    public static class DataBean {
        private List<DataListBean> data_list;

        /**
         * Returns null when data_list is missing from the JSON, so check before iterating.
         */
        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        public static class DataListBean {
            private String name;
            private String symbol;
            /**
             * price and total_volume are text, so sorting them as strings puts "10" before "9".
             * Parse them to a number such as BigDecimal to order by value.
             */
            private String price;
            private String total_volume;
            /**
             * chang is held as the server's text and is not converted here.
             */
            private String chang;
            private String logo_url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTotal_volume() {
                return total_volume;
            }

            public void setTotal_volume(String total_volume) {
                this.total_volume = total_volume;
            }

            public String getChang() {
                return chang;
            }

            public void setChang(String chang) {
                this.chang = chang;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }
        }
    }
}
