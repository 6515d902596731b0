/*
 * Pages the coin market list with first, more and cancel calls. The view also exposes its current
 * rows and an integer page type for callers to read.
 */
package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.response.CoinMarketResp;

import java.util.List;

public interface CoinMarketContract {

    interface View extends ListDataView<CoinMarketResp.DataBean.DataListBean> {

        List<CoinMarketResp.DataBean.DataListBean> getDataList();
        int getPageType();
    }

    interface Presenter {

        void loadFirstData();
        void loadMoreData();
        void cancelLoadData();
    }
}
