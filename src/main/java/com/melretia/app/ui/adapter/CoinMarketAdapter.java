/*
 * Renders market rows for trading pairs, each showing the base coin, "/quote coin", the raw price,
 * a converted price, the volume, the change ratio and an icon URL built from the symbol name.
 * convert delegates each row to bindCoinMarket. Taps on the ratio view reach the base adapter's
 * child-click listener.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.response.CoinMarketResp;
import com.melretia.app.http.ApiUrls;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.module.CoinPriceFormatter;
import com.melretia.app.module.ViewUtils;

import java.util.List;

public class CoinMarketAdapter extends BaseQuickAdapter<CoinMarketResp.DataBean.DataListBean, BaseViewHolder> {

    public CoinMarketAdapter(List<CoinMarketResp.DataBean.DataListBean> data) {
        super(R.layout.item_coin_market, data);
    }

    //定制化绑定每条数据
    protected void bindCoinMarket(BaseViewHolder viewHolder, final CoinMarketResp.DataBean.DataListBean item) {
        viewHolder.setText(R.id.tvCoinName, item.getFcoin());//币种
        viewHolder.setText(R.id.tvCoinAlias, "/" + item.getTcoin());//别名
        viewHolder.setText(R.id.tvCoinMoneyRaw, item.getPrice());//原始价位
        CoinMarketResp.DataBean.DataListBean.TcoinInfoBean tcoinInfo = item.getTcoin_info();
        if (tcoinInfo != null) {
            // The converted price is the quote coin's price times the pair price: e.g. "6000" ×
            // "0.05" gives 300.0. Any exception, including a null or non-numeric string, is
            // swallowed, and 0.0 is formatted instead.
            double money = 0.0;
            try {
                money = Double.valueOf(tcoinInfo.getPrice()) * Double.valueOf(item.getPrice());
            } catch (Exception e) {
            }
            viewHolder.setText(R.id.tvCoinMoney, CoinPriceFormatter.calculateCoinPrice(money));//取原始价位 * 计价币当前价格
        } else {
            viewHolder.setText(R.id.tvCoinMoney, CoinPriceFormatter.calculateCoinPrice(item.getPrice()));//价位
        }

        // Whether a figure appears depends on symbol info being present, but the figure itself
        // comes from the row's total volume; without symbol info only the label is shown.
        if (item.getSymbol_info() != null) {
            viewHolder.setText(R.id.tvCoinVolume, "成交量" + CoinPriceFormatter.calculateMarketVolume(item.getTotal_volume()));//成交量
        } else {
            viewHolder.setText(R.id.tvCoinVolume, "成交量");//成交量
        }
        ViewUtils.setCoinChange(item.getChang(), viewHolder.getView(R.id.tvCoinRatio));//涨跌幅
        viewHolder.addOnClickListener(R.id.tvCoinRatio);

        ImageUtils.displayImageWithAppLogo(mContext, ApiUrls.getCoinIconUrl(item.getSymbol_name()), viewHolder.getView(R.id.ivCoinIcon));//币种图片

    }

    @Override
    protected void convert(BaseViewHolder helper, CoinMarketResp.DataBean.DataListBean item) {
        bindCoinMarket(helper, item);
    }


}
