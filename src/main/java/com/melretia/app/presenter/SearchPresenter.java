/*
 * Runs a paged keyword search against one endpoint and remembers the keyword, so later pages
 * repeat the same query. Results go to the view as a first page or an appended page. One request
 * field marks a running search: loadFirstData cancels and replaces it, loadMoreData returns while
 * it is set, and every callback clears it. page holds the last page received for the current
 * keyword.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.CoinMarkSearchResp;
import com.melretia.app.contract.CoinMarketSearchContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.module.ViewUtils;

import java.util.ArrayList;

public class SearchPresenter implements CoinMarketSearchContract.Presenter {
    private final CoinMarketSearchContract.View view;

    /**
     * Set to 1 by a successful first search and raised by one on each successful load-more.
     */
    private int page;
    /**
     * Keyword of the latest loadFirstData call, reused by loadMoreData.
     */
    private String keyword;
    private HttpRequest<CoinMarkSearchResp> request;

    public SearchPresenter(CoinMarketSearchContract.View view) {
        this.view = view;
    }

    /**
     * Stops whatever search or page is running and clears the field, so loadMoreData can start
     * again.
     */
    @Override
    public void cancelLoad() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    public void loadFirstData(String keyword) {
        // A new search first cancels any running search or page, then takes over the field.
        if (request != null) {
            request.cancel();
        }
        // Stored before the request is sent, so it changes even if this search then fails.
        this.keyword = keyword;
        request = new HttpRequest.HttpRequestBuilder<CoinMarkSearchResp>()
                .urlPath("/bithq/Index/search")
                .addParam("keyword", keyword)
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view)
                .call(CoinMarkSearchResp.class, new ResponseListener<CoinMarkSearchResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<CoinMarkSearchResp> request) {
                        view.loadDataError(request.response.message);
                        // The outer field is named through SearchPresenter.this because the
                        // callback parameter shadows it. Clearing it unblocks loadMoreData.
                        SearchPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<CoinMarkSearchResp> request) {
                        // Body and inner data must both exist. A null list inside becomes an empty
                        // list for the view, while the raw list still goes to isLoadFinished.
                        if (request.response.data != null && request.response.data.getData() != null) {
                            view.loadFirstDataCompleted(
                                    request.response.data.getData().getData_list() != null ?
                                            request.response.data.getData().getData_list() : new ArrayList<CoinMarkSearchResp.DataBean.DataListBean>(0)
                            );
                            view.loadDataFinished(
                                    ViewUtils.isLoadFinished(
                                            request.response.data.getData().getData_list()
                                    )
                            );
                            // Unlike the home search, page changes only when data is
                            // present; otherwise the error path runs and page stays put.
                            page = 1;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        SearchPresenter.this.request = null;
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // Relies on loadFirstData having run first; before that, keyword is null and page is 0, so
        // page 1 is asked for. While a search or another page is still loading, that load is
        // left to finish alone.
        if (request != null) {
            return;
        }
        // Sends the stored keyword and p = page + 1, e.g. p 2 right after a successful first
        // search.
        request = new HttpRequest.HttpRequestBuilder<CoinMarkSearchResp>()
                .urlPath("/bithq/Index/search")
                .addParam("keyword", keyword)
                .addParam("p", String.valueOf(page + 1))
                .get()
                .build()
                .bindLife(view)
                .call(CoinMarkSearchResp.class, new ResponseListener<CoinMarkSearchResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<CoinMarkSearchResp> request) {
                        view.loadDataError(request.response.message);
                        SearchPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<CoinMarkSearchResp> request) {
                        if (request.response.data != null && request.response.data.getData() != null) {
                            view.loadMoreDataCompleted(
                                    request.response.data.getData().getData_list() != null ?
                                            request.response.data.getData().getData_list() : new ArrayList<CoinMarkSearchResp.DataBean.DataListBean>(0)
                            );
                            view.loadDataFinished(
                                    ViewUtils.isLoadFinished(
                                            request.response.data.getData().getData_list()
                                    )
                            );
                            // Advances only after data arrived, so a failed page is asked for
                            // again on the next call.
                            page ++;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        // Cleared on every reply, data or not, so paging never stays blocked after
                        // a response.
                        SearchPresenter.this.request = null;
                    }
                });
    }
}
