/*
 * Drives a coin detail screen through three separate server calls: the coin's detail record, its
 * price history for a line chart, and a watch-list toggle. Each call keeps its handle in its own
 * field so the matching cancel method stops just that call. These fields are cleared only by the
 * cancel methods, never when a reply arrives. Every reply becomes exactly one view callback,
 * except that the chart call reports failure as null arrays rather than as an error message.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.CoinPriceResp;
import com.melretia.app.bean.response.CoinRankDetailResp;
import com.melretia.app.bean.response.FieldStatusResp;
import com.melretia.app.contract.CoinRankDetailContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;

import java.util.List;

public class CoinDetailPresenter implements CoinRankDetailContract.Presenter {
    /**
     * Receives every result and error, and is passed to bindLife on each request built here.
     */
    private final CoinRankDetailContract.View view;

    /**
     * A new call overwrites its field without cancelling the earlier request, so only the newest
     * request of each kind can be cancelled.
     */
    private HttpRequest<CoinRankDetailResp> detailRequest;
    private HttpRequest<FieldStatusResp> optionRequest;
    private HttpRequest<CoinPriceResp> chartRequest;

    public CoinDetailPresenter(CoinRankDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void addOptional(String data_id, String tcoin, String name) {
        // The handle goes into optionRequest, so cancelLoadOption can stop it.
        optionRequest = new HttpRequest.HttpRequestBuilder<FieldStatusResp>()
                .urlPath("/bithq/mark/add")
                .addParam("data_id", data_id)
                .addParam("type", "1")
                .addParam("tcoin", tcoin)
                .addParam("name", name)
                .post()
                .build()
                .bindLife(view)
                .call(FieldStatusResp.class, new ResponseListener<FieldStatusResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<FieldStatusResp> request) {
                        // This reads request.response.message, so the HTTP layer must fill
                        // response even when the call fails.
                        view.loadDataError(request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<FieldStatusResp> request) {
                        // Success means a non-null data body; anything else shows the server
                        // message as an error. Adding and removing share one toggle, so the
                        // returned follow_status (1 = in the list) decides what the view is told.
                        if (request.response.data != null) {
                            if (request.response.data.getFollow_status() == 1) {
                                view.addOptionalFinished();
                            } else {
                                view.removeOptionalFinished();
                            }
                        } else {
                            view.loadDataError(request.response.message);
                        }
                    }
                });
    }

    /**
     * Stops only the detail load, then clears the field, so a second call or a call before
     * loadData does nothing.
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
    public void loadData(String name) {
        // On success the view gets the inner payload from getData(), not the reply wrapper.
        detailRequest = new HttpRequest.HttpRequestBuilder<CoinRankDetailResp>()
                .urlPath("/bithq/index/detail")
                .addParam("name", name)
                .post()
                .build()
                .bindLife(view)
                .call(CoinRankDetailResp.class, new ResponseListener<CoinRankDetailResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<CoinRankDetailResp> request) {
                        view.loadDataError(request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<CoinRankDetailResp> request) {
                        // A reply with a null data body counts as an error, and the server's
                        // message is shown instead.
                        if (request.response.data != null) {
                            view.loadDataCompleted(request.response.data.getData());
                        } else {
                            view.loadDataError(request.response.message);
                        }
                    }
                });
    }
    /**
     * The index is never sent to the server; it is handed back in every callback so the view can
     * tell which chart the points belong to.
     */
    @Override
    public void loadLineChart(final String name, final int index) {
        chartRequest = new HttpRequest.HttpRequestBuilder<CoinPriceResp>()
                .urlPath("/bithq/index/detail_history")
                .addParam("name", name)
                .get()
                .build()
                .bindLife(view)
                .call(CoinPriceResp.class, new ResponseListener<CoinPriceResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<CoinPriceResp> request) {
                        // A failed request is reported as null arrays, with no error message.
                        view.loadLineChart(index, null, null);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<CoinPriceResp> request) {
                        // Every link in the chain must be non-null and the 7-day series non-empty;
                        // otherwise the view gets null arrays, the same as on failure.
                        if (request.response.data != null && request.response.data.getData() != null &&
                                request.response.data.getData().getHistory_data() != null &&
                                request.response.data.getData().getHistory_data().getData_7d() != null &&
                                request.response.data.getData().getHistory_data().getData_7d().size() > 0) {
                            // Each inner list is one point: value 0 is read as x and value 1 as y.
                            List<List<Double>> list = request.response.data.getData().getHistory_data().getData_7d();
                            double[] x = new double[list.size()];
                            double[] y = new double[list.size()];
                            for (int i = 0, size = list.size(); i < size; i++) {
                                // A point with fewer than two values becomes (0, 0), so both
                                // arrays keep one slot per entry; e.g. [[10.0, 5.0], [11.0]] gives
                                // x = {10, 0} and y = {5, 0}.
                                if (list.get(i).size() > 1) {
                                    x[i] = list.get(i).get(0);
                                    y[i] = list.get(i).get(1);
                                } else {
                                    x[i] = 0;
                                    y[i] = 0;
                                }
                            }
                            view.loadLineChart(index, x, y);
                        } else {
                            view.loadLineChart(index, null, null);
                        }
                    }
                });
    }

    /**
     * Builds the same request as addOptional and shares optionRequest with it, so cancelLoadOption
     * stops whichever of the two started last.
     */
    @Override
    public void removeOptional(String data_id, String tcoin, String name) {
        optionRequest = new HttpRequest.HttpRequestBuilder<FieldStatusResp>()
                .urlPath("/bithq/mark/add")
                .addParam("data_id", data_id)
                .addParam("type", "1")
                .addParam("tcoin", tcoin)
                .addParam("name", name)
                .post()
                .build()
                .bindLife(view)
                .call(FieldStatusResp.class, new ResponseListener<FieldStatusResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<FieldStatusResp> request) {
                        view.loadDataError(request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<FieldStatusResp> request) {
                        if (request.response.data != null) {
                            if (request.response.data.getFollow_status() == 1) {
                                view.addOptionalFinished();
                            } else {
                                view.removeOptionalFinished();
                            }
                        } else {
                            view.loadDataError(request.response.message);
                        }
                    }
                });
    }
}
