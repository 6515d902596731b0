/*
 * Serves a login view with two login-state checks and two user-info loads. isLogined and
 * loadUserInfo report once with two flags: the first is true on success or on a failure that
 * isResponseErrorCode marks, and the second only on success. The Auto variants report only
 * outcomes they accept and retry after 20 seconds otherwise. The user-info loads keep their
 * request in a field, so a call while one is pending is ignored. The login-state checks are bound
 * to the view's lifecycle, while the user-info requests are not.
 */
package com.melretia.app.presenter;

import android.os.Handler;

import com.melretia.app.bean.response.UserInfoResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.ResponseData;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.LoginContract;

public class UserInfoPresenterImpl implements LoginContract.Presenter
{
    private final LoginContract.View view;
    /**
     * Non-null while a loadUserInfo request is pending; blocks duplicate requests.
     */
    private HttpRequest<UserInfoResp> userInfoCall;
    /**
     * Delay shared by both automatic retry paths: 20000 ms, or 20 seconds.
     */
    private final int retryDelayMs = 20000;
    /**
     * Non-null while a loadUserInfoAuto request or its chain is pending.
     */
    private HttpRequest<UserInfoResp> userInfoAutoCall;

    public UserInfoPresenterImpl(LoginContract.View view)
    {
        this.view = view;
    }

    @Override
    public void isLogined()
    {
        new HttpRequest.HttpRequestBuilder<ResponseData>().urlPath("/user/user/islogin")
                .get()
                .build()
                .bindLife(view)
                .call(ResponseData.class, new ResponseListener<ResponseData>()
                {
                    @Override
                    public void onReqFailure(HttpRequest<ResponseData> request)
                    {
                        // A failure marked by isResponseErrorCode reports (true, false); any other
                        // failure reports (false, false).
                        if (request.response.isResponseErrorCode())
                        {
                            view.isLoginedResult(true, false, request.response.message);
                        } else
                        {
                            view.isLoginedResult(false, false, request.response.message);
                        }
                    }

                    @Override
                    public void onReqResponse(HttpRequest<ResponseData> request)
                    {
                        // A response reports (true, true) with the server's message.
                        view.isLoginedResult(true, true, request.response.message);
                    }
                });
    }

    @Override
    public void isLoginedAuto()
    {
        new HttpRequest.HttpRequestBuilder<ResponseData>().urlPath("/user/user/islogin")
                .get()
                .build()
                .bindLife(view)
                .call(ResponseData.class, new ResponseListener<ResponseData>()
                {
                    @Override
                    public void onReqFailure(HttpRequest<ResponseData> request)
                    {
                        if (request.response.isResponseErrorCode())
                        {
                            // A failure marked as an error code ends the automatic checks with
                            // false.
                            view.isLoginedResultAuto(false);
                        } else
                        {
                            // Not an error from the server, so try again later
                            Handler handler = new Handler();
                            // Nothing keeps this handler, so the retry chain ends only when a
                            // response arrives or a failure carries an error code.
                            handler.postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    isLoginedAuto();
                                }
                            }, retryDelayMs);
                        }
                    }

                    @Override
                    public void onReqResponse(HttpRequest<ResponseData> request)
                    {
                        view.isLoginedResultAuto(true);
                    }
                });
    }

    @Override
    public void loadUserInfo()
    {
        // Ignores the call while an earlier loadUserInfo is still pending.
        if (userInfoCall == null)
        {
            userInfoCall = new HttpRequest.HttpRequestBuilder<UserInfoResp>().urlPath("/User/Index/index")
                    .get()
                    .build()
                    .call(UserInfoResp.class, new ResponseListener<UserInfoResp>()
                    {
                        @Override
                        public void onReqFailure(HttpRequest<UserInfoResp> request)
                        {

                            if (request.response.isResponseErrorCode())
                            {
                                view.loadUserInfoResult(true, false, null, request.response.message);
                            } else
                            {
                                view.loadUserInfoResult(false, false, null, request.response.message);
                            }

                            // Cleared only after the view is told, so a loadUserInfo made from
                            // inside that view callback is still ignored.
                            userInfoCall = null;
                        }

                        @Override
                        public void onReqResponse(HttpRequest<UserInfoResp> request)
                        {

                            if (request.response.data != null && request.response.data.getData() != null && request.response.data.getData().getUser_info() != null)
                            {
                                view.loadUserInfoResult(true, true, request.response.data.getData().getUser_info(), request.response.message);
                            } else
                            {
                                // A successful response without user info still reports success,
                                // with null info.
                                view.loadUserInfoResult(true, true, null, request.response.message);
                            }
                            userInfoCall = null;
                        }
                    });
        }
    }

    @Override
    public void loadUserInfoAuto()
    {
        // Ignores the call while an earlier automatic load is pending.
        if (userInfoAutoCall == null)
        {
            userInfoAutoCall = new HttpRequest.HttpRequestBuilder<UserInfoResp>().urlPath("/User/Index/index")
                    .get()
                    .build()
                    .call(UserInfoResp.class, new ResponseListener<UserInfoResp>()
                    {
                        @Override
                        public void onReqFailure(HttpRequest<UserInfoResp> request)
                        {
                            // Cleared before the retry is scheduled so the retried call passes the
                            // guard above.
                            userInfoAutoCall = null;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    loadUserInfoAuto();
                                }
                            }, retryDelayMs);
                        }

                        @Override
                        public void onReqResponse(HttpRequest<UserInfoResp> request)
                        {
                            if (request.response.data != null && request.response.data.getData() != null && request.response.data.getData().getUser_info() != null)
                            {
                                // Only complete user info reaches the view; the automatic path
                                // reports nothing else.
                                view.loadUserInfoResultAuto(request.response.data.getData().getUser_info());
                                userInfoAutoCall = null;
                            } else
                            {
                                // Missing user info is treated like a failure: the field is
                                // cleared and the load is retried after the same delay.
                                userInfoAutoCall = null;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        loadUserInfoAuto();
                                    }
                                }, retryDelayMs);
                            }
                        }
                    });
        }
    }
}
