/*
 * Renders coin search results, one row per coin. convert delegates each row to bindSearchResult,
 * which shows the symbol, a volume derived from total volume and price, the price, the market cap,
 * the change ratio and the logo.
 */
package com.melretia.app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.response.CoinMarkSearchResp;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.module.CoinPriceFormatter;
import com.melretia.app.module.ViewUtils;

import java.util.List;

public class CoinMarketSearchAdapter extends BaseQuickAdapter<CoinMarkSearchResp.DataBean.DataListBean, BaseViewHolder> {

    public CoinMarketSearchAdapter(List<CoinMarkSearchResp.DataBean.DataListBean> data) {
        super(R.layout.item_coin_market_search, data);
    }

    //定制化绑定每条数据
    protected void bindSearchResult(BaseViewHolder viewHolder, final CoinMarkSearchResp.DataBean.DataListBean item) {
        viewHolder.setText(R.id.tvCoinName, item.getSymbol());//币种
        viewHolder.setText(R.id.tvCoinVolume, "成交量" + CoinPriceFormatter.calculateCoinVolume(item.getTotal_volume(), item.getPrice()));//成交量
        viewHolder.setText(R.id.tvCoinMoney, CoinPriceFormatter.calculateCoinPrice(item.getPrice()));//价位

        // The market cap text is cleared when absent so a recycled row does not show the previous
        // coin's value; when present, the value is shown unformatted.
        if (!TextUtils.isEmpty(item.getMktcap_rmb())) {
            viewHolder.setText(R.id.tvCoinMktcap, "总市值" + item.getMktcap_rmb());//市值
        } else {
            viewHolder.setText(R.id.tvCoinMktcap, "");//市值
        }

        // Unlike the market lists, no click listener is registered for the ratio view.
        ViewUtils.setCoinChange(item.getChang(), viewHolder.getView(R.id.tvCoinRatio));//涨跌幅
        ImageUtils.displayImageWithAppLogo(mContext, item.getLogo_url(), viewHolder.getView(R.id.ivCoinIcon));//币种图片
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinMarkSearchResp.DataBean.DataListBean item) {
        bindSearchResult(helper, item);
    }


}
