/*
 * Backs the points-shop screen with three loads. loadData fetches the user's score together with
 * the default goods list. loadGoodsType fetches the category list, and loadGoodsTypeList fetches
 * the goods for one category id. The two category calls are kept in fields so that a newer call
 * can cancel an older one, and each field is cleared by its own callbacks when its call ends. The
 * shop-home call is not tracked.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.BonusShopResp;
import com.melretia.app.bean.response.ShopGoodsTypeResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.BonusShopContract;

import java.util.ArrayList;

public class BonusShopPresenterImpl implements BonusShopContract.Presenter {
    private final BonusShopContract.View view;
    /**
     * This is the pending category-list call, or null once it has finished.
     */
    private HttpRequest goodsTypeRequest;
    /**
     * This is the pending goods-by-category call, or null once it has finished. loadGoodsType
     * cancels it as well.
     */
    private HttpRequest goodsListRequest;

    public BonusShopPresenterImpl(BonusShopContract.View view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        new HttpRequest.HttpRequestBuilder<BonusShopResp>().urlPath("/Scoreshop/index/index")
                .get()
                .build()
                .bindLife(view)
                .call(BonusShopResp.class, new ResponseListener<BonusShopResp>() {

                    @Override
                    public void onReqFailure(HttpRequest<BonusShopResp> request) {
                        view.loadDataError(request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<BonusShopResp> request) {
                        if (request.response.data != null && request.response.data.getData() != null) {
                            // The score and the list are delivered together, and a missing list
                            // becomes an empty one. Missing data, or a failure, goes to
                            // loadDataError instead.
                            view.loadDataCompleted(request.response.data.getData().getScore(), request.response.data.getData().getData_list() != null ? request.response.data.getData().getData_list() : new ArrayList<>(0));
                        } else {
                            view.loadDataError(request.response.message);
                        }
                    }
                });
    }

    @Override
    public void loadGoodsType() {
        // Reloading the categories cancels both pending calls first. This stops an older category
        // list, or goods from an earlier category choice, from running alongside the new load.
        if (goodsListRequest != null) {
            goodsListRequest.cancel();
        }
        if (goodsTypeRequest != null) {
            goodsTypeRequest.cancel();
        }
        goodsTypeRequest = new HttpRequest.HttpRequestBuilder<ShopGoodsTypeResp>().urlPath("/Scoreshop/Index/cate_list")
                .get()
                .build()
                .bindLife(view);
        goodsTypeRequest.call(ShopGoodsTypeResp.class, new ResponseListener<ShopGoodsTypeResp>() {

                    @Override
                    public void onReqFailure(HttpRequest<ShopGoodsTypeResp> request) {
                        view.loadGoodsTypeResult(null, request.response.message);
                        goodsTypeRequest = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<ShopGoodsTypeResp> request) {
                        if (request.response.data != null && request.response.data.getData() != null) {
                            // null and an empty list mean different things here. null comes from a
                            // failure or from missing data, while an empty list means the server
                            // answered with no categories.
                            view.loadGoodsTypeResult(request.response.data.getData().getData_list() != null ? request.response.data.getData().getData_list() : new ArrayList<>(0), request.response.message);
                        } else {
                            view.loadGoodsTypeResult(null, request.response.message);
                        }
                        goodsTypeRequest = null;
                    }
                });
    }

    @Override
    public void loadGoodsTypeList(String categoryId) {
        // Only the latest category choice stays in flight. Picking category A and then B before A
        // returns cancels A's call.
        if (goodsListRequest != null) {
            goodsListRequest.cancel();
        }
        goodsListRequest = new HttpRequest.HttpRequestBuilder<BonusShopResp>().urlPath("/Scoreshop/Index/lists")
                .addParam("cid", categoryId)
                .get()
                .build()
                .bindLife(view);
        goodsListRequest.call(BonusShopResp.class, new ResponseListener<BonusShopResp>() {

                    @Override
                    public void onReqFailure(HttpRequest<BonusShopResp> request) {
                        view.loadDataError(request.response.message);
                        goodsListRequest = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<BonusShopResp> request) {
                        if (request.response.data != null && request.response.data.getData() != null) {
                            view.loadGoodsTypeListCompleted(request.response.data.getData().getData_list() != null ? request.response.data.getData().getData_list() : new ArrayList<>(0));
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        goodsListRequest = null;
                    }
                });
    }
}
