/*
 * Pages through the followed-articles feed with one GET per page, where p is the 1-based page
 * number. The request field marks a pending load. loadFirstData cancels whatever is running and
 * starts at page 1, while loadMoreData does nothing while a request is pending and otherwise asks
 * for page + 1. Each callback clears the field when it completes.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.HomePageFollowResp;
import com.melretia.app.contract.HomePageFollowContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.module.ViewUtils;

import java.util.ArrayList;

public class HomeFollowPresenter implements HomePageFollowContract.Presenter {

    /**
     * Set when a load starts and cleared in each callback of both loaders, so loadMoreData can
     * tell whether a load is still pending.
     */
    private HttpRequest request;
    private final HomePageFollowContract.View view;
    /**
     * Last page successfully shown. It is 0 until a load succeeds, so an early loadMoreData asks
     * for page 1.
     */
    private int page;

    public HomeFollowPresenter(HomePageFollowContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFirstData() {
        // A refresh replaces any pending first-page or next-page load, which is cancelled before
        // the new request is stored.
        if (request != null) {
            request.cancel();
        }
        request = new HttpRequest.HttpRequestBuilder<HomePageFollowResp>()
                .urlPath("/Cms/Index/follow")
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view)
                .call(HomePageFollowResp.class, new ResponseListener<HomePageFollowResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<HomePageFollowResp> request) {
                        view.loadDataError(request.response.message);
                        // Qualified with the outer class because the callback parameter named
                        // request shadows the field.
                        HomeFollowPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<HomePageFollowResp> request) {
                        if (request.response.data == null || request.response.data.getData() == null) {
                            view.loadDataError(request.response.message);
                        } else {
                            if (request.response.data.getData().getData_list() == null) {
                                view.loadFirstDataCompleted(new ArrayList<>(0));
                            } else {
                                view.loadFirstDataCompleted(request.response.data.getData().getData_list());
                            }
                            // The end-of-feed decision uses the raw list, which may be null here
                            // even though the view got an empty list.
                            view.loadDataFinished(ViewUtils.isLoadFinished(request.response.data.getData().getData_list()));
                            // Reset only after a response with data, so a failed refresh keeps the
                            // previous page number.
                            page = 1;
                        }
                        HomeFollowPresenter.this.request = null;
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // While a refresh or another page is still loading, that load is left to finish alone.
        if (request != null) {
            return;
        }
        request = new HttpRequest.HttpRequestBuilder<HomePageFollowResp>()
                .urlPath("/Cms/Index/follow")
                .addParam("p", String.valueOf(page + 1))
                .get()
                .build()
                .bindLife(view)
                .call(HomePageFollowResp.class, new ResponseListener<HomePageFollowResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<HomePageFollowResp> request) {
                        view.loadDataError(request.response.message);
                        HomeFollowPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<HomePageFollowResp> request) {
                        if (request.response.data == null || request.response.data.getData() == null) {
                            view.loadDataError(request.response.message);
                        } else {
                            if (request.response.data.getData().getData_list() == null) {
                                view.loadMoreDataCompleted(new ArrayList<>(0));
                            } else {
                                view.loadMoreDataCompleted(request.response.data.getData().getData_list());
                            }
                            view.loadDataFinished(ViewUtils.isLoadFinished(request.response.data.getData().getData_list()));
                            // Advances only on a response with data. For example, after pages 1
                            // and 2 load, page is 2 and the next call asks for p=3; a failure
                            // leaves it at 2, so p=3 is asked for again.
                            page++;
                        }
                        HomeFollowPresenter.this.request = null;
                    }
                });
    }
}
