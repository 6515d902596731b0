/*
 * Renders a list of popular authors, each row showing an avatar, a nickname and a follow button
 * whose state mirrors the author's follow flag. convert delegates each row to bindHotAuthor. Taps
 * on the follow button reach the base adapter's child-click listener and are not handled in this
 * class.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd.CircularProgressButton;
import com.melretia.app.R;
import com.melretia.app.bean.response.HomePageHotResp;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.module.ViewUtils;
import com.melretia.app.view.UserHeadPhotoView;

import java.util.List;

public class AuthorHotAdapter extends BaseQuickAdapter<HomePageHotResp.DataBean.HotAuthorBean, BaseViewHolder> {

    public AuthorHotAdapter(List<HomePageHotResp.DataBean.HotAuthorBean> data) {
        super(R.layout.item_author_hot, data);
    }

    //绑定每个热门作者
    protected void bindHotAuthor(BaseViewHolder viewHolder, final HomePageHotResp.DataBean.HotAuthorBean hotAuthor) {
        //作者头像
        ImageUtils.displayImageWithUserPhoto(mContext, hotAuthor.getAvatar_url(), ((UserHeadPhotoView) viewHolder.getView(R.id.userHeadPhotoView)).getIvUserHead());

        //作者名字
        viewHolder.setText(R.id.tvAuthorName, hotAuthor.getNickname());
        //关注
        if (ViewUtils.hadFollow(hotAuthor.getHad_follow())) {
            ((CircularProgressButton) viewHolder.getView(R.id.btnFollow)).setStateComplete();
        } else {
            ((CircularProgressButton) viewHolder.getView(R.id.btnFollow)).setStateIdle();
        }
        // Registered on every bind because recycled rows are bound again; whoever listens for
        // child clicks must send the actual follow request.
        viewHolder.addOnClickListener(R.id.btnFollow);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageHotResp.DataBean.HotAuthorBean item) {
        bindHotAuthor(helper, item);
    }
}
