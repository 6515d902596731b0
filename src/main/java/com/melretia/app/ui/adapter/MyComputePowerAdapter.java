/*
 * Shows compute-power levels grouped under section headers. Header entries go through convertHead
 * to bindHeader, and other entries go through convert to bindContent, which reads the level from
 * the wrapped item t. Each level row has a button whose look and clickability follow the level's
 * finished and completed flags.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.dd.CircularProgressButton;
import com.melretia.app.R;
import com.melretia.app.bean.local.MyComputePowerGroupInfo;

import java.util.List;

//算力等级信息列表
public class MyComputePowerAdapter extends BaseSectionQuickAdapter<MyComputePowerGroupInfo, BaseViewHolder> {
    public MyComputePowerAdapter(List<MyComputePowerGroupInfo> data) {
        super(R.layout.item_my_compute_power, R.layout.item_my_compute_power_header, data);
    }

    protected void bindHeader(BaseViewHolder holder, MyComputePowerGroupInfo item) {
        //算力信息标题
        holder.setText(R.id.tvPowerTitle, item.header);
    }

    protected void bindContent(BaseViewHolder holder, MyComputePowerGroupInfo item) {
        //算力等级
        holder.setText(R.id.tvPowerContent, item.t.getTitle());
        //算力的描述
        holder.setText(R.id.tvPowerHint, item.t.getContent());
        //按钮的点击和可点击状态
        holder.addOnClickListener(R.id.btnFollow);
        // A finished level shows the error state and its button is made neither focusable nor
        // clickable. Otherwise the button shows completed or idle according to isCompleted, and
        // both flags are turned back on, because a recycled row may come from a finished level.
        // Both are set after addOnClickListener, so this branch decides the final state.
        if (item.t.isFinished()) {
            //已完成，按钮不可点击
            ((CircularProgressButton) holder.getView(R.id.btnFollow)).setStateError();
            holder.getView(R.id.btnFollow).setFocusable(false);
            holder.getView(R.id.btnFollow).setClickable(false);
        } else {
            //算力是否已完成增长
            ((CircularProgressButton) holder.getView(R.id.btnFollow)).setStateCompleteOrIdle(item.t.isCompleted());
            holder.getView(R.id.btnFollow).setFocusable(true);
            holder.getView(R.id.btnFollow).setClickable(true);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyComputePowerGroupInfo item) {
        bindContent(baseViewHolder, item);
    }

    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, MyComputePowerGroupInfo item) {
        bindHeader(baseViewHolder, item);
    }
}
