/*
 * Sends the account requests (password reset, sign-in and sign-up codes, sign-in and sign-up),
 * each as one POST built with HttpRequest.HttpRequestBuilder, passed to bindLife with the view and
 * sent with call. Every method follows the same path: it fills the parameters from its arguments,
 * fires the request and answers through one view callback. That callback gets true only from
 * onReqResponse and false only from onReqFailure, together with the response's message. No request
 * is kept in a field, so nothing here can cancel one, and each repeated call sends a new request.
 */
package com.melretia.app.presenter;

import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.ResponseData;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.AccountContract;
import com.melretia.app.util.ValidateUtils;

/**
 * 注       册      登      录
 */
public class AccountPresenter implements AccountContract.Presenter {

    /**
     * Receives every result; the same object is handed to bindLife on each request.
     */
    private final AccountContract.View view;

    public AccountPresenter(AccountContract.View view) {
        this.view = view;
    }

    @Override
    public void resetPwd(String account, String code, String pwd) {
        new HttpRequest.HttpRequestBuilder<ResponseData>()
                .urlPath("/User/User/reset_password")
                .addParam("reg_type", ValidateUtils.validateEmail(account) ? "email" : "mobile")
                .addParam("mobile", account)
                .addParam("verify", code)
                .addParam("password", pwd)
                .post().build().bindLife(view).call(ResponseData.class,
                        new ResponseListener<ResponseData>() {
                            @Override
                            public void onReqFailure(HttpRequest<ResponseData> request) {
                                // The failure branch reports false with whatever message the
                                // response holds, so the view shows the server's text rather than
                                // its own.
                                view.resetPwdResult(false, request.response.message);
                            }

                            @Override
                            public void onReqResponse(HttpRequest<ResponseData> request) {
                                view.resetPwdResult(true, request.response.message);
                            }
                        });
    }

    /**
     * The endpoint is chosen by account type: an address that validateEmail accepts goes to
     * send_mail_verify, anything else to send_mobile_verify, with the account under mobile in both
     * cases.
     */
    @Override
    public void sendCaptchaSignIn(String account) {
        new HttpRequest.HttpRequestBuilder<ResponseData>()
                .urlPath(ValidateUtils.validateEmail(account) ? "/user/user/send_mail_verify" :
                        "/user/user/send_mobile_verify")
                .addParam("mobile", account)
                .addParam("title", "用户登录")
                .post().build().bindLife(view).call(ResponseData.class,
                        new ResponseListener<ResponseData>() {
                            @Override
                            public void onReqFailure(HttpRequest<ResponseData> request) {
                                // Sign-in and sign-up codes both answer through sendCaptchaResult,
                                // so the callback alone does not tell the view which of the two
                                // requests replied.
                                view.sendCaptchaResult(false, request.response.message);
                            }

                            @Override
                            public void onReqResponse(HttpRequest<ResponseData> request) {
                                view.sendCaptchaResult(true, request.response.message);
                            }
                        });
    }

    /**
     * Identical to sendCaptchaSignIn except for the title parameter, which carries the
     * registration title instead of the login one.
     */
    @Override
    public void sendCaptchaSignUp(String account) {
        new HttpRequest.HttpRequestBuilder<ResponseData>()
                .urlPath(ValidateUtils.validateEmail(account) ? "/user/user/send_mail_verify" :
                        "/user/user/send_mobile_verify")
                .addParam("mobile", account)
                .addParam("title", "用户注册")
                .post().build().bindLife(view).call(ResponseData.class,
                        new ResponseListener<ResponseData>() {
                            @Override
                            public void onReqFailure(HttpRequest<ResponseData> request) {
                                view.sendCaptchaResult(false, request.response.message);
                            }

                            @Override
                            public void onReqResponse(HttpRequest<ResponseData> request) {
                                view.sendCaptchaResult(true, request.response.message);
                            }
                        });
    }

    /**
     * Sends the account under the key account rather than mobile and skips the email check, so
     * both account types are posted to /user/user/login in the same way.
     */
    @Override
    public void signIn(String account, String pwd) {
        new HttpRequest.HttpRequestBuilder<ResponseData>()
                .urlPath("/user/user/login").addParam("account", account)
                .addParam("password", pwd)
                .post().build().bindLife(view).call(ResponseData.class,
                        new ResponseListener<ResponseData>() {
                            @Override
                            public void onReqFailure(HttpRequest<ResponseData> request) {
                                view.signInResult(false, request.response.message);
                            }

                            @Override
                            public void onReqResponse(HttpRequest<ResponseData> request) {
                                view.signInResult(true, request.response.message);
                            }
                        });
    }

    /**
     * Uses the same reg_type rule as resetPwd and sends user_type fixed at "1"; the code goes in
     * verify.
     */
    @Override
    public void signUp(String account, String code, String pwd) {
        new HttpRequest.HttpRequestBuilder<ResponseData>()
                .urlPath("/user/user/register").addParam("reg_type", ValidateUtils.validateEmail(account) ? "email" : "mobile")
                .addParam("user_type", "1")
                .addParam("mobile", account)
                .addParam("password", pwd)
                .addParam("verify", code)
                .post().build().bindLife(view).call(ResponseData.class,
                        new ResponseListener<ResponseData>() {
                            @Override
                            public void onReqFailure(HttpRequest<ResponseData> request) {
                                view.signUpResult(false, request.response.message);
                            }

                            @Override
                            public void onReqResponse(HttpRequest<ResponseData> request) {
                                view.signUpResult(true, request.response.message);
                            }
                        });
    }
}
