/*
 * Pages coin search results: a keyword starts the first page, later page calls take no keyword,
 * and loading can be cancelled.
 */
package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.response.CoinMarkSearchResp;

public class CoinMarketSearchContract {

    public interface View extends ListDataView<CoinMarkSearchResp.DataBean.DataListBean> {

    }

    public interface Presenter {

        void loadFirstData(String keyword);
        void loadMoreData();
        void cancelLoad();
    }
}
