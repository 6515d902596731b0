/*
 * Pages through a list from /user/message/index and reports each page, an end-of-list flag or an
 * error to the bound view. One list request at a time is held in task. loadFirstData cancels it
 * and restarts at page one, while loadMoreData returns early while it is set. pageNo stores the
 * last page that loaded, so the next page asked for is pageNo + 1.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.MyMessageBean;
import com.melretia.app.contract.MyMessageContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;

import java.util.ArrayList;

public class MyMessagePresenter implements MyMessageContract.Presenter {

    private final MyMessageContract.View view;
    /**
     * Pending list request or null. Each callback resets it so later loads can start.
     */
    private HttpRequest task;

    /**
     * Defaults to 0, so an early loadMoreData asks for page 1. It is set to 1 or incremented only
     * when a page arrives with a payload.
     */
    private int pageNo;

    public MyMessagePresenter(MyMessageContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFirstData() {
        // A refresh replaces the pending load rather than waiting for it.
        if (task != null) {
            task.cancel();
        }

        task = new HttpRequest.HttpRequestBuilder<MyMessageBean>()
                .urlPath("/user/message/index")
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view)
                .call(MyMessageBean.class, new ResponseListener<MyMessageBean>() {
                    @Override
                    public void onReqFailure(HttpRequest<MyMessageBean> request) {
                        view.loadDataError(request.response.message);
                        task = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MyMessageBean> request) {
                        // Without the wrapper and its payload, the server message is reported as
                        // an error and pageNo is not changed.
                        if (request.response.data != null &&
                                request.response.data.getData() != null) {

                            if (request.response.data.getData().getMessage_list() == null) {
                                // A null list becomes an empty list for the view.
                                view.loadFirstDataCompleted(new ArrayList<>(0));
                            } else {
                                // The returned list object is handed over as it is, without
                                // copying or filtering.
                                view.loadFirstDataCompleted(request.response.data.getData().getMessage_list());
                            }

                            // A page shorter than 10 ends paging. For example, 9 entries give true
                            // and 10 give false. The null check guards the size calls.
                            view.loadDataFinished(
                                    request.response.data.getData().getMessage_list() == null ||
                                            request.response.data.getData().getMessage_list().size() == 0 ||
                                            request.response.data.getData().getMessage_list().size() < 10);

                            pageNo = 1;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        task = null;
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // While a refresh or another page is still loading, that load is left to finish alone.
        if (task != null) {
            return;
        }
        // After page 2 has loaded this asks for page 3.
        task = new HttpRequest.HttpRequestBuilder<MyMessageBean>()
                .urlPath("/user/message/index")
                .addParam("p", String.valueOf(pageNo + 1))
                .get()
                .build()
                .bindLife(view)
                .call(MyMessageBean.class, new ResponseListener<MyMessageBean>() {
                    @Override
                    public void onReqFailure(HttpRequest<MyMessageBean> request) {
                        view.loadDataError(request.response.message);
                        task = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MyMessageBean> request) {
                        if (request.response.data != null &&
                                request.response.data.getData() != null) {

                            if (request.response.data.getData().getMessage_list() == null) {
                                view.loadMoreDataCompleted(new ArrayList<>(0));
                            } else {
                                view.loadMoreDataCompleted(request.response.data.getData().getMessage_list());
                            }

                            view.loadDataFinished(
                                    request.response.data.getData().getMessage_list() == null ||
                                            request.response.data.getData().getMessage_list().size() == 0 ||
                                            request.response.data.getData().getMessage_list().size() < 10);

                            // Skipped on the error branch, so a failed page is requested again on
                            // the next call.
                            pageNo++;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        task = null;
                    }
                });
    }
}
