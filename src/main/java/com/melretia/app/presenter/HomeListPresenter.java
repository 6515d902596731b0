/*
 * Loads the articles of one category page by page; categoryId goes out as cid and p carries the
 * 1-based page number. A single request field serves as the pending-load flag. loadFirstData
 * cancels anything pending and restarts at page 1, loadMoreData returns at once while the field is
 * set, and each callback clears it. A null entry list reaches the view as an empty list, and page
 * changes only after a response that contains data.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.HomePageListResp;
import com.melretia.app.contract.HomePageListContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.module.ViewUtils;

import java.util.ArrayList;

/**
 * Paged article list for one category, identified by categoryId sent as cid.
 */
public class HomeListPresenter implements HomePageListContract.Presenter {

    /**
     * Last started load, cleared to null in each of the four callbacks.
     */
    private HttpRequest request;
    private final HomePageListContract.View view;
    /**
     * Number of the last page shown for the current category; 0 until the first load with data.
     */
    private int page;

    public HomeListPresenter(HomePageListContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFirstData(String categoryId) {
        // Switching category goes through here. The pending load, possibly for another category,
        // is cancelled, and the counter goes back to 1 once a response with data arrives.
        if (request != null) {
            request.cancel();
        }
        request = new HttpRequest.HttpRequestBuilder<HomePageListResp>()
                .urlPath("/Cms/Index/lists")
                .addParam("cid", categoryId)
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view)
                .call(HomePageListResp.class, new ResponseListener<HomePageListResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<HomePageListResp> request) {
                        view.loadDataError(request.response.message);
                        HomeListPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<HomePageListResp> request) {
                        if (request.response.data == null || request.response.data.getData() == null) {
                            view.loadDataError(request.response.message);
                        } else {
                            if (request.response.data.getData().getData_list() == null) {
                                view.loadFirstDataCompleted(new ArrayList<>(0));
                            } else {
                                view.loadFirstDataCompleted(request.response.data.getData().getData_list());
                            }
                            // isLoadFinished receives the raw list, possibly null, not the empty
                            // substitute sent to the view.
                            view.loadDataFinished(ViewUtils.isLoadFinished(request.response.data.getData().getData_list()));
                            // Reset only here, after data arrives, so a failed first load leaves
                            // the old page number in place.
                            page = 1;
                        }
                        HomeListPresenter.this.request = null;
                    }
                });
    }

    @Override
    public void loadMoreData(String categoryId) {
        // The caller must pass the same categoryId used for the first page; the page counter is
        // shared regardless of category. While a first page or another page is still loading, that
        // load is left to finish alone.
        if (request != null) {
            return;
        }
        // The page is computed as page + 1 when the request is built. For example, with page 3 the
        // request asks for p=4, and page becomes 4 only after that response arrives with data.
        request = new HttpRequest.HttpRequestBuilder<HomePageListResp>()
                .urlPath("/Cms/Index/lists")
                .addParam("cid", categoryId)
                .addParam("p", String.valueOf(page + 1))
                .get()
                .build()
                .bindLife(view)
                .call(HomePageListResp.class, new ResponseListener<HomePageListResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<HomePageListResp> request) {
                        view.loadDataError(request.response.message);
                        HomeListPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<HomePageListResp> request) {
                        if (request.response.data == null || request.response.data.getData() == null) {
                            view.loadDataError(request.response.message);
                        } else {
                            if (request.response.data.getData().getData_list() == null) {
                                view.loadMoreDataCompleted(new ArrayList<>(0));
                            } else {
                                view.loadMoreDataCompleted(request.response.data.getData().getData_list());
                            }
                            view.loadDataFinished(ViewUtils.isLoadFinished(request.response.data.getData().getData_list()));
                            // On an error or failure page stays as it is, so the next loadMoreData
                            // asks for the same page again.
                            page++;
                        }
                        HomeListPresenter.this.request = null;
                    }
                });
    }
}
