/*
 * Pages through the hot-articles feed, where p is the 1-based page number. loadFirstData cancels
 * any pending request and asks for page 1. loadMoreData returns while request is non-null and
 * otherwise asks for page + 1. The view receives the whole inner data object rather than a list,
 * and the end-of-feed test uses its hot-news list.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.HomePageHotResp;
import com.melretia.app.contract.HomePageHotContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.module.ViewUtils;

public class HomeHotPresenter implements HomePageHotContract.Presenter {

    /**
     * Set when a load starts and cleared in both callbacks of both loaders, so it marks a pending
     * load for the guard in loadMoreData.
     */
    private HttpRequest request;
    private final HomePageHotContract.View view;
    /**
     * Last page successfully loaded; it starts at 0.
     */
    private int page;

    public HomeHotPresenter(HomePageHotContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFirstData() {
        if (request != null) {
            request.cancel();
        }
        request = new HttpRequest.HttpRequestBuilder<HomePageHotResp>()
                .urlPath("/Cms/Index/hot")
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view)
                .call(HomePageHotResp.class, new ResponseListener<HomePageHotResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<HomePageHotResp> request) {
                        view.loadDataError(request.response.message);
                        HomeHotPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<HomePageHotResp> request) {
                        if (request.response.data == null || request.response.data.getData() == null) {
                            view.loadDataError(request.response.message);
                        } else {
                            // The inner data goes to the view as is. A null hot-news list inside
                            // it is passed along unchanged, and only the end-of-feed check looks
                            // at that list.
                            view.loadFirstDataCompleted(request.response.data.getData());
                            view.loadDataFinished(ViewUtils.isLoadFinished(request.response.data.getData().getHot_news()));
                            // Set only when data arrives, so after a failed refresh the next
                            // loadMoreData continues from the earlier page count.
                            page = 1;
                        }
                        HomeHotPresenter.this.request = null;
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // While a refresh or another page is still loading, that load is left to finish alone.
        if (request != null) {
            return;
        }
        request = new HttpRequest.HttpRequestBuilder<HomePageHotResp>()
                .urlPath("/Cms/Index/hot")
                .addParam("p", String.valueOf(page + 1))
                .get()
                .build()
                .bindLife(view)
                .call(HomePageHotResp.class, new ResponseListener<HomePageHotResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<HomePageHotResp> request) {
                        view.loadDataError(request.response.message);
                        HomeHotPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<HomePageHotResp> request) {
                        if (request.response.data == null || request.response.data.getData() == null) {
                            view.loadDataError(request.response.message);
                        } else {
                            view.loadMoreDataCompleted(request.response.data.getData());
                            view.loadDataFinished(ViewUtils.isLoadFinished(request.response.data.getData().getHot_news()));
                            // For example, with page 1 shown the next call asks for p=2, and a
                            // response with data here moves page to 2.
                            page++;
                        }
                        HomeHotPresenter.this.request = null;
                    }
                });
    }
}
