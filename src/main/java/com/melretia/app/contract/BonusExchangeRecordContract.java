/*
 * Pages the bonus exchange records through first-page and more-page calls, with rows going to a
 * generic list view.
 */
package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.response.BonusExchangeRecordResp;

public interface BonusExchangeRecordContract {

    interface View extends ListDataView<BonusExchangeRecordResp.DataBean.DataListBean> {

    }

    interface Presenter {

        void loadFirstData();
        void loadMoreData();
    }
}
