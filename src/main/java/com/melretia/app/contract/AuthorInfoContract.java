/*
 * Loads an author's info by uid, and the view gets the data bean and a message in one callback.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.AuthorInfoResp;

public interface AuthorInfoContract {

    interface View extends HttpCallTrackable {

        void loadAuthorInfoResult(AuthorInfoResp.DataBean info, String msg);
    }

    interface Presenter {

        void loadAuthorInfo(String uid);
    }
}
