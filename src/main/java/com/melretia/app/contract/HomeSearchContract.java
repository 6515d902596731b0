/*
 * Searches the home page by keyword. The first and later pages each deliver the whole response,
 * and only the first-page call takes a keyword.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.HomeSearchResp;

public interface HomeSearchContract {

    interface View extends HttpCallTrackable {

        void loadFirstDataCompleted(HomeSearchResp data);
        void loadMoreDataCompleted(HomeSearchResp data);
        void loadDataError(String msg);

    }

    interface Presenter {

        void loadFirstData(String keyword);
        void loadMoreData();
    }
}
