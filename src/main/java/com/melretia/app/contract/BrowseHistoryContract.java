/*
 * Pages browse history into a generic list view as locally defined group beans.
 */
package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.local.BrowseHistoryGroupBean;

public interface BrowseHistoryContract {

    interface View extends ListDataView<BrowseHistoryGroupBean> {
    }

    interface Presenter {

        void loadFirstData();
        void loadMoreData();
    }
}
