/*
 * Wraps one pair of market-option entries as a row of a multi-type list, and works out its row
 * type from which entries are present.
 */
package com.melretia.app.bean.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melretia.app.bean.response.CoinMarketOptionResp;

public class CoinMarketGroupInfo implements MultiItemEntity {
    public static final int TYPE_COIN_RANK = 1;
    public static final int TYPE_COIN_MARK = 2;

    private CoinMarketOptionResp.DataBean.DataListBean.PairInfo0Bean pair_info0;
    private CoinMarketOptionResp.DataBean.DataListBean.PairInfo1Bean pair_info1;

    public CoinMarketGroupInfo(CoinMarketOptionResp.DataBean.DataListBean.PairInfo0Bean pair_info0,
                               CoinMarketOptionResp.DataBean.DataListBean.PairInfo1Bean pair_info1) {
        this.pair_info0 = pair_info0;
        this.pair_info1 = pair_info1;
    }

    /**
     * Only pair_info0 decides the type. For example, new CoinMarketGroupInfo(null, x) yields
     * TYPE_COIN_RANK (1), while any non-null pair_info0 yields TYPE_COIN_MARK (2) whatever
     * pair_info1 holds. The type is worked out again on each call, so a later setPair_info0
     * changes which layout the row gets.
     */
    @Override
    public int getItemType() {
        if (pair_info0 == null) {
            return TYPE_COIN_RANK;
        } else {
            return TYPE_COIN_MARK;
        }
    }

    public CoinMarketOptionResp.DataBean.DataListBean.PairInfo0Bean getPair_info0() {
        return pair_info0;
    }

    public CoinMarketOptionResp.DataBean.DataListBean.PairInfo1Bean getPair_info1() {
        return pair_info1;
    }

    /**
     * Passing null here makes the row report TYPE_COIN_RANK on the next getItemType call.
     */
    public void setPair_info0(CoinMarketOptionResp.DataBean.DataListBean.PairInfo0Bean pair_info0) {
        this.pair_info0 = pair_info0;
    }

    public void setPair_info1(CoinMarketOptionResp.DataBean.DataListBean.PairInfo1Bean pair_info1) {
        this.pair_info1 = pair_info1;
    }
}
