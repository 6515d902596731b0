/*
 * Pages the home page follow feed into a generic list view that also reports an integer page type.
 */
package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.response.HomePageFollowResp;

public interface HomePageFollowContract {

    interface View extends ListDataView<HomePageFollowResp.DataBean.DataListBean> {

        int getPageType();
    }

    interface Presenter {
        void loadFirstData();
        void loadMoreData();
    }
}
