/*
 * Pages the coin rank list with first, more and cancel calls, and the view exposes its current
 * rows and an integer page type.
 */
package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.response.CoinRankResp;

import java.util.List;

public interface CoinRankContract {

    interface View extends ListDataView<CoinRankResp.DataBean.DataListBean> {

        List<CoinRankResp.DataBean.DataListBean> getDataList();
        int getPageType();
    }

    interface Presenter {

        void loadFirstData();
        void loadMoreData();
        void cancelLoadData();
    }
}
