/*
 * Requests one item from /user/message/detail by id and passes its user_message_info to the view,
 * or reports an error. Requests are not tracked, so repeated calls can overlap, and each result
 * reaches the view in whatever order the responses arrive.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.MyMessageDetailBean;
import com.melretia.app.contract.MyMessageDetailContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;

public class MyMessageDetailPresenter implements MyMessageDetailContract.Presenter {

    private final MyMessageDetailContract.View view;

    public MyMessageDetailPresenter(MyMessageDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void loadData(String id) {
        // The id is sent as given, and the request is tied to the view's lifecycle through
        // bindLife.
        new HttpRequest.HttpRequestBuilder<MyMessageDetailBean>()
                .urlPath("/user/message/detail")
                .addParam("id", id)
                .get()
                .build()
                .bindLife(view)
                .call(MyMessageDetailBean.class, new ResponseListener<MyMessageDetailBean>() {
                    @Override
                    public void onReqFailure(HttpRequest<MyMessageDetailBean> request) {
                        view.loadDataError(request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MyMessageDetailBean> request) {
                        // All three levels must be non-null. A missing level at any depth falls
                        // back to loadDataError with the server message.
                        if (request.response.data != null &&
                                request.response.data.getData() != null &&
                                request.response.data.getData().getUser_message_info() != null) {
                            view.loadDataResult(request.response.data.getData().getUser_message_info());
                        } else {
                            view.loadDataError(request.response.message);
                        }
                    }
                });
    }
}
