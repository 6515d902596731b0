/*
 * Loads the share screen data bean in one call, and the view gets that bean or an error message.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.ShareGetMoneyBean;

public interface ShareGetMoneyContract {

    interface View extends HttpCallTrackable {

        void loadDataCompleted(ShareGetMoneyBean.DataBean dataBean);

        void loadDataError(String errMsg);
    }

    interface Presenter {

        void loadData();
    }
}
