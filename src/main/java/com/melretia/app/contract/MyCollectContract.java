/*
 * Pages the user's collected items and removes one by newsId. The same list position that
 * removeCollect takes also appears in the removal result callback, so the view can tell which row
 * the result is for.
 */
package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.response.MyCollectResp;

public interface MyCollectContract {

    interface View extends ListDataView<MyCollectResp.DataBean.DataListBean> {

        String getPageId();
        void removeCollectResult(int position, boolean success, String msg);
    }

    interface Presenter {
        void loadFirstData();
        void loadMoreData();
        void removeCollect(int position, String newsId);
    }
}
