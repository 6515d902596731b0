/*
 * Updates single profile fields and the avatar. A field update is one POST in which the caller's
 * type is the parameter name and value its value, and both are echoed back to the view with the
 * result. The avatar takes two requests in order: the file is uploaded, then the returned path is
 * posted to /user/center/avatar. The view hears of success only after that second request.
 * profileCall holds the most recently started request, so cancelUpdate stops that one.
 */
package com.melretia.app.presenter;

import android.text.TextUtils;

import com.melretia.app.bean.response.UploadFileResp;
import com.melretia.app.http.ApiUrls;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.ResponseData;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.UpdateUserInfoContract;

/**
 * 用   户   信   息
 */
public class UserProfilePresenter implements UpdateUserInfoContract.Presenter {

    private final UpdateUserInfoContract.View view;

    private HttpRequest profileCall;


    public UserProfilePresenter(UpdateUserInfoContract.View view) {
        this.view = view;
    }

    /**
     * Cancels the stored request and clears it; a repeat call does nothing.
     */
    @Override
    public void cancelUpdate() {
        if (profileCall != null) {
            profileCall.cancel();
            profileCall = null;
        }
    }

    /**
     * type becomes the form field name itself, e.g. type "nickname" with value "abc" sends
     * nickname=abc. Both are passed back so the view knows which field changed.
     */
    @Override
    public void updateUserInfo(final String type, final String value) {
        profileCall = new HttpRequest.HttpRequestBuilder<ResponseData>()
                .urlPath("/user/center/profile")
                .addParam(type, value).post().build().bindLife(view)
                .call(ResponseData.class,
                        new ResponseListener<ResponseData>() {
                            @Override
                            public void onReqResponse(HttpRequest<ResponseData> request) {
                                view.updateUserInfoResult(true, request.response.message, type, value);
                            }

                            @Override
                            public void onReqFailure(HttpRequest<ResponseData> request) {
                                view.updateUserInfoResult(false, request.response.message, type, value);
                            }
                        });
    }

    @Override
    public void updateUserPhoto(String filePath) {
        // The file goes through uploadFile, with no post or get in the chain.
        profileCall = new HttpRequest.HttpRequestBuilder<UploadFileResp>()
                .urlPath("/home/upload/upload")
                .uploadFile(filePath).build().bindLife(view)
                .call(UploadFileResp.class,
                        new ResponseListener<UploadFileResp>() {
                            @Override
                            public void onReqResponse(HttpRequest<UploadFileResp> request) {
                                // The second step needs a non-empty path. Otherwise the upload
                                // counts as failed, with the server message.
                                if (request.response.data != null
                                        && !TextUtils.isEmpty(request.response.data.getPath())) {
                                    // The display url is built from the path before the second
                                    // request and reaches the view only if the avatar post
                                    // succeeds.
                                    final String imgUrl = ApiUrls.getUploadResultUrl(request.response.data.getPath());
                                    // Replacing profileCall here makes cancelUpdate target the
                                    // avatar post instead of the finished upload.
                                    profileCall = new HttpRequest.HttpRequestBuilder<ResponseData>()
                                            .urlPath("/user/center/avatar")
                                            .addParam("avatar[src]", request.response.data.getPath())
                                            .addParam("nocrop", "false")
                                            .post().build().bindLife(view)
                                            .call(ResponseData.class,
                                                    new ResponseListener<ResponseData>() {
                                                        @Override
                                                        public void onReqResponse(HttpRequest<ResponseData> request) {
                                                            view.updateUserPhotoResult(true, imgUrl, request.response.message);
                                                        }

                                                        @Override
                                                        public void onReqFailure(HttpRequest<ResponseData> request) {
                                                            view.updateUserPhotoResult(false, null, request.response.message);
                                                        }
                                                    });
                                } else {
                                    view.updateUserPhotoResult(false, null, request.response.message);
                                }
                            }

                            @Override
                            public void onReqFailure(HttpRequest<UploadFileResp> request) {
                                // When isResponseErrorCode() is true and data carries a non-empty
                                // message, that inner message is shown. Any other failure shows
                                // the top-level message.
                                if (request.response.isResponseErrorCode() && request.response.data != null
                                        && !TextUtils.isEmpty(request.response.data.getMessage())) {
                                    view.updateUserPhotoResult(false, null, request.response.data.getMessage());
                                } else {
                                    view.updateUserPhotoResult(false, null, request.response.message);
                                }
                            }
                        });
    }
}
