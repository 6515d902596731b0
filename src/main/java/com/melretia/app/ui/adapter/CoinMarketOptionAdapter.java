/*
 * Renders a mixed list where each row is either a rank-style row or a market-style pair row,
 * chosen by the item's type. The constructor maps each type to a layout. convert goes through
 * bindGroupInfo, which sends market rows to the pair_info0 binder and all other rows to the
 * pair_info1 binder.
 */
package com.melretia.app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.local.CoinMarketGroupInfo;
import com.melretia.app.bean.response.CoinMarketOptionResp;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.module.CoinPriceFormatter;
import com.melretia.app.module.ViewUtils;

import java.util.List;

public class CoinMarketOptionAdapter extends BaseMultiItemQuickAdapter<CoinMarketGroupInfo, BaseViewHolder> {

    public CoinMarketOptionAdapter(List<CoinMarketGroupInfo> data) {
        super(data);
        // Rank rows use the rank list's layout and market rows use the market list's layout.
        addItemType(CoinMarketGroupInfo.TYPE_COIN_RANK, R.layout.item_coin_rank);
        addItemType(CoinMarketGroupInfo.TYPE_COIN_MARK, R.layout.item_coin_market);
    }

    //定制化绑定每条数据
    private void bindPairInfo0(BaseViewHolder viewHolder, final CoinMarketOptionResp.DataBean.DataListBean.PairInfo0Bean item) {
        ImageUtils.displayImageWithAppLogo(mContext, item.getLogo_url(), viewHolder.getView(R.id.ivCoinIcon));//币种图片
        viewHolder.setText(R.id.tvCoinName, item.getFcoin());//币种
        // An empty quote coin leaves the alias blank rather than showing a lone slash.
        viewHolder.setText(R.id.tvCoinAlias, TextUtils.isEmpty(item.getTcoin()) ? "" : "/" + item.getTcoin());//别名
        viewHolder.setText(R.id.tvCoinMoneyRaw, item.getPrice());//原始价位
        CoinMarketOptionResp.DataBean.DataListBean.PairInfo0Bean.TcoinInfoBean tcoinInfo = item.getTcoin_info();
        if (tcoinInfo != null) {
            // Uses the same conversion as the market list, e.g. 6000 × 0.05 = 300.0. Only a
            // NumberFormatException is caught here, and in that case money stays at 0.0.
            double money = 0.0;
            try {
                money = Double.valueOf(tcoinInfo.getPrice()) * Double.valueOf(item.getPrice());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            viewHolder.setText(R.id.tvCoinMoney, CoinPriceFormatter.calculateCoinPrice(money));//取原始价位 * 计价币当前价格
        } else {
            viewHolder.setText(R.id.tvCoinMoney, CoinPriceFormatter.calculateCoinPrice(item.getPrice()));//价位
        }
        viewHolder.setText(R.id.tvCoinVolume, "成交量" + CoinPriceFormatter.calculateMarketVolume(item.getTotal_volume()));//成交量
        ViewUtils.setCoinChange(item.getChang(), viewHolder.getView(R.id.tvCoinRatio));//涨跌幅
        viewHolder.addOnClickListener(R.id.tvCoinRatio);
    }

    private void bindPairInfo1(BaseViewHolder viewHolder, final CoinMarketOptionResp.DataBean.DataListBean.PairInfo1Bean item) {
        ImageUtils.displayImageWithAppLogo(mContext, item.getLogo_url(), viewHolder.getView(R.id.ivCoinIcon));//币种图片
        viewHolder.setText(R.id.tvCoinName, item.getSymbol());//币种
        // Volume here is derived from both the total volume and the price. No click listener is
        // registered for the ratio view on these rows.
        viewHolder.setText(R.id.tvCoinVolume, "成交量" + CoinPriceFormatter.calculateCoinVolume(item.getTotal_volume(), item.getPrice()));//成交量
        viewHolder.setText(R.id.tvCoinMoney, CoinPriceFormatter.calculateCoinPrice(item.getPrice()));//价位
        ViewUtils.setCoinChange(item.getChang(), viewHolder.getView(R.id.tvCoinRatio));//涨跌幅
    }

    protected void bindGroupInfo(BaseViewHolder viewHolder, CoinMarketGroupInfo item) {
        // Goes by the row's view type, not by which pair field is filled; any type other than the
        // market type is bound from pair_info1.
        if (viewHolder.getItemViewType() == CoinMarketGroupInfo.TYPE_COIN_MARK) {
            bindPairInfo0(viewHolder, item.getPair_info0());
        } else {
            bindPairInfo1(viewHolder, item.getPair_info1());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinMarketGroupInfo item) {
        bindGroupInfo(helper, item);
    }

}
