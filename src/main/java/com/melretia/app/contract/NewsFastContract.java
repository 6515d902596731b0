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
         * isZan is the vote state after the call and status the server's status text, so the view
         * can update the voted row without reloading the list.
         */
        void addNewsZanGoodResult(boolean success, boolean isZan, String status, String msg);
        void addNewsZanBadResult(boolean success, boolean isZan, String status, String msg);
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
