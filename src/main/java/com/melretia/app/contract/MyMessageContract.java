/*
 * Pages the user's messages into a generic list view through first-page and more-page calls.
 */
package com.melretia.app.contract;

import com.melretia.app.base.ListDataView;
import com.melretia.app.bean.response.MyMessageBean;

public interface MyMessageContract {

    public interface View extends ListDataView<MyMessageBean.DataBean.MessageListBean> {

    }

    public interface Presenter {

        void loadFirstData();

        void loadMoreData();
    }
}
