/*
 * Pages a home page list for a type string, which is passed on both first and later page requests.
 * Rows arrive through separate first and more callbacks, with a separate noMoreData signal and an
 * error message callback.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.HomePageListResp;

import java.util.List;

public interface HomePageListContract {

    interface View extends HttpCallTrackable {

        void loadFirstDataCompleted(List<HomePageListResp.DataBean.DataListBean> dataList);
        void loadMoreDataCompleted(List<HomePageListResp.DataBean.DataListBean> dataList);
        void loadDataFinished(boolean noMoreData);
        void loadDataError(String msg);
    }

    interface Presenter {
        void loadFirstData(String type);
        void loadMoreData(String type);
    }
}
