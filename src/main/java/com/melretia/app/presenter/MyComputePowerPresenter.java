/*
 * Talks to the compute-power endpoints for one view. loadData fetches the score, checkIn posts a
 * sign-in, and getPower asks for power of a given type. checkIn and getPower keep their requests
 * in separate fields, so each cancel method cancels and forgets only its own request; loadData
 * keeps no handle. The two actions report a boolean with the response message, while loadData
 * reports the score or an error.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.MyComputePowerResp;
import com.melretia.app.contract.ComputePowerContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.ResponseData;
import com.melretia.app.http.callback.ResponseListener;

public class MyComputePowerPresenter implements ComputePowerContract.Presenter {

    /**
     * Latest check-in request. A second checkIn overwrites it without cancelling the first.
     */
    private HttpRequest checkInRequest;
    /**
     * Latest getPower request, handled like checkInRequest but independent of it.
     */
    private HttpRequest powerRequest;
    private final ComputePowerContract.View view;

    public MyComputePowerPresenter(ComputePowerContract.View view) {
        this.view = view;
    }

    @Override
    public void checkIn() {
        checkInRequest = new HttpRequest.HttpRequestBuilder<ResponseData>()
                .urlPath("/home/addon/execute?_addons=Sign&_controller=Sign&_action=sign")
                .post()
                .build()
                .bindLife(view)
                .call(ResponseData.class, new ResponseListener<ResponseData>() {
                    @Override
                    public void onReqFailure(HttpRequest<ResponseData> request) {
                        view.checkInResult(false, request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<ResponseData> request) {
                        // Success carries nothing beyond the message; the boolean tells the view
                        // which case it got.
                        view.checkInResult(true, request.response.message);
                    }
                });
    }

    @Override
    public void cancelCheckIn() {
        if (checkInRequest != null) {
            checkInRequest.cancel();
            checkInRequest = null;
        }
    }

    @Override
    public void getPower(int type) {
        // The type number goes out as its decimal string in the type query parameter; for example,
        // 2 becomes type=2.
        powerRequest = new HttpRequest.HttpRequestBuilder<ResponseData>()
                .urlPath("/User/ComputingPower/get_power")
                .addParam("type", String.valueOf(type))
                .get()
                .build()
                .bindLife(view)
                .call(ResponseData.class, new ResponseListener<ResponseData>() {
                    @Override
                    public void onReqFailure(HttpRequest<ResponseData> request) {
                        view.getPowerResult(false, request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<ResponseData> request) {
                        view.getPowerResult(true, request.response.message);
                    }
                });
    }

    @Override
    public void cancelGetPower() {
        if (powerRequest != null) {
            powerRequest.cancel();
            // Cleared after cancelling, so a second cancelGetPower does nothing.
            powerRequest = null;
        }
    }

    @Override
    public void loadData() {
        new HttpRequest.HttpRequestBuilder<MyComputePowerResp>()
                .urlPath("/User/ComputingPower/index")
                .get()
                .build()
                .bindLife(view)
                .call(MyComputePowerResp.class, new ResponseListener<MyComputePowerResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<MyComputePowerResp> request) {
                        view.loadDataError(request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MyComputePowerResp> request) {
                        // Both the outer data and its inner data must be present before getScore
                        // is read; otherwise the view gets loadDataError with the response
                        // message.
                        if (request.response.data == null || request.response.data.getData() == null) {
                            view.loadDataError(request.response.message);
                        } else {
                            view.loadDataCompleted(request.response.data.getData().getScore());
                        }
                    }
                });
    }
}
