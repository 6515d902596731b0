/*
 * Loads the user's score log from /User/ScoreLog/index page by page. The first page also supplies
 * the totals for score count and today's score. page records the last page loaded and loadCall the
 * request in flight; every callback clears loadCall, so at most one load is tracked at a time. A
 * refresh cancels any pending load and restarts at page 1. loadMoreData asks for page + 1 and
 * advances page only on a reply that carries data. Both paths tell the view through
 * loadDataFinished whether the end has been reached.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.ScoreRecordResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.ScoreRecordContract;

import java.util.ArrayList;

/**
 * 积   分   明   细
 */
public class ScoreRecordPresenter implements ScoreRecordContract.Presenter {

    private final ScoreRecordContract.View view;

    /**
     * Starts at 0, is set to 1 by a successful refresh and goes up by one for each extra page
     * loaded. A failed load leaves it as it is, so the next loadMoreData asks for the same page
     * again.
     */
    private int page;

    /**
     * The pending request of either path; null when idle.
     */
    private HttpRequest loadCall;

    public ScoreRecordPresenter(ScoreRecordContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFirstData() {
        // A refresh takes priority over a pending load: the old request is cancelled before the
        // new one is stored.
        if (loadCall != null) {
            loadCall.cancel();
        }
        loadCall = new HttpRequest.HttpRequestBuilder<ScoreRecordResp>()
                .urlPath("/User/ScoreLog/index")
                .addParam("p", String.valueOf(1)).get().build().bindLife(view)
                .call(ScoreRecordResp.class,
                        new ResponseListener<ScoreRecordResp>() {
                            @Override
                            public void onReqFailure(HttpRequest<ScoreRecordResp> request) {
                                view.loadDataError(request.response.message);
                                loadCall = null;
                            }

                            @Override
                            public void onReqResponse(HttpRequest<ScoreRecordResp> request) {
                                if (request.response.data != null
                                        && request.response.data.getData() != null) {
                                    // A missing list is passed as an empty list, so the view never
                                    // receives null rows.
                                    view.loadFirstDataCompleted(request.response.data.getData().getScore_count(),
                                            request.response.data.getData().getScore_today(),
                                            (request.response.data.getData().getData_list() != null) ?
                                                    request.response.data.getData().getData_list() : new ArrayList<>(0));
                                    // Fewer than 10 rows (or none) is the last page.
                                    view.loadDataFinished(request.response.data.getData().getData_list() == null
                                            || request.response.data.getData().getData_list().size() == 0
                                            || request.response.data.getData().getData_list().size() < 10);
                                    // Set only after a good reply, so the next loadMoreData sends
                                    // p=2.
                                    page = 1;
                                } else {
                                    view.loadDataError(request.response.message);
                                }
                                loadCall = null;
                            }
                        });
    }

    @Override
    public void loadMoreData() {
        // While a refresh or another page is still loading, that load is left to finish alone.
        if (loadCall != null) {
            return;
        }
        // Asks for page + 1: after a refresh page is 1, so p=2 is sent and page becomes 2 on
        // success. Before any refresh, page is 0 and p=1 is sent.
        loadCall = new HttpRequest.HttpRequestBuilder<ScoreRecordResp>()
                .urlPath("/User/ScoreLog/index")
                .addParam("p", String.valueOf(page + 1)).get().build().bindLife(view)
                .call(ScoreRecordResp.class,
                        new ResponseListener<ScoreRecordResp>() {
                            @Override
                            public void onReqFailure(HttpRequest<ScoreRecordResp> request) {
                                view.loadDataError(request.response.message);
                                loadCall = null;
                            }

                            @Override
                            public void onReqResponse(HttpRequest<ScoreRecordResp> request) {
                                if (request.response.data != null
                                        && request.response.data.getData() != null) {
                                    // Later pages carry entries alone and are appended.
                                    view.loadMoreDataCompleted((request.response.data.getData().getData_list() != null) ?
                                                    request.response.data.getData().getData_list() : new ArrayList<>(0));
                                    view.loadDataFinished(request.response.data.getData().getData_list() == null
                                            || request.response.data.getData().getData_list().size() == 0
                                            || request.response.data.getData().getData_list().size() < 10);
                                    // A reply with data but an empty list still moves page on.
                                    page++;
                                } else {
                                    view.loadDataError(request.response.message);
                                }
                                loadCall = null;
                            }
                        });
    }
}
