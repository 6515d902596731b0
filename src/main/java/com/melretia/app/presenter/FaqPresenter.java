/*
 * Loads the FAQ list in a single GET and reports it to the view. There is no paging, so
 * loadMoreData does nothing, and each response marks loading as finished. A missing data layer or
 * a failed request goes to loadDataError with the response message.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.FAQResp;
import com.melretia.app.contract.FaqContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;

import java.util.ArrayList;

public class FaqPresenter implements FaqContract.Presenter {

    private final FaqContract.View view;

    public FaqPresenter(FaqContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFirstData() {
        new HttpRequest.HttpRequestBuilder<FAQResp>()
                .urlPath("/Cms/Index/problem")
                .get()
                .build()
                .bindLife(view)
                .call(FAQResp.class, new ResponseListener<FAQResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<FAQResp> request) {
                        view.loadDataError(request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<FAQResp> request) {
                        if (request.response.data == null || request.response.data.getData() == null) {
                            view.loadDataError(request.response.message);
                        } else {
                            // A null entry list is swapped for an empty one, so the view always
                            // receives a list.
                            view.loadFirstDataCompleted(request.response.data.getData().getData_list() == null
                                    ? new ArrayList<>(0)
                                    : request.response.data.getData().getData_list());
                        }
                        // Runs after both the error branch and the success branch of a response,
                        // telling the view no further pages exist. It is not reached from
                        // onReqFailure.
                        view.loadDataFinished(true);
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // no-op
    }
}
