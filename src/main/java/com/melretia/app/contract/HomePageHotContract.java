/*
 * Pages the hot home page feed. First and later pages arrive through separate callbacks, each with
 * the whole data bean, and loadDataFinished carries a noMoreData flag.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.HomePageHotResp;

public interface HomePageHotContract {

    interface View extends HttpCallTrackable {

        void loadFirstDataCompleted(HomePageHotResp.DataBean data);
        void loadMoreDataCompleted(HomePageHotResp.DataBean data);
        void loadDataFinished(boolean noMoreData);
        void loadDataError(String msg);
    }

    interface Presenter {

        void loadFirstData();
        void loadMoreData();
    }
}
