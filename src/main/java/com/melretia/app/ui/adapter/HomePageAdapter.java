/*
 * Binds each home-page list entry to one item_home_page_list row with its cover, title, publisher
 * avatar and nickname, time and view count. convert is the adapter's per-row hook and hands each
 * item to bindItem, which fills every view on each pass.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.bean.response.HomePageListResp;
import com.melretia.app.view.UserHeadPhotoView;

//首页信息列表
public class HomePageAdapter extends BaseQuickAdapter<HomePageListResp.DataBean.DataListBean, BaseViewHolder> {

    public HomePageAdapter() {
        super(R.layout.item_home_page_list);
    }

    /**
     * Every view is set in both branches, because rows are recycled and a view left untouched
     * would keep an earlier row's value; a missing user gives a null avatar url and an empty
     * nickname. The view count goes through String.valueOf so the text overload of setText is
     * used, not the one that reads an int as a string resource id.
     */
    protected void bindItem(BaseViewHolder holder, HomePageListResp.DataBean.DataListBean item) {
        //资讯图标
        ImageUtils.displayImage(mContext, item.getCover_url(), holder.getView(R.id.ivInfoImage));
        //资讯标题
        holder.setText(R.id.tvInfoTitle, item.getTitle());
        //发布者头像
        if (item.getUser() != null) {
            ImageUtils.displayImage(mContext, item.getUser().getAvatar_url(), ((UserHeadPhotoView) holder.getView(R.id.userHeadPhotoView)).getIvUserHead());
            holder.setText(R.id.tvInfoAuthor, item.getUser().getNickname());
        } else {
            ImageUtils.displayImage(mContext, null, ((UserHeadPhotoView) holder.getView(R.id.userHeadPhotoView)).getIvUserHead());
            holder.setText(R.id.tvInfoAuthor, "");
        }
        //发布时间
        holder.setText(R.id.tvInfoTime, item.getCreate_time_());
        //阅读量
        holder.setText(R.id.tvReadCount, String.valueOf(item.getCount_view()));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomePageListResp.DataBean.DataListBean item) {
        bindItem(baseViewHolder, item);
    }
}
