/*
 * Loads the join-group screen data and can cancel that load. The view receives the nested data
 * bean or an error message.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.JoinGroupResp;

public interface JoinGroupContract {

    interface View extends HttpCallTrackable {

        void loadDataCompleted(JoinGroupResp.DataBeanX.DataBean data);
        void showLoadError(String msg);
    }

    interface Presenter {

        void loadData();
        void cancelLoadData();
    }
}
