/*
 * Fetches invite data with one POST to /user/invite/my and hands the inner data object to the
 * view. A reply lacking data or its inner data goes to loadDataError with the server message, the
 * same route a failed request takes. Nothing is stored, so each loadData call sends a fresh
 * request that nothing here can cancel.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.ShareGetMoneyBean;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.ShareGetMoneyContract;

/**
 * 分     享     赚     钱
 */
public class ShareMoneyPresenter implements ShareGetMoneyContract.Presenter {

    private final ShareGetMoneyContract.View view;


    public ShareMoneyPresenter(ShareGetMoneyContract.View view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        new HttpRequest.HttpRequestBuilder<ShareGetMoneyBean>()
                .urlPath("/user/invite/my")
                .post().build().bindLife(view).call(ShareGetMoneyBean.class,
                        new ResponseListener<ShareGetMoneyBean>() {
                            @Override
                            public void onReqResponse(HttpRequest<ShareGetMoneyBean> request) {
                                // Both levels are checked, so loadDataCompleted never receives
                                // null.
                                if (request.response.data != null
                                        && request.response.data.getData() != null) {
                                    view.loadDataCompleted(request.response.data.getData());
                                } else {
                                    view.loadDataError(request.response.message);
                                }
                            }

                            @Override
                            public void onReqFailure(HttpRequest<ShareGetMoneyBean> request) {
                                view.loadDataError(request.response.message);
                            }
                        });
    }
}
