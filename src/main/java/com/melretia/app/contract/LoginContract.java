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
         * isLogined tells whether the session is still signed in; it is meaningful only when
         * success is true.
         */
        void loadUserInfoResult(boolean success, boolean isLogined, UserInfoBean userInfo, String msg);

        void isLoginedResultAuto(boolean isLogined);
        void isLoginedResult(boolean success, boolean isLogined, String msg);
    }

    interface Presenter {

        void loadUserInfoAuto();
        void loadUserInfo();

        void isLoginedAuto();
        void isLogined();
    }
}
