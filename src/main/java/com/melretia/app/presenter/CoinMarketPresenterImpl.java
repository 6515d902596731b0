/*
 * Backs a trading-pair detail screen with four kinds of POST: pair details, a price history for a
 * line chart, and adding or removing the pair from the watch list. Each kind keeps its latest call
 * in its own field, and the matching cancel method cancels and clears that field. The callbacks
 * never clear these fields. Watch-list results are reported by the follow_status the server
 * returns, not by which method was called.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.CoinMarketDetailResp;
import com.melretia.app.bean.response.CoinPriceResp;
import com.melretia.app.bean.response.FieldStatusResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.CoinMarketDetailContract;

import java.util.List;

public class CoinMarketPresenterImpl implements CoinMarketDetailContract.Presenter {
    private final CoinMarketDetailContract.View view;
    /**
     * This is the latest detail call. A new loadData replaces it without cancelling the earlier
     * one, so cancelLoad reaches only the latest call.
     */
    private HttpRequest<CoinMarketDetailResp> detailRequest;
    /**
     * addOptional and removeOptional share this field, so cancelLoadOption stops whichever of them
     * ran last.
     */
    private HttpRequest optionRequest;
    /**
     * This is the latest price-history call, and only cancelLoadChart clears it.
     */
    private HttpRequest chartRequest;

    public CoinMarketPresenterImpl(CoinMarketDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void addOptional(String pairId, String coinType) {
        optionRequest = new HttpRequest.HttpRequestBuilder<FieldStatusResp>().urlPath("/bithq/mark/add")
                .addParam("data_id", pairId)
                .addParam("tcoin", coinType)
                .post()
                .build()
                .bindLife(view);
        optionRequest.call(FieldStatusResp.class, new ResponseListener<FieldStatusResp>() {

            @Override
            public void onReqFailure(HttpRequest<FieldStatusResp> request) {
                view.showLoadError(request.response.message);
            }

            @Override
            public void onReqResponse(HttpRequest<FieldStatusResp> request) {
                if (request.response.data != null && request.response.data.getData() != null) {
                    // A follow_status of 1 is reported as added, and any other value as removed.
                    // The status is read from the outer data object after both the outer and inner
                    // data have been checked for null.
                    if (request.response.data.getFollow_status() == 1) {
                        view.addOptionalFinished();
                    } else {
                        view.removeOptionalFinished();
                    }
                } else {
                    view.showLoadError(request.response.message);
                }
            }
        });
    }

    /**
     * Only the detail call is cancelled here. The chart and watch-list calls have their own cancel
     * methods.
     */
    @Override
    public void cancelLoad() {
        if (detailRequest != null) {
            detailRequest.cancel();
            detailRequest = null;
        }
    }

    @Override
    public void cancelLoadChart() {
        if (chartRequest != null) {
            chartRequest.cancel();
            chartRequest = null;
        }
    }

    @Override
    public void cancelLoadOption() {
        if (optionRequest != null) {
            optionRequest.cancel();
            optionRequest = null;
        }
    }

    @Override
    public void loadData(String name, String coinType, String marketName) {
        detailRequest = new HttpRequest.HttpRequestBuilder<CoinMarketDetailResp>().urlPath("/bithq/market_pairs/detail")
                .addParam("name", name)
                .addParam("tcoin", coinType)
                .addParam("market", marketName)
                .post()
                .build()
                .bindLife(view);
        detailRequest.call(CoinMarketDetailResp.class, new ResponseListener<CoinMarketDetailResp>() {

            @Override
            public void onReqFailure(HttpRequest<CoinMarketDetailResp> request) {
                view.showLoadError(request.response.message);
            }

            @Override
            public void onReqResponse(HttpRequest<CoinMarketDetailResp> request) {
                if (request.response.data != null && request.response.data.getData() != null) {
                    // The inner data object is handed to the view whole.
                    view.loadDataCompleted(request.response.data.getData());
                } else {
                    view.showLoadError(request.response.message);
                }
            }
        });
    }

    @Override
    public void loadLineChart(String name, final int chartId) {
        chartRequest = new HttpRequest.HttpRequestBuilder<CoinPriceResp>().urlPath("/bithq/index/detail_history")
                .addParam("name", name)
                .post()
                .build()
                .bindLife(view);
        chartRequest.call(CoinPriceResp.class, new ResponseListener<CoinPriceResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<CoinPriceResp> request) {
                        view.loadLineChart(chartId, null, null);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<CoinPriceResp> request) {
                        // A missing level anywhere down to the 7-day series, or an empty series,
                        // yields null arrays, the same as a network failure.
                        if (request.response.data != null && request.response.data.getData() != null && request.response.data.getData().getHistory_data() != null && request.response.data.getData().getHistory_data().getData_7d() != null && request.response.data.getData().getHistory_data().getData_7d().size() > 0) {
                            List<List<Double>> data = request.response.data.getData().getHistory_data().getData_7d();
                            // The first value of each series point goes into hours and the second
                            // into prices. The two arrays are parallel and have the series'
                            // length.
                            double[] hours = new double[data.size()];
                            double[] prices = new double[data.size()];
                            int size = data.size();
                            for (int index = 0; index < size; index++) {
                                // A point with fewer than two values becomes 0 in both arrays,
                                // which keeps the indices aligned. For example, [[1.0, 5.2],
                                // [2.0]] gives hours {1.0, 0} and prices {5.2, 0}.
                                if (data.get(index).size() > 1) {
                                    hours[index] = data.get(index).get(0);
                                    prices[index] = data.get(index).get(1);
                                } else {
                                    hours[index] = 0;
                                    prices[index] = 0;
                                }
                            }
                            view.loadLineChart(chartId, hours, prices);
                        } else {
                            view.loadLineChart(chartId, null, null);
                        }
                    }
                });
    }

    @Override
    public void removeOptional(String pairId, String coinType) {
        // This sends the same path and parameters as addOptional. The returned follow_status
        // decides which view callback runs.
        optionRequest = new HttpRequest.HttpRequestBuilder<FieldStatusResp>().urlPath("/bithq/mark/add")
                .addParam("data_id", pairId)
                .addParam("tcoin", coinType)
                .post()
                .build()
                .bindLife(view);
        optionRequest.call(FieldStatusResp.class, new ResponseListener<FieldStatusResp>() {

            @Override
            public void onReqFailure(HttpRequest<FieldStatusResp> request) {
                view.showLoadError(request.response.message);
            }

            @Override
            public void onReqResponse(HttpRequest<FieldStatusResp> request) {
                if (request.response.data != null && request.response.data.getData() != null) {
                    if (request.response.data.getFollow_status() == 1) {
                        view.addOptionalFinished();
                    } else {
                        view.removeOptionalFinished();
                    }
                } else {
                    view.showLoadError(request.response.message);
                }
            }
        });
    }
}
