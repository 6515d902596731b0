/*
 * Declares only view callbacks for the about-us screen: the loaded data bean on success, or a
 * message on error.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.AboutUsResp;

public interface AboutUsContract {

    interface View extends HttpCallTrackable {

        void loadDataCompleted(AboutUsResp.DataBeanX.DataBean resp);
        void showLoadError(String msg);
    }
}
