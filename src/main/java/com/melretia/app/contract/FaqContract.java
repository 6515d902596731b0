/*
 * Pages FAQ entries into a generic list view through first-page and more-page calls.
 */
package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.response.FAQResp;

public interface FaqContract {

    interface View extends ListDataView<FAQResp.DataBean.DataListBean> {

    }

    interface Presenter {
        void loadFirstData();
        void loadMoreData();
    }
}
