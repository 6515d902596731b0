/*
 * Runs the settings screen's update check and logout, keeping each request in a field so that its
 * cancel method can stop it. checkUpdate posts the local version and compares it with the server's
 * version through hasNewVersion. It tells the view whether a newer build exists, passing the
 * download url when one does and the message otherwise. logout posts once and reports success or
 * failure with the message.
 */
package com.melretia.app.presenter;

import android.text.TextUtils;

import com.melretia.app.bean.response.CheckUpdateResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.ResponseData;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.SettingsContract;

/**
 * 设       置
 */
public class SettingsPresenter implements SettingsContract.Presenter {

    private final SettingsContract.View view;

    private HttpRequest updateCall;

    private HttpRequest logoutCall;


    public SettingsPresenter(SettingsContract.View view) {
        this.view = view;
    }

    /**
     * Both cancel methods act only on a stored request and then clear it, so a repeat call, or a
     * call when nothing was sent, does nothing.
     */
    @Override
    public void cancelCheckUpdate() {
        if (updateCall != null) {
            updateCall.cancel();
            updateCall = null;
        }
    }

    @Override
    public void cancelLogout() {
        if (logoutCall != null) {
            logoutCall.cancel();
            logoutCall = null;
        }
    }

    @Override
    public void checkUpdate(final String version) {
        // The local version string is sent as the name parameter.
        updateCall = new HttpRequest.HttpRequestBuilder<CheckUpdateResp>()
                .urlPath("/bithq/index/check_update").addParam("name", version)
                .post().build().bindLife(view).call(CheckUpdateResp.class,
                        new ResponseListener<CheckUpdateResp>() {
                            @Override
                            public void onReqResponse(HttpRequest<CheckUpdateResp> request) {
                                if (request.response.data != null) {
                                    // A newer server version gives (true, true, url). An equal or
                                    // older one gives (true, false, message).
                                    if (hasNewVersion(version, request.response.data.getVersion())) {
                                        view.checkUpdateResult(true, true, request.response.data.getUrl());
                                    } else {
                                        view.checkUpdateResult(true, false, request.response.message);
                                    }
                                } else {
                                    // A reply without data counts as a failed check.
                                    view.checkUpdateResult(false, false, request.response.message);
                                }
                            }

                            @Override
                            public void onReqFailure(HttpRequest<CheckUpdateResp> request) {
                                view.checkUpdateResult(false, false, request.response.message);
                            }
                        });
    }

    /**
     * Splits both strings on dots and compares the parts as integers from left to right, returning
     * true only when the server version is newer. Comparing numbers rather than text puts server
     * 1.10 above local 1.9. Empty input gives false. So does any part that is not an integer,
     * after its stack trace is printed.
     */
    public boolean hasNewVersion(String localVersion, String serverVersion) {
        if (!TextUtils.isEmpty(localVersion) && !TextUtils.isEmpty(serverVersion)) {
            String[] localArray = localVersion.split("\\.");
            String[] serverArray = serverVersion.split("\\.");
            try {
                // When the local version has at least as many parts, only the server's parts are
                // compared and a tie is not newer: local 1.2.3 against server 1.2 gives false.
                if (localArray.length >= serverArray.length) {
                    for (int i = 0; i < serverArray.length; i++) {
                        if (Integer.parseInt(serverArray[i]) > Integer.parseInt(localArray[i])) {
                            return true;
                        } else if (Integer.parseInt(serverArray[i]) < Integer.parseInt(localArray[i])) {
                            return false;
                        }
                    }
                    return false;
                } else {
                    // When the server version has more parts, the local parts are compared first.
                    // Local 1.2 against server 1.2.1 matches on 1 and 2 and reaches true. Local
                    // 1.3 against server 1.2.9 stops at 2 < 3 and gives false.
                    for (int i = 0; i < localArray.length; i++) {
                        if (Integer.parseInt(serverArray[i]) > Integer.parseInt(localArray[i])) {
                            return true;
                        } else if (Integer.parseInt(serverArray[i]) != Integer.parseInt(localArray[i])) {
                            return false;
                        }
                    }
                    // same prefix, the server version has more parts
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void logout() {
        logoutCall = new HttpRequest.HttpRequestBuilder<ResponseData>()
                .urlPath("/user/user/logout").post().build().bindLife(view)
                .call(ResponseData.class,
                        new ResponseListener<ResponseData>() {
                            @Override
                            public void onReqResponse(HttpRequest<ResponseData> request) {
                                view.logoutResult(true, request.response.message);
                            }

                            @Override
                            public void onReqFailure(HttpRequest<ResponseData> request) {
                                view.logoutResult(false, request.response.message);
                            }
                        });
    }
}
