/*
 * Loads a paged list of trading pairs for one exchange, chosen from the view's page type. Results
 * go to the view either as a first page or as an appended page. The request field doubles as a
 * busy flag: every callback clears it, loadMoreData does nothing while it is set, and
 * loadFirstData cancels the running load and replaces it. The page field counts the pages received
 * and changes only on replies that carry data.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.CoinMarketResp;
import com.melretia.app.contract.CoinMarketContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.module.ViewUtils;

import java.util.ArrayList;

/**
 * MarketPairPresenter
 *
 * 市场交易对
 *
 * Presenter for the trading pairs of one exchange, chosen by the view's page type.
 */
public class MarketPairPresenter implements CoinMarketContract.Presenter {
    private final CoinMarketContract.View view;

    /**
     * Stays 0 until a first load succeeds, so a load-more before that asks for page 1.
     */
    private int page;
    /**
     * Non-null only while a load runs; cleared by each callback and by cancelLoadData.
     */
    private HttpRequest<CoinMarketResp> request;

    public MarketPairPresenter(CoinMarketContract.View view) {
        this.view = view;
    }

    /**
     * Page types 0 to 5 map to exchange names in the order listed, e.g. page type 3 gives "okex".
     * Any other type sends an empty market name.
     */
    private String marketName(int viewType) {
        String ret = "";
        switch (viewType) {
            case 0:
                ret = "binance";
                break;
            case 1:
                ret = "huobipro";
                break;
            case 2:
                ret = "poloniex";
                break;
            case 3:
                ret = "okex";
                break;
            case 4:
                ret = "zb";
                break;
            case 5:
                ret = "gate-io";
                break;
            default:
                break;
        }

        return ret;
    }

    @Override
    public void cancelLoadData() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    public void loadFirstData() {
        // A refresh cancels any running first load or load-more, then overwrites the field below
        // without clearing it first.
        if (request != null) {
            request.cancel();
        }
        request = new HttpRequest.HttpRequestBuilder<CoinMarketResp>()
                .urlPath("/bithq/market_pairs/index")
                .addParam("p", String.valueOf(1))
                .addParam("market", marketName(view.getPageType()))
                .get()
                .build()
                .bindLife(view)
                .call(CoinMarketResp.class, new ResponseListener<CoinMarketResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<CoinMarketResp> request) {
                        view.loadDataError(request.response.message);
                        // The outer field is named through MarketPairPresenter.this because the
                        // callback parameter is also called request. Clearing it lets the next
                        // loadMoreData start.
                        MarketPairPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<CoinMarketResp> request) {
                        // The reply counts as data only when both the body and its inner data
                        // exist. A null list inside is replaced by an empty one, so the view never
                        // gets null.
                        if (request.response.data != null && request.response.data.getData() != null) {
                            view.loadFirstDataCompleted(
                                    request.response.data.getData().getData_list() != null ?
                                            request.response.data.getData().getData_list() : new ArrayList<CoinMarketResp.DataBean.DataListBean>(0)
                            );
                            // ViewUtils.isLoadFinished judges the raw list, which may be null, and
                            // its result is passed on through loadDataFinished.
                            view.loadDataFinished(
                                    ViewUtils.isLoadFinished(
                                            request.response.data.getData().getData_list()
                                    )
                            );
                            // Page is reset to 1 only when data came back.
                            page = 1;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        MarketPairPresenter.this.request = null;
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // While a refresh or another page is still loading, that load is left to finish alone.
        if (request != null) {
            return;
        }
        // Asks for the page after the last one received, e.g. page 2 when page is 1. The market is
        // read again from the view's current page type.
        request = new HttpRequest.HttpRequestBuilder<CoinMarketResp>()
                .urlPath("/bithq/market_pairs/index")
                .addParam("p", String.valueOf(page + 1))
                .addParam("market", marketName(view.getPageType()))
                .get()
                .build()
                .bindLife(view)
                .call(CoinMarketResp.class, new ResponseListener<CoinMarketResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<CoinMarketResp> request) {
                        view.loadDataError(request.response.message);
                        MarketPairPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<CoinMarketResp> request) {
                        if (request.response.data != null && request.response.data.getData() != null) {
                            // Same rule as the first load: both body and inner data must exist,
                            // and a null list becomes an empty one.
                            view.loadMoreDataCompleted(
                                    request.response.data.getData().getData_list() != null ?
                                            request.response.data.getData().getData_list() : new ArrayList<CoinMarketResp.DataBean.DataListBean>(0)
                            );
                            view.loadDataFinished(
                                    ViewUtils.isLoadFinished(
                                            request.response.data.getData().getData_list()
                                    )
                            );
                            // Page goes up only when data arrived, so no page is skipped.
                            page ++;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        MarketPairPresenter.this.request = null;
                    }
                });
    }
}
