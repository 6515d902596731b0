/*
 * Renders bonus exchange records, one row per record. convert delegates to bindExchangeRecord,
 * which shows the record's cover image, title and creation time.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.response.BonusExchangeRecordResp;
import com.melretia.app.account.ImageUtils;

public class BonusExchangeRecordAdapter extends BaseQuickAdapter<BonusExchangeRecordResp.DataBean.DataListBean, BaseViewHolder> {

    public BonusExchangeRecordAdapter() {
        super(R.layout.item_bonus_exchange_record, null);
    }

    //绑定每条兑换记录
    protected void bindExchangeRecord(BaseViewHolder viewHolder, final BonusExchangeRecordResp.DataBean.DataListBean dataListBean) {
        ImageUtils.displayImage(mContext, dataListBean.getCover_url(), viewHolder.getView(R.id.ivRecordPhoto));
        viewHolder.setText(R.id.tvRecordTitle, dataListBean.getTitle());
        // Shows the server's pre-formatted time string as given, so no date parsing or conversion
        // happens here.
        viewHolder.setText(R.id.tvRecordTime, dataListBean.getCreate_time_formate());
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusExchangeRecordResp.DataBean.DataListBean item) {
        bindExchangeRecord(helper, item);
    }
}
