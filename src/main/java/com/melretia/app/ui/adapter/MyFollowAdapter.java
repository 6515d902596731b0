/*
 * Lists followed users, each row showing an avatar, a nickname, profile text and a follow button.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd.CircularProgressButton;
import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.bean.response.MyFollowResp;

//我的关注列表
public class MyFollowAdapter extends BaseQuickAdapter<MyFollowResp.DataBean.FollowUserBean, BaseViewHolder> {

    public MyFollowAdapter() {
        super(R.layout.item_my_follow, null);
    }

    /**
     * Every row's button is put in the complete state whatever the item holds. Its clicks go to
     * the adapter's item-child click listener, keyed by the btnFollow id.
     */
    protected void bindItem(BaseViewHolder holder, MyFollowResp.DataBean.FollowUserBean item) {
        //头像
        ImageUtils.displayImage(mContext, item.getAvatar_url(), holder.getView(R.id.ivUserHead));
        //用户名
        holder.setText(R.id.tvUsername, item.getNickname());
        //简介
        holder.setText(R.id.tvUserSign, item.getAbstractX());
        //关注按钮的点击
        ((CircularProgressButton) holder.getView(R.id.btnFollow)).setStateComplete();
        holder.addOnClickListener(R.id.btnFollow);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyFollowResp.DataBean.FollowUserBean item) {
        bindItem(baseViewHolder, item);
    }
}
