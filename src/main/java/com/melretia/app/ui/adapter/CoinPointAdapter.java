/*
 * Renders airdrop entries with the coin symbol, logo, total airdrop amount, claim requirement and
 * an operate button. The button's text and enabled state depend on the entry's status string.
 * convert delegates each row to bindCoinPoint, and taps on the button reach the base adapter's
 * child-click listener.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.response.CoinPointResp;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.util.DateUtils;

import java.util.List;

public class CoinPointAdapter extends BaseQuickAdapter<CoinPointResp.DataBean.DataListBean, BaseViewHolder> {

    public CoinPointAdapter(List<CoinPointResp.DataBean.DataListBean> data) {
        super(R.layout.item_coin_point, data);
    }

    //定制化绑定每条数据
    protected void bindCoinPoint(BaseViewHolder viewHolder, final CoinPointResp.DataBean.DataListBean item) {
        viewHolder.setText(R.id.tvPointName, item.getCoin_symbol());//name

        ImageUtils.displayImage(mContext, item.getLogo_url(), viewHolder.getView(R.id.ivPointImg));//币种图片

        // A null value keeps the label with nothing after it instead of appending the text "null".
        if (item.getKongtou_amount() != null) {
            viewHolder.setText(R.id.tvPointDropTotal, "空投总量：" + item.getKongtou_amount());//空投总量
        } else {
            viewHolder.setText(R.id.tvPointDropTotal, "空投总量：");//空投总量
        }

        if (item.getKongtou_limit() != null) {
            viewHolder.setText(R.id.tvPointRequire, "领取要求：" + item.getKongtou_limit());//领取要求
        } else {
            viewHolder.setText(R.id.tvPointRequire, "领取要求：");//领取要求
        }
        // The title and content areas are disabled only for status "2"; any other value, including
        // null, enables them.
        viewHolder.getView(R.id.viewCoinPointTitle).setEnabled("2".equals(item.getStatus()) ? false : true);
        viewHolder.getView(R.id.viewCoinPointContent).setEnabled("2".equals(item.getStatus()) ? false : true);

        // The button is enabled only for status "1". For example, status "0" shows the start time
        // with a suffix but stays disabled, and an unknown or null status shows empty text.
        viewHolder.getView(R.id.tvOperate).setEnabled("1".equals(item.getStatus()));//领取
        if ("2".equals(item.getStatus())) { //已结束
            viewHolder.setText(R.id.tvOperate, "活动结束");
        } else if ("0".equals(item.getStatus())) { //待领取
            viewHolder.setText(R.id.tvOperate, DateUtils.formatDateMonthDayHourMin(item.getStart_time()) + "开启");//领取
        } else if ("1".equals(item.getStatus())) { //已开启
            viewHolder.setText(R.id.tvOperate, "领取");//领取
        } else {
            viewHolder.setText(R.id.tvOperate, "");//空白
        }
        viewHolder.addOnClickListener(R.id.tvOperate);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinPointResp.DataBean.DataListBean item) {
        bindCoinPoint(helper, item);
    }


}
