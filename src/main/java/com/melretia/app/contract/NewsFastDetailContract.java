/*
 * Loads one fast-news item's detail by newsId, and the view receives the data bean or an error
 * message.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.NewsFastDetailResp;

public interface NewsFastDetailContract {

    interface View extends HttpCallTrackable {

        void loadDataCompleted(NewsFastDetailResp.DataBean resp);
        void loadDataError(String msg);
    }

    interface Presenter {

        void loadData(String newsId);
    }
}
