/*
 * Renders a coin ranking list, one row per coin. convert delegates each row to bindCoinRank, which
 * shows the symbol, a volume derived from total volume and price, the formatted price, the change
 * ratio and the logo.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.response.CoinRankResp;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.module.CoinPriceFormatter;
import com.melretia.app.module.ViewUtils;

import java.util.List;

public class CoinRankAdapter extends BaseQuickAdapter<CoinRankResp.DataBean.DataListBean, BaseViewHolder> {

    public CoinRankAdapter(List<CoinRankResp.DataBean.DataListBean> data) {
        super(R.layout.item_coin_rank, data);
    }

    //绑定每条数据
    protected void bindCoinRank(BaseViewHolder viewHolder, final CoinRankResp.DataBean.DataListBean item) {
        viewHolder.setText(R.id.tvCoinName, item.getSymbol());//币种
        viewHolder.setText(R.id.tvCoinVolume, "成交量" + CoinPriceFormatter.calculateCoinVolume(item.getTotal_volume(), item.getPrice()));//成交量
        viewHolder.setText(R.id.tvCoinMoney, CoinPriceFormatter.calculateCoinPrice(item.getPrice()));//价位

        // The ratio view is styled by the shared helper but gets no click listener, so taps on it
        // are not reported as child clicks.
        ViewUtils.setCoinChange(item.getChang(), viewHolder.getView(R.id.tvCoinRatio));//涨跌幅
        ImageUtils.displayImageWithAppLogo(mContext, item.getLogo_url(), viewHolder.getView(R.id.ivCoinIcon));//币种图片
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinRankResp.DataBean.DataListBean item) {
        bindCoinRank(helper, item);
    }


}
