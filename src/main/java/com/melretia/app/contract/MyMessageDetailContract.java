/*
 * Loads one message's detail by messageId. The view gets the user message info bean on success, or
 * an error message otherwise.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.MyMessageDetailBean;

public interface MyMessageDetailContract {

    public interface View extends HttpCallTrackable {

        void loadDataResult(MyMessageDetailBean.DataBean.UserMessageInfoBean infoBean);
        void loadDataError(String errMsg);
    }

    public interface Presenter {

        void loadData(String messageId);
    }
}
