package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.ScoreRecordResp;

import java.util.List;

/**
 * Contract for the score record list; the first page also carries the totals.
 */
public interface ScoreRecordContract {

    interface View extends HttpCallTrackable {
        /**
         * total and today arrive only with the first page; later pages deliver entries alone.
         */
        void loadFirstDataCompleted(String total, String today, List<ScoreRecordResp.DataBean.DataListBean> dataList);
        void loadMoreDataCompleted(List<ScoreRecordResp.DataBean.DataListBean> dataList);
        void loadDataFinished(boolean noMoreData);
        void loadDataError(String msg);
    }

    interface Presenter {

        void loadFirstData();
        void loadMoreData();

    }
}
