/*
 * Pages coin market groups into a generic list view, which also hands back its current rows
 * through getDataList.
 */
package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.local.CoinMarketGroupInfo;

import java.util.List;

public interface CoinMarketGroupContract {

    interface View extends ListDataView<CoinMarketGroupInfo> {
        List<CoinMarketGroupInfo> getDataList();
    }

    interface Presenter {

        void loadFirstData();
        void loadMoreData();
    }
}
