package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.BonusShopDetailResp;

public interface BonusShopDetailContract {

    interface View extends HttpCallTrackable {

        void loadGoodsInfoCompleted(BonusShopDetailResp.DataBean.InfoBean info);
        void loadGoodsExchangeResult(boolean success, String errMsg);
        void loadDataError(String msg);
    }

    interface Presenter {

        void loadGoodsInfo(String goodsId);
        /**
         * The recipient name, phone and address are passed exactly as given for the exchange.
         */
        void loadGoodsExchange(String goodsId, String name, String phone, String address);
        /**
         * Cancels an exchange request still in flight.
         */
        void cancelLoadGoodsExchange();
    }
}
