/*
 * Runs a keyword search as paged POSTs, where p is the 1-based page, and hands the whole response
 * data to the view. loadFirstData cancels any pending request, stores the keyword for later pages
 * and asks for page 1. loadMoreData reuses that keyword, does nothing while a request is pending,
 * and asks for page + 1. Each callback clears the request field when it finishes.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.HomeSearchResp;
import com.melretia.app.contract.HomeSearchContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;

public class HomeSearchPresenter implements HomeSearchContract.Presenter {

    private HttpRequest request;
    private final HomeSearchContract.View view;
    private int page;
    /**
     * Set by loadFirstData and read by loadMoreData, so later pages continue the latest search.
     */
    private String keyword;

    public HomeSearchPresenter(HomeSearchContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFirstData(String keyword) {
        if (request != null) {
            request.cancel();
        }
        // Stored before the request is sent, so the keyword is replaced even if this first search
        // then fails.
        this.keyword = keyword;
        request = new HttpRequest.HttpRequestBuilder<HomeSearchResp>()
                .urlPath("/Home/Index/search")
                .addParam("keyword", keyword)
                .addParam("p", String.valueOf(1))
                .post()
                .build()
                .bindLife(view)
                .call(HomeSearchResp.class, new ResponseListener<HomeSearchResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<HomeSearchResp> request) {
                        view.loadDataError(request.response.message);
                        HomeSearchPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<HomeSearchResp> request) {
                        // Only a null data object counts as an error here, since the view takes
                        // the data object whole.
                        if (request.response.data == null) {
                            view.loadDataError(request.response.message);
                        } else {
                            view.loadFirstDataCompleted(request.response.data);
                        }
                        // Set to 1 after any response, including one without data; only
                        // onReqFailure leaves it unchanged.
                        page = 1;
                        HomeSearchPresenter.this.request = null;
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // Uses the stored keyword; before any loadFirstData it is null. While a search or another
        // page is still loading, that load is left to finish alone.
        if (request != null) {
            return;
        }
        request = new HttpRequest.HttpRequestBuilder<HomeSearchResp>()
                .urlPath("/Home/Index/search")
                .addParam("keyword", keyword)
                .addParam("p", String.valueOf(page + 1))
                .post()
                .build()
                .bindLife(view)
                .call(HomeSearchResp.class, new ResponseListener<HomeSearchResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<HomeSearchResp> request) {
                        view.loadDataError(request.response.message);
                        HomeSearchPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<HomeSearchResp> request) {
                        if (request.response.data == null) {
                            view.loadDataError(request.response.message);
                        } else {
                            view.loadMoreDataCompleted(request.response.data);
                        }
                        // Moves after any response, with or without data. Only onReqFailure leaves
                        // the page unchanged, in which case the next call asks for the same page.
                        page++;
                        HomeSearchPresenter.this.request = null;
                    }
                });
    }
}
