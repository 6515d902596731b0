package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.BonusShopResp;
import com.melretia.app.bean.response.ShopGoodsTypeResp;

import java.util.List;

/**
 * Contract for the bonus shop: goods categories, goods of one category, and the main list.
 */
public interface BonusShopContract {

    interface View extends HttpCallTrackable {

        /**
         * Categories come back with a message so the view can report a failed category load on its
         * own.
         */
        void loadGoodsTypeResult(List<ShopGoodsTypeResp.DataBean.DataListBean> dataList, String msg);
        void loadGoodsTypeListCompleted(List<BonusShopResp.DataBean.DataListBean> dataList);
        /**
         * score is the user's score, which arrives together with the goods list.
         */
        void loadDataCompleted(String score, List<BonusShopResp.DataBean.DataListBean> dataList);
        void loadDataError(String msg);
    }

    interface Presenter {

        void loadGoodsType();
        void loadGoodsTypeList(String typeId);
        void loadData();

    }
}
