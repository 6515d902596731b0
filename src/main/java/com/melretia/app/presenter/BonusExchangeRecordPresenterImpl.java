/*
 * Loads the points-shop exchange history page by page for a scrolling list. loadFirstData always
 * restarts at page 1 and cancels whatever call request holds. loadMoreData asks for currentPage +
 * 1 and does nothing while any call is pending. Every callback clears request when it finishes,
 * and that is what lets the next loadMoreData through.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.BonusExchangeRecordResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.BonusExchangeRecordContract;

import java.util.ArrayList;

/**
 * Paged exchange history. currentPage holds the last page loaded successfully, and request holds
 * the call in flight.
 */
public class BonusExchangeRecordPresenterImpl implements BonusExchangeRecordContract.Presenter {
    private final BonusExchangeRecordContract.View view;
    /**
     * This is 0 until a first page succeeds, so a loadMoreData made before then asks for page 1.
     */
    private int currentPage;
    private HttpRequest request;

    public BonusExchangeRecordPresenterImpl(BonusExchangeRecordContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFirstData() {
        // A refresh takes priority over a pending first-page or next-page load: that load is
        // cancelled before the new page-1 call replaces it in request.
        if (request != null) {
            request.cancel();
        }
        request = new HttpRequest.HttpRequestBuilder<BonusExchangeRecordResp>().urlPath("/Scoreshop/Index/history")
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view);
        request.call(BonusExchangeRecordResp.class, new ResponseListener<BonusExchangeRecordResp>() {

            @Override
            public void onReqFailure(HttpRequest<BonusExchangeRecordResp> request) {
                view.loadDataError(request.response.message);
                BonusExchangeRecordPresenterImpl.this.request = null;
            }

            @Override
            public void onReqResponse(HttpRequest<BonusExchangeRecordResp> request) {
                if (request.response.data != null && request.response.data.getData() != null) {
                    // A missing list is sent as an empty one, so the view always gets a non-null
                    // list for the first page.
                    view.loadFirstDataCompleted(request.response.data.getData().getData_list() != null ? request.response.data.getData().getData_list() : new ArrayList<>(0));
                    // The end of the list is assumed when fewer than 10 rows arrive. For example,
                    // 7 rows give true, exactly 10 rows give false and allow another page, and a
                    // null list gives true.
                    view.loadDataFinished(request.response.data.getData().getData_list() == null || request.response.data.getData().getData_list().size() == 0 || request.response.data.getData().getData_list().size() < 10);
                    // This is set only on success, so a failed refresh keeps the earlier page
                    // number and more-data continues from there.
                    currentPage = 1;
                } else {
                    view.loadDataError(request.response.message);
                }
                // The field is cleared on both outcomes so that the next loadMoreData is not
                // blocked.
                BonusExchangeRecordPresenterImpl.this.request = null;
            }
        });
    }

    @Override
    public void loadMoreData() {
        // While a refresh or another page is still loading, that load is left to finish alone. The
        // more-data call is stored in request as well, so loadFirstData can cancel it.
        if (request != null) {
            return;
        }
        request = new HttpRequest.HttpRequestBuilder<BonusExchangeRecordResp>().urlPath("/Scoreshop/Index/history")
                .addParam("p", String.valueOf(currentPage + 1))
                .get()
                .build()
                .bindLife(view)
                .call(BonusExchangeRecordResp.class, new ResponseListener<BonusExchangeRecordResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<BonusExchangeRecordResp> request) {
                        view.loadDataError(request.response.message);
                        BonusExchangeRecordPresenterImpl.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<BonusExchangeRecordResp> request) {
                        if (request.response.data != null && request.response.data.getData() != null) {
                            view.loadMoreDataCompleted(request.response.data.getData().getData_list() != null ? request.response.data.getData().getData_list() : new ArrayList<>(0));
                            view.loadDataFinished(request.response.data.getData().getData_list() == null || request.response.data.getData().getData_list().size() == 0 || request.response.data.getData().getData_list().size() < 10);
                            // The page advances only after a successful response, so a failed page
                            // is asked for again next time. For example, after page 2 fails, the
                            // next call sends p=2 again.
                            currentPage += 1;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        BonusExchangeRecordPresenterImpl.this.request = null;
                    }
                });
    }
}
