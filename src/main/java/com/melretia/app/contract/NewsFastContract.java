package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.response.NewsFastResp;

import java.util.List;

/**
 * Contract for the fast news list with good and bad votes on each item.
 */
public interface NewsFastContract {

    interface View extends ListDataView<NewsFastResp.DataBean.DataListBean> {

        /**
         * isZan and newsId identify the item and the resulting state, so the view can update that
         * row without reloading the list.
         */
        void addNewsZanGoodResult(boolean isZan, boolean success, String msg, String newsId);
        void addNewsZanBadResult(boolean isZan, boolean success, String msg, String newsId);
        /**
         * Exposes the list the view currently holds so the presenter can read it.
         */
        List<NewsFastResp.DataBean.DataListBean> getDataList();
    }

    interface Presenter {

        void loadFirstData();
        void loadMoreData();
        void addNewsZanGood(String newsId);
        void addNewsZanBad(String newsId);
        void cancelLoad();
    }
}
