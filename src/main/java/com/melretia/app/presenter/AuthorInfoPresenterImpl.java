/*
 * Fetches an author's home-page profile by uid with a single GET and reports the outcome to the
 * view through one callback, loadAuthorInfoResult. A successful reply passes the inner data object
 * along with the server message. A failure, or a reply with no data, passes null with the message,
 * so the view must treat null as nothing to show. The call is not stored anywhere, so it cannot be
 * cancelled here.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.AuthorInfoResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.AuthorInfoContract;

/**
 * 作者首页
 */

public class AuthorInfoPresenterImpl implements AuthorInfoContract.Presenter {
    private final AuthorInfoContract.View view;

    public AuthorInfoPresenterImpl(AuthorInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void loadAuthorInfo(String uid) {
        new HttpRequest.HttpRequestBuilder<AuthorInfoResp>().urlPath("/User/Index/home")
                .addParam("uid", uid)
                .get()
                .build()
                .bindLife(view)
                .call(AuthorInfoResp.class, new ResponseListener<AuthorInfoResp>() {

            @Override
            public void onReqFailure(HttpRequest<AuthorInfoResp> request) {
                view.loadAuthorInfoResult(null, request.response.message);
            }

            @Override
            public void onReqResponse(HttpRequest<AuthorInfoResp> request) {
                if (request.response.data != null){
                    view.loadAuthorInfoResult(request.response.data.getData(), request.response.message);
                }else {
                    view.loadAuthorInfoResult(null, request.response.message);
                }
            }
        });
    }
}
