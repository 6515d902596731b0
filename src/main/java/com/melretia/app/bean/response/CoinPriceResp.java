/*
 * Maps a coin's price-history JSON: the ResponseData payload holds history_data, which holds
 * data_7d as a list of two-number lists read by position.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Price history of a coin; each data_7d entry is [epoch ms, price].
 */
public class CoinPriceResp extends ResponseData<CoinPriceResp.DataBean> {
    public static class DataBean {
        private HistoryDataBean history_data;

        public HistoryDataBean getHistory_data() {
            return history_data;
        }

        public void setHistory_data(HistoryDataBean history_data) {
            this.history_data = history_data;
        }

        public static class HistoryDataBean {
            /**
             * For an entry [1000.0, 2.5], get(0).longValue() gives 1000 ms and get(1) gives 2.5.
             * Epoch milliseconds stay exact in a Double because they are far below 2^53.
             */
            private List<List<Double>> data_7d;

            public List<List<Double>> getData_7d() {
                return data_7d;
            }

            public void setData_7d(List<List<Double>> data_7d) {
                this.data_7d = data_7d;
            }
        }
    }
}
