/*
 * Pages through a list from /Kx/index/lists for the bound view, and sends two kinds of vote
 * request to /Kx/Zan/add. The list load in flight is kept in task. loadFirstData goes through
 * cancelLoad to drop it and restart at page one, while loadMoreData waits until task is null.
 * pageNo is the last page that loaded, so the next page requested is pageNo + 1. The vote requests
 * are not tracked and can run alongside the list loads.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.FieldStatusResp;
import com.melretia.app.bean.response.NewsFastResp;
import com.melretia.app.contract.NewsFastContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;

import java.util.ArrayList;

public class NewsFastPresenter implements NewsFastContract.Presenter {

    private final NewsFastContract.View view;

    /**
     * Starts at 0, so an early loadMoreData asks for page 1. It is set to 1 on first-page success
     * and incremented on more-page success, and left unchanged on errors.
     */
    private int pageNo;
    /**
     * Pending list request or null. cancelLoad and every list callback set it back to null.
     */
    private HttpRequest<NewsFastResp> task;

    public NewsFastPresenter(NewsFastContract.View view) {
        this.view = view;
    }

    @Override
    public void addNewsZanBad(String dataId) {
        // Sends type -1 for the given data_id. The result goes to addNewsZanBadResult as a success
        // flag, a flag, a status string and the server message.
        new HttpRequest.HttpRequestBuilder<FieldStatusResp>()
                .urlPath("/Kx/Zan/add")
                .addParam("data_id", dataId)
                .addParam("type", "-1")
                .get()
                .build()
                .bindLife(view)
                .call(FieldStatusResp.class, new ResponseListener<FieldStatusResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<FieldStatusResp> request) {
                        // Failure reports false, false and a null string.
                        view.addNewsZanBadResult(false, false, null, request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<FieldStatusResp> request) {
                        // Only the data wrapper is checked. Any non-null data is a success whose
                        // second argument is follow_status != 0, for example 0 gives false and 2
                        // gives true, and whose third is getStatus rendered as a string.
                        if (request.response.data != null) {
                            view.addNewsZanBadResult(
                                    true,
                                    request.response.data.getFollow_status() != 0,
                                    String.valueOf(request.response.data.getStatus()),
                                    request.response.message);
                        } else {
                            view.addNewsZanBadResult(false, false, null, request.response.message);
                        }
                    }
                });
    }

    @Override
    public void addNewsZanGood(String dataId) {
        // Same endpoint with type 1. The result goes to addNewsZanGoodResult.
        new HttpRequest.HttpRequestBuilder<FieldStatusResp>()
                .urlPath("/Kx/Zan/add")
                .addParam("data_id", dataId)
                .addParam("type", "1")
                .get()
                .build()
                .bindLife(view)
                .call(FieldStatusResp.class, new ResponseListener<FieldStatusResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<FieldStatusResp> request) {
                        view.addNewsZanGoodResult(false, false, null, request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<FieldStatusResp> request) {
                        // A non-null data counts as success. Both the flag and the string are
                        // taken from follow_status, so a value of 1 yields true and "1".
                        if (request.response.data != null) {
                            view.addNewsZanGoodResult(
                                    true,
                                    request.response.data.getFollow_status() != 0,
                                    String.valueOf(request.response.data.getFollow_status()),
                                    request.response.message);
                        } else {
                            view.addNewsZanGoodResult(false, false, null, request.response.message);
                        }
                    }
                });
    }

    @Override
    public void cancelLoad() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Override
    public void loadFirstData() {
        // Dropping the pending load first lets a refresh override a next-page load that is still
        // running.
        cancelLoad();

        // The page is fixed at 1 here; pageNo is only updated once a response with a payload
        // arrives.
        task = new HttpRequest.HttpRequestBuilder<NewsFastResp>()
                .urlPath("/Kx/index/lists")
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view)
                .call(NewsFastResp.class, new ResponseListener<NewsFastResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<NewsFastResp> request) {
                        view.loadDataError(request.response.message);
                        // Clearing task on failure keeps paging from being blocked.
                        task = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<NewsFastResp> request) {
                        // Without both the wrapper and its payload, the server message is reported
                        // as an error and pageNo is kept.
                        if (request.response.data != null && request.response.data.getData() != null) {
                            if (request.response.data.getData().getData_list() == null) {
                                view.loadFirstDataCompleted(new ArrayList<>(0));
                            } else {
                                // The list is handed over as returned, without copying.
                                view.loadFirstDataCompleted(request.response.data.getData().getData_list());
                            }

                            // Fewer than 10 items ends paging. For example, 6 items give true and
                            // 10 give false. The null test guards the size calls.
                            view.loadDataFinished(
                                    request.response.data.getData().getData_list() == null ||
                                            request.response.data.getData().getData_list().size() == 0 ||
                                            request.response.data.getData().getData_list().size() < 10);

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
        // Asks for pageNo + 1. For example, after pages 1 and 2 have loaded, this requests page 3.
        task = new HttpRequest.HttpRequestBuilder<NewsFastResp>()
                .urlPath("/Kx/index/lists")
                .addParam("p", String.valueOf(pageNo + 1))
                .get()
                .build()
                .bindLife(view)
                .call(NewsFastResp.class, new ResponseListener<NewsFastResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<NewsFastResp> request) {
                        view.loadDataError(request.response.message);
                        task = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<NewsFastResp> request) {
                        if (request.response.data != null && request.response.data.getData() != null) {
                            if (request.response.data.getData().getData_list() == null) {
                                view.loadMoreDataCompleted(new ArrayList<>(0));
                            } else {
                                view.loadMoreDataCompleted(request.response.data.getData().getData_list());
                            }

                            view.loadDataFinished(
                                    request.response.data.getData().getData_list() == null ||
                                            request.response.data.getData().getData_list().size() == 0 ||
                                            request.response.data.getData().getData_list().size() < 10);

                            // Only reached when a payload came back, so a failed page is requested
                            // again on the next call.
                            pageNo++;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        // Reset on both branches so the next load can begin.
                        task = null;
                    }
                });
    }
}
