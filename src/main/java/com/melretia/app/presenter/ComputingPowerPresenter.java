/*
 * Calls the get_power endpoint by GET with an action type and a data id. The reply's message, if
 * any, goes to the view, and the user info held by UserManager is marked as changed. A single
 * request handle is kept so cancelGetPower can stop the call and clear it.
 */
package com.melretia.app.presenter;

import android.text.TextUtils;

import com.melretia.app.account.UserManager;
import com.melretia.app.contract.GetPowerContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.ResponseData;
import com.melretia.app.http.callback.ResponseListener;

public class ComputingPowerPresenter implements GetPowerContract.Presenter {
    private final GetPowerContract.View view;

    private HttpRequest request;

    public ComputingPowerPresenter(GetPowerContract.View view) {
        this.view = view;
    }

    @Override
    public void cancelGetPower() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    public void getPower(int type, String dataId) {
        // The type is sent as its decimal string, e.g. 2 becomes "2".
        request = new HttpRequest.HttpRequestBuilder<ResponseData>()
                .urlPath("/User/ComputingPower/get_power")
                .addParam("type", String.valueOf(type))
                .addParam("data_id", dataId)
                .get()
                .build()
                .bindLife(view)
                .call(ResponseData.class, new ResponseListener<ResponseData>() {
                    @Override
                    public void onReqFailure(HttpRequest<ResponseData> request) {

                    }

                    @Override
                    public void onReqResponse(HttpRequest<ResponseData> request) {
                        // The view hears only when the message is non-empty, and always with true.
                        // The user-info flag below is set on every response, whether or not it
                        // carries a message.
                        if (!TextUtils.isEmpty(request.response.message)) {
                            view.getPowerResult(true, request.response.message);
                        }
                        UserManager.getInstance().setUserInfoChangedTrue();
                    }
                });
    }
}
