package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.common.UserInfoBean;

public interface LoginContract {

    interface View extends HttpCallTrackable {

        /**
         * The Auto variants run without user action and report only a result, with no message to
         * display.
         */
        void loadUserInfoResultAuto(UserInfoBean userInfo);
        /**
         * isNew marks a newly created account so the view can take a different path.
         */
        void loadUserInfoResult(boolean success, boolean isNew, UserInfoBean userInfo, String msg);

        void isLoginedResultAuto(boolean success);
        void isLoginedResult(boolean success, boolean isNew, String msg);
    }

    interface Presenter {

        void loadUserInfoAuto();
        void loadUserInfo();

        void isLoginedAuto();
        void isLogined();
    }
}
