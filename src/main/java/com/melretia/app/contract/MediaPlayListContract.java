package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.MediaPlayResp;

import java.util.List;

/**
 * Contract for a paged media list: the view reports the page id and receives results, and the
 * presenter triggers the loads.
 */
public interface MediaPlayListContract {

    interface View extends HttpCallTrackable {

        String getPageId();

        /**
         * Replaces the list with the first page; loadMoreDataCompleted appends a later page
         * instead.
         */
        void loadFirstDataCompleted(List<MediaPlayResp.DataBean.DataListBean> dataList);
        void loadMoreDataCompleted(List<MediaPlayResp.DataBean.DataListBean> dataList);
        /**
         * noMoreData tells the view that the last page came in, so it can end paging.
         */
        void loadDataFinished(boolean noMoreData);
        void loadDataError(String msg);
    }

    interface Presenter {

        void loadFirstData();
        void loadMoreData();
    }
}
