/*
 * Fetches a paged list from /User/Index/mark and hands each page, an end-of-list flag or an error
 * message to the bound view, and sends single-item requests to /Cms/Mark/add. At most one list
 * request is tracked at a time in task. loadFirstData cancels any pending one and starts again at
 * page one, while loadMoreData only starts when nothing is pending. pageNo remembers the last page
 * that loaded, so the next page asked for is always pageNo + 1. Every callback clears task, which
 * is what lets the next load begin.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.MyCollectResp;
import com.melretia.app.contract.MyCollectContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.ResponseData;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.module.ViewUtils;

import java.util.ArrayList;

public class MyCollectPresenter implements MyCollectContract.Presenter {

    private final MyCollectContract.View view;
    /**
     * The list request in flight, or null when idle. Both callbacks of both list loads reset it to
     * null, and loadMoreData refuses to start while it is set.
     */
    private HttpRequest task;

    /**
     * Last page number that loaded with a payload. It starts at the int default 0, so a
     * loadMoreData before any first load asks for page 1. A first-page success sets it to 1 and
     * each further success adds one. A failure leaves it untouched, so a retry asks for the same
     * page again.
     */
    private int pageNo;

    public MyCollectPresenter(MyCollectContract.View view) {
        this.view = view;
    }


    @Override
    public void loadFirstData() {
        // Cancelling first lets a refresh replace an older first-page or next-page load instead of
        // waiting behind it.
        if (task != null) {
            task.cancel();
        }

        // The page parameter is fixed at 1 here and does not read pageNo. bindLife ties the
        // request to the view's lifecycle.
        task = new HttpRequest.HttpRequestBuilder<MyCollectResp>()
                .urlPath("/User/Index/mark")
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view)
                .call(MyCollectResp.class, new ResponseListener<MyCollectResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<MyCollectResp> request) {
                        view.loadDataError(request.response.message);
                        // Clearing task on failure unblocks later loadMoreData calls.
                        task = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MyCollectResp> request) {
                        // Both the outer data and its inner payload must be present. Otherwise the
                        // server message is reported as an error and pageNo keeps its old value.
                        if (request.response.data != null &&
                                request.response.data.getData() != null) {

                            if (request.response.data.getData().getData_list() == null) {
                                // A missing list is reported as an empty first page, so the view
                                // receives a list rather than null.
                                view.loadFirstDataCompleted(new ArrayList<>(0));
                            } else {
                                // The map's values are copied into a new ArrayList and passed
                                // through ViewUtils.removeNull before reaching the view.
                                view.loadFirstDataCompleted(
                                        ViewUtils.removeNull(
                                                new ArrayList<>(request.response.data.getData().getData_list().values())
                                        )
                                );
                            }

                            // The end of the list is signalled when a page holds fewer than 10
                            // entries. For example, 7 entries give true and 10 give false. The
                            // null test comes first so the size calls never run on a null map.
                            view.loadDataFinished(
                                    request.response.data.getData().getData_list() == null ||
                                            request.response.data.getData().getData_list().size() == 0 ||
                                            request.response.data.getData().getData_list().size() < 10);

                            // pageNo is reset only here, after a successful first page, so a
                            // failed refresh keeps the previous paging position.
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
        // Requests pageNo + 1. After a first load this is page 2, and success then moves pageNo to
        // 2.
        task = new HttpRequest.HttpRequestBuilder<MyCollectResp>()
                .urlPath("/User/Index/mark")
                .addParam("p", String.valueOf(pageNo + 1))
                .get()
                .build()
                .bindLife(view)
                .call(MyCollectResp.class, new ResponseListener<MyCollectResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<MyCollectResp> request) {
                        view.loadDataError(request.response.message);
                        task = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MyCollectResp> request) {
                        if (request.response.data != null &&
                                request.response.data.getData() != null) {

                            if (request.response.data.getData().getData_list() == null) {
                                view.loadMoreDataCompleted(new ArrayList<>(0));
                            } else {
                                view.loadMoreDataCompleted(
                                        ViewUtils.removeNull(
                                                new ArrayList<>(request.response.data.getData().getData_list().values())
                                        )
                                );
                            }

                            view.loadDataFinished(
                                    request.response.data.getData().getData_list() == null ||
                                            request.response.data.getData().getData_list().size() == 0 ||
                                            request.response.data.getData().getData_list().size() < 10);

                            // Only a response carrying a payload advances the page. The error
                            // branch skips this, so the next call repeats the same page number.
                            pageNo++;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        task = null;
                    }
                });
    }

    @Override
    public void removeCollect(final int position, final String dataId) {
        // This request is not stored in task, so it can run alongside list loads, and several can
        // be pending at once. The position is handed back unchanged so the view can find the
        // affected row.
        new HttpRequest.HttpRequestBuilder<>()
                .urlPath("/Cms/Mark/add")
                .addParam("data_id", dataId)
                .get()
                .build()
                .bindLife(view)
                .call(ResponseData.class, new ResponseListener<ResponseData>() {
                    @Override
                    public void onReqFailure(HttpRequest<ResponseData> request) {
                        // Failure reports false along with the server message.
                        view.removeCollectResult(position, false, request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<ResponseData> request) {
                        // Any response counts as success; the response body is not inspected
                        // beyond its message.
                        view.removeCollectResult(position, true, request.response.message);
                    }
                });
    }

}
