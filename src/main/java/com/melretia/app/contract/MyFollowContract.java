/*
 * Pages follow-user beans into a generic list view through first-page and more-page calls.
 */
package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.response.MyFollowResp;

public interface MyFollowContract {

    interface View extends ListDataView<MyFollowResp.DataBean.FollowUserBean> {
    }

    interface Presenter {
        void loadFirstData();
        void loadMoreData();
    }
}
