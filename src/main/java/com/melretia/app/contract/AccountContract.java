/*
 * Pairs the presenter's sign-in, sign-up, captcha and password-reset requests with one result
 * callback each on the view. Every callback reports a success flag plus a message, and captchas
 * are requested separately for sign-in and for sign-up.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;

public interface AccountContract {

    interface View extends HttpCallTrackable {

        void signInResult(boolean success, String msg);
        void signUpResult(boolean success, String msg);
        void sendCaptchaResult(boolean success, String msg);
        void resetPwdResult(boolean success, String msg);
    }

    interface Presenter {

        void sendCaptchaSignIn(String account);
        void sendCaptchaSignUp(String account);

        void signIn(String account, String password);
        /**
         * password is passed along with the account and captcha at sign-up.
         */
        void signUp(String account, String captcha, String password);

        void resetPwd(String account, String captcha, String newPwd);
    }
}
