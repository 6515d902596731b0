/*
 * Loads the user's browsing history page by page and turns each page into a flat list of date
 * headers and entries for the view. loadFirstData cancels any pending call and fetches page 1.
 * loadMoreData fetches currentPage + 1, but only when no call is pending, and every callback
 * clears request when it is done. DateUtils formats the dates, and ViewUtils decides whether the
 * list has ended.
 */
package com.melretia.app.presenter;

import android.text.TextUtils;

import com.melretia.app.bean.local.BrowseHistoryGroupBean;
import com.melretia.app.bean.response.BrowseHistoryResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.module.ViewUtils;
import com.melretia.app.contract.BrowseHistoryContract;
import com.melretia.app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class BrowseHistoryPresenterImpl implements BrowseHistoryContract.Presenter {
    private final BrowseHistoryContract.View view;
    /**
     * This is the last page loaded successfully. It stays 0 until the first page arrives, so an
     * early loadMoreData asks for page 1.
     */
    private int currentPage;
    private HttpRequest request;

    public BrowseHistoryPresenterImpl(BrowseHistoryContract.View view) {
        this.view = view;
    }

    private String formatDate(String date) {
        return DateUtils.formatDateMonthDaySec(date);
    }

    /**
     * Builds the rows for one page. A header entry comes before the first item. Each later item
     * with a non-empty update time gets a new header only when its formatted date differs from the
     * header value of the entry just before it. Every item then adds exactly one entry. groups is
     * local to each call, so page 2 starts with its own header even when its first date matches
     * the last date of page 1.
     */
    private List<BrowseHistoryGroupBean> buildGroups(List<BrowseHistoryResp.DataBean.DataListBean> dataList) {
        List<BrowseHistoryGroupBean> groups;
        // Null or empty input returns an empty list, so the view never receives null. Otherwise
        // the capacity starts at the item count and grows as headers are added.
        if (dataList != null && dataList.size() != 0) {
            groups = new ArrayList<>(dataList.size());
        } else {
            return new ArrayList<>(0);
        }
        for (int index = 0; index < dataList.size(); index++) {
            //添加头
            if (index > 0) {
                if (!TextUtils.isEmpty(dataList.get(index).getUpdate_time()) && !formatDate(dataList.get(index).getUpdate_time()).equals(groups.get(groups.size() - 1).header)) {
                    groups.add(new BrowseHistoryGroupBean(true, formatDate(dataList.get(index).getUpdate_time())));
                }
            } else {
                // The first item always gets a header, even when its update time is empty.
                groups.add(new BrowseHistoryGroupBean(true, formatDate(dataList.get(index).getUpdate_time())));
            }
            groups.add(new BrowseHistoryGroupBean(formatDate(dataList.get(index).getUpdate_time()), dataList.get(index)));
        }
        return groups;
    }

    @Override
    public void loadFirstData() {
        if (request != null) {
            request.cancel();
        }
        request = new HttpRequest.HttpRequestBuilder<BrowseHistoryResp>().urlPath("/Cms/History/index")
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view);
        request.call(BrowseHistoryResp.class, new ResponseListener<BrowseHistoryResp>() {

            @Override
            public void onReqFailure(HttpRequest<BrowseHistoryResp> request) {
                view.loadDataError(request.response.message);
                BrowseHistoryPresenterImpl.this.request = null;
            }

            @Override
            public void onReqResponse(HttpRequest<BrowseHistoryResp> request) {
                if (request.response.data != null && request.response.data.getData() != null) {
                    view.loadFirstDataCompleted(buildGroups(request.response.data.getData().getData_list()));
                    view.loadDataFinished(ViewUtils.isLoadFinished(request.response.data.getData().getData_list()));
                    // This is set only on success, so a failed refresh keeps the page count from
                    // before.
                    currentPage = 1;
                } else {
                    view.loadDataError(request.response.message);
                }
                BrowseHistoryPresenterImpl.this.request = null;
            }
        });
    }

    @Override
    public void loadMoreData() {
        // While a refresh or another page is still loading, that load is left to finish alone.
        if (request != null) {
            return;
        }
        request = new HttpRequest.HttpRequestBuilder<BrowseHistoryResp>().urlPath("/Cms/History/index")
                .addParam("p", String.valueOf(currentPage + 1))
                .get()
                .build()
                .bindLife(view);
        request.call(BrowseHistoryResp.class, new ResponseListener<BrowseHistoryResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<BrowseHistoryResp> request) {
                        view.loadDataError(request.response.message);
                        BrowseHistoryPresenterImpl.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<BrowseHistoryResp> request) {
                        if (request.response.data != null && request.response.data.getData() != null) {
                            view.loadMoreDataCompleted(buildGroups(request.response.data.getData().getData_list()));
                            view.loadDataFinished(ViewUtils.isLoadFinished(request.response.data.getData().getData_list()));
                            // The page advances only after a successful response, so a failed page
                            // is asked for again on the next call.
                            currentPage += 1;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        BrowseHistoryPresenterImpl.this.request = null;
                    }
                });
    }
}
