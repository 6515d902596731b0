/*
 * Binds each points-history record to an item_score_record row showing its message, score and
 * formatted time.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.response.ScoreRecordResp;

//我的积分记录列表
public class ScoreRecordAdapter extends BaseQuickAdapter<ScoreRecordResp.DataBean.DataListBean, BaseViewHolder> {

    /**
     * Passes null as the initial data, so the list starts empty until data is set; convert
     * forwards each row's item to bindItem.
     */
    public ScoreRecordAdapter() {
        super(R.layout.item_score_record, null);
    }

    protected void bindItem(BaseViewHolder holder, ScoreRecordResp.DataBean.DataListBean item) {
        //标题
        holder.setText(R.id.tvScoreTitle, item.getMessage());
        //积分
        holder.setText(R.id.tvScoreCount, item.getScore());
        //时间
        holder.setText(R.id.tvScoreTime, item.getCreate_time_format());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScoreRecordResp.DataBean.DataListBean item) {
        bindItem(baseViewHolder, item);
    }
}
