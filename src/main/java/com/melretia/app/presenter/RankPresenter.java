/*
 * Loads a ranked coin list page by page from one endpoint, taking the sort order from the view's
 * page type. Results go to the view as a first page or as an appended page. One request field
 * marks a running load: loadFirstData cancels and replaces it, loadMoreData returns while it is
 * set, and every callback clears it. page holds the last page received and changes only on replies
 * that carry data.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.CoinRankResp;
import com.melretia.app.contract.CoinRankContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.module.ViewUtils;

import java.util.ArrayList;

/**
 * RankPresenter
 *
 * 排行榜
 *
 * Ranking presenter; the view's page type picks the sort order and a page counter drives
 * load-more.
 */
public class RankPresenter implements CoinRankContract.Presenter {
    private final CoinRankContract.View view;

    /**
     * 0 until a first page arrives; a successful first load sets it to 1, and each successful
     * load-more adds one.
     */
    private int page;
    private HttpRequest<CoinRankResp> request;

    public RankPresenter(CoinRankContract.View view) {
        this.view = view;
    }

    /**
     * Page type 4 gives "chang" and 5 gives "chang_asc"; every other type sends an empty sortby.
     */
    private String sortKey(int viewPage) {
        String ret = "";
        switch (viewPage) {
            case 4:
                ret = "chang";
                break;
            case 5:
                ret = "chang_asc";
                break;
            default:
                break;
        }
        return ret;
    }

    @Override
    public void cancelLoadData() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    public void loadFirstData() {
        // A refresh cancels any running load, including a pending load-more, then takes over the
        // field.
        if (request != null) {
            request.cancel();
        }
        request = new HttpRequest.HttpRequestBuilder<CoinRankResp>()
                .urlPath("/bithq/index/index")
                .addParam("p", String.valueOf(1))
                .addParam("sortby", sortKey(view.getPageType()))
                .get()
                .build()
                .bindLife(view)
                .call(CoinRankResp.class, new ResponseListener<CoinRankResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<CoinRankResp> request) {
                        view.loadDataError(request.response.message);
                        // The outer field is cleared through RankPresenter.this because the
                        // parameter named request shadows it; otherwise loadMoreData would stay
                        // blocked.
                        RankPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<CoinRankResp> request) {
                        // Needs both the body and its inner data. A null list inside becomes an
                        // empty list for the view, while the raw list still goes to
                        // isLoadFinished.
                        if (request.response.data != null && request.response.data.getData() != null) {
                            view.loadFirstDataCompleted(
                                    request.response.data.getData().getData_list() != null ?
                                            request.response.data.getData().getData_list() : new ArrayList<CoinRankResp.DataBean.DataListBean>(0)
                            );
                            view.loadDataFinished(
                                    ViewUtils.isLoadFinished(
                                            request.response.data.getData().getData_list()
                                    )
                            );
                            // Reset only after page one arrived. A failed refresh keeps the old
                            // count, so the next load-more continues from it.
                            page = 1;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        RankPresenter.this.request = null;
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // While a refresh or another page is still loading, that load is left to finish alone.
        if (request != null) {
            return;
        }
        // Asks for p = page + 1, e.g. 3 when two pages have arrived, with the sort key read again
        // from the view.
        request = new HttpRequest.HttpRequestBuilder<CoinRankResp>()
                .urlPath("/bithq/index/index")
                .addParam("p", String.valueOf(page + 1))
                .addParam("sortby", sortKey(view.getPageType()))
                .get()
                .build()
                .bindLife(view)
                .call(CoinRankResp.class, new ResponseListener<CoinRankResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<CoinRankResp> request) {
                        view.loadDataError(request.response.message);
                        RankPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<CoinRankResp> request) {
                        if (request.response.data != null && request.response.data.getData() != null) {
                            view.loadMoreDataCompleted(
                                    request.response.data.getData().getData_list() != null ?
                                            request.response.data.getData().getData_list() : new ArrayList<CoinRankResp.DataBean.DataListBean>(0)
                            );
                            view.loadDataFinished(
                                    ViewUtils.isLoadFinished(
                                            request.response.data.getData().getData_list()
                                    )
                            );
                            // Only a reply with data moves the count on, so a failed page is
                            // requested again on the next load-more.
                            page ++;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        // Cleared on both branches, so a reply without data does not block later
                        // loads.
                        RankPresenter.this.request = null;
                    }
                });
    }
}
