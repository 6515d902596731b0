/*
 * Fetches the user's marked pairs page by page from one endpoint. Each entry becomes a
 * CoinMarketGroupInfo built from its two pair infos, and the groups go to the view as a first page
 * or an appended page. loadFirstData cancels and replaces any running load, while loadMoreData
 * does nothing until a callback has cleared the field. Both callbacks clear it on success, on a
 * reply without data and on failure alike.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.local.CoinMarketGroupInfo;
import com.melretia.app.bean.response.CoinMarketOptionResp;
import com.melretia.app.contract.CoinMarketGroupContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.module.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * OptionMarketPresenter
 *
 * 自选行情
 *
 * Presenter for the user's own watch-list market page; it keeps at most one tracked request
 * and a page counter that only a successful response advances.
 */
public class OptionMarketPresenter implements CoinMarketGroupContract.Presenter {
    private final CoinMarketGroupContract.View view;

    /**
     * 0 until page one arrives, so a load-more before that asks for page 1.
     */
    private int page;
    /**
     * Raw-typed handle, non-null only while a load runs; loadMoreData uses it as its busy check.
     */
    private HttpRequest request;

    public OptionMarketPresenter(CoinMarketGroupContract.View view) {
        this.view = view;
    }

    /**
     * Always returns a non-null list; null or empty input gives an empty one. Entries whose two
     * pair infos are both null are dropped, while an entry with only one is kept with the other
     * side null; e.g. three entries where only the middle one has neither give two groups.
     */
    private List<CoinMarketGroupInfo> buildGroupInfos(List<CoinMarketOptionResp.DataBean.DataListBean> list) {
        List<CoinMarketGroupInfo> groupInfos;
        if (list == null || list.size() == 0) {
            groupInfos = new ArrayList<>(0);
        } else {
            // The input size is the capacity, since entries are only ever dropped, never added.
            groupInfos = new ArrayList<>(list.size());
            for (CoinMarketOptionResp.DataBean.DataListBean item : list) {
                if (item.getPair_info0() == null && item.getPair_info1() == null) {
                    //数据无效
                    continue;
                }
                groupInfos.add(
                        new CoinMarketGroupInfo(
                                item.getPair_info0(),
                                item.getPair_info1()
                        )
                );
            }
        }

        return groupInfos;
    }

    @Override
    public void loadFirstData() {
        // A refresh cancels a running first load or load-more, then takes over the field just
        // below.
        if (request != null) {
            request.cancel();
        }
        // The first load sends type 0 with p 1.
        request = new HttpRequest.HttpRequestBuilder<CoinMarketOptionResp>()
                .urlPath("/Bithq/Mark/my")
                .addParam("type", "0")
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view)
                .call(CoinMarketOptionResp.class, new ResponseListener<CoinMarketOptionResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<CoinMarketOptionResp> request) {
                        view.loadDataError(request.response.message);
                        // The outer field is named through OptionMarketPresenter.this because the
                        // callback parameter shadows it. Clearing it lets the next loadMoreData
                        // run.
                        OptionMarketPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<CoinMarketOptionResp> request) {
                        // Body and inner data must both exist; the list inside may still be null,
                        // which buildGroupInfos turns into an empty list.
                        if (request.response.data != null && request.response.data.getData() != null) {
                            view.loadFirstDataCompleted(
                                    buildGroupInfos(request.response.data.getData().getData_list())
                            );
                            // The raw list, not the filtered groups, goes to
                            // ViewUtils.isLoadFinished, so dropped entries do not change what
                            // loadDataFinished receives.
                            view.loadDataFinished(
                                    ViewUtils.isLoadFinished(
                                            request.response.data.getData().getData_list()
                                    )
                            );
                            // Page goes to 1 only when page one arrived; without data the view
                            // is told the message.
                            page = 1;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        OptionMarketPresenter.this.request = null;
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // While a refresh or another page is still loading, that load is left to finish alone.
        if (request != null) {
            return;
        }
        // Requests page + 1, e.g. p 3 after two pages have arrived. Only p is sent here, without
        // the type parameter of the first load.
        request = new HttpRequest.HttpRequestBuilder<CoinMarketOptionResp>()
                .urlPath("/Bithq/Mark/my")
                .addParam("p", String.valueOf(page + 1))
                .get()
                .build()
                .bindLife(view)
                .call(CoinMarketOptionResp.class, new ResponseListener<CoinMarketOptionResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<CoinMarketOptionResp> request) {
                        view.loadDataError(request.response.message);
                        // Clearing the outer field lets a later loadMoreData retry the same page.
                        OptionMarketPresenter.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<CoinMarketOptionResp> request) {
                        if (request.response.data != null && request.response.data.getData() != null) {
                            // Goes through buildGroupInfos like the first page, so invalid entries
                            // are filtered here too.
                            view.loadMoreDataCompleted(
                                    buildGroupInfos(request.response.data.getData().getData_list())
                            );
                            view.loadDataFinished(
                                    ViewUtils.isLoadFinished(
                                            request.response.data.getData().getData_list()
                                    )
                            );
                            // Page advances only when a page arrived, so the next load asks for
                            // the same page again after a reply without data.
                            page ++;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        OptionMarketPresenter.this.request = null;
                    }
                });
    }
}
