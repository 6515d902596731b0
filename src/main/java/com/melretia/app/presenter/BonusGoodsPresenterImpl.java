/*
 * Backs a points-shop goods detail screen. loadGoodsInfo fetches one item's details by id, and
 * loadGoodsExchange posts an exchange order with the recipient's name, mobile and address. Only
 * the exchange call is kept in request, so cancelLoadGoodsExchange can stop it. The detail call is
 * not tracked and cannot be cancelled here.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.BonusShopDetailResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.ResponseData;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.BonusShopDetailContract;

/**
 * 积分商品详情Presenter
 */
public class BonusGoodsPresenterImpl implements BonusShopDetailContract.Presenter {
    private final BonusShopDetailContract.View view;
    /**
     * This holds the latest exchange call. The callbacks never reset it, so it stays set until
     * cancelLoadGoodsExchange clears it.
     */
    private HttpRequest request;

    public BonusGoodsPresenterImpl(BonusShopDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void cancelLoadGoodsExchange() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    public void loadGoodsExchange(String id, String name, String mobile, String address) {
        // This is sent as a POST. A second call replaces request without cancelling the first one.
        request = new HttpRequest.HttpRequestBuilder<ResponseData>().urlPath("/Scoreshop/index/exchange")
                .addParam("id", id)
                .addParam("name", name)
                .addParam("mobile", mobile)
                .addParam("address", address)
                .post()
                .build()
                .bindLife(view);
        request.call(ResponseData.class, new ResponseListener<ResponseData>() {

            @Override
            public void onReqFailure(HttpRequest<ResponseData> request) {
                view.loadGoodsExchangeResult(false, request.response.message);
            }

            @Override
            public void onReqResponse(HttpRequest<ResponseData> request) {
                // Any response that reaches this callback counts as success, whatever data it
                // carries. The server message is forwarded on both paths.
                view.loadGoodsExchangeResult(true, request.response.message);
            }
        });
    }

    @Override
    public void loadGoodsInfo(String id) {
        new HttpRequest.HttpRequestBuilder<BonusShopDetailResp>().urlPath("/Scoreshop/index/detail")
                .addParam("id", id)
                .get()
                .build()
                .bindLife(view)
                .call(BonusShopDetailResp.class, new ResponseListener<BonusShopDetailResp>() {

            @Override
            public void onReqFailure(HttpRequest<BonusShopDetailResp> request) {
                view.loadDataError(request.response.message);
            }

            @Override
            public void onReqResponse(HttpRequest<BonusShopDetailResp> request) {
                // Both the outer and the inner data must be present; otherwise the message is
                // shown as an error.
                if (request.response.data != null && request.response.data.getData() != null) {
                    view.loadGoodsInfoCompleted(request.response.data.getData().getInfo());
                } else {
                    view.loadDataError(request.response.message);
                }
            }
        });
    }
}
