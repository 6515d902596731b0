/*
 * Sends a feedback message with the sender's name and phone as a POST, and reports success or
 * failure back to the view with the response message. The request is kept in feedbackRequest so
 * cancelFeedback can call cancel on it. After that the field is cleared, so a repeated cancel does
 * nothing.
 */
package com.melretia.app.presenter;

import com.melretia.app.contract.FeedbackContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.ResponseData;
import com.melretia.app.http.callback.ResponseListener;

public class FeedbackPresenter implements FeedbackContract.Presenter {

    /**
     * Holds the most recent feedback request. A second feedback call overwrites it, leaving only
     * the newest one reachable by cancelFeedback.
     */
    private HttpRequest feedbackRequest;
    private final FeedbackContract.View view;

    public FeedbackPresenter(FeedbackContract.View view) {
        this.view = view;
    }

    @Override
    public void feedback(String feedback, String name, String phone) {
        feedbackRequest = new HttpRequest.HttpRequestBuilder<ResponseData>()
                .urlPath("/home/addon/execute?_addons=Enquiry&_controller=Enquiry&_action=add")
                .addParam("name", name)
                .addParam("content", feedback)
                .addParam("mobile", phone)
                .post()
                .build()
                .bindLife(view)
                .call(ResponseData.class, new ResponseListener<ResponseData>() {
                    @Override
                    public void onReqFailure(HttpRequest<ResponseData> request) {
                        view.feedbackResult(false, request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<ResponseData> request) {
                        view.feedbackResult(true, request.response.message);
                    }
                });
    }

    @Override
    public void cancelFeedback() {
        if (feedbackRequest != null) {
            feedbackRequest.cancel();
            feedbackRequest = null;
        }
    }
}
