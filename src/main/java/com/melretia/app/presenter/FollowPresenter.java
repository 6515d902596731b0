/*
 * Asks the server to follow a user by uid with a GET and lets at most one such request run at a
 * time through followCall. The view receives loadFollowAddResult with the success flag, whether
 * the returned follow_status equals 1, and the server message.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.AuthorFollowResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.FollowAddContract;

/**
 * 关       注
 */
public class FollowPresenter implements FollowAddContract.Presenter {

    private final FollowAddContract.View view;

    /**
     * Non-null while a follow request is in flight; both callbacks reset it to null so the next
     * call can send again.
     */
    private HttpRequest followCall;

    public FollowPresenter(FollowAddContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFollowAdd(String uid) {
        // A call made while a request is pending is dropped rather than queued, so a double tap
        // sends one request.
        if (followCall == null) {
            followCall = new HttpRequest.HttpRequestBuilder<AuthorFollowResp>()
                    .urlPath("/User/Follow/add").addParam("uid", uid)
                    .get().build().bindLife(view).call(AuthorFollowResp.class,
                            new ResponseListener<AuthorFollowResp>() {
                                @Override
                                public void onReqFailure(HttpRequest<AuthorFollowResp> request) {
                                    view.loadFollowAddResult(false, false, request.response.message);
                                    followCall = null;
                                }

                                @Override
                                public void onReqResponse(HttpRequest<AuthorFollowResp> request) {
                                    // A reply without data counts as a failure even though the
                                    // request itself succeeded.
                                    if (request.response.data != null) {
                                        view.loadFollowAddResult(true,
                                                (request.response.data.getFollow_status() == 1),
                                                request.response.message);
                                    } else {
                                        view.loadFollowAddResult(false, false, request.response.message);
                                    }
                                    followCall = null;
                                }
                            });
        }
    }
}
