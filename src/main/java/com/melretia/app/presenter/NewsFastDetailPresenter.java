/*
 * Requests one item from /Kx/Index/detail by id and gives its payload to the view, or reports an
 * error with the server message. Calls are not tracked, so overlapping requests each report back
 * independently.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.NewsFastDetailResp;
import com.melretia.app.contract.NewsFastDetailContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;

public class NewsFastDetailPresenter implements NewsFastDetailContract.Presenter {

    private final NewsFastDetailContract.View view;

    public NewsFastDetailPresenter(NewsFastDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void loadData(String id) {
        new HttpRequest.HttpRequestBuilder<NewsFastDetailResp>()
                .urlPath("/Kx/Index/detail")
                .addParam("id", id)
                .get()
                .build()
                .bindLife(view)
                .call(NewsFastDetailResp.class, new ResponseListener<NewsFastDetailResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<NewsFastDetailResp> request) {
                        view.loadDataError(request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<NewsFastDetailResp> request) {
                        // Both the wrapper and its payload must be present. A response missing
                        // either is treated the same as a failure.
                        if (request.response.data != null && request.response.data.getData() != null) {
                            view.loadDataCompleted(request.response.data.getData());
                        } else {
                            view.loadDataError(request.response.message);
                        }
                    }
                });
    }
}
