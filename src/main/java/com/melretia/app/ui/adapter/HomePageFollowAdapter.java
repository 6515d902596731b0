/*
 * Binds each followed-feed entry into the same item_home_page_list row layout the home list uses,
 * but reads the cover and title from a nested article record rather than from the item itself.
 * convert passes each item to bindItem, which sets every view of the row on each bind.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.bean.response.HomePageFollowResp;
import com.melretia.app.view.UserHeadPhotoView;

public class HomePageFollowAdapter extends BaseQuickAdapter<HomePageFollowResp.DataBean.DataListBean, BaseViewHolder> {

    public HomePageFollowAdapter() {
        super(R.layout.item_home_page_list);
    }

    /**
     * The article and user records are checked on their own. A missing article gives a null cover
     * url and an empty title, and a missing user gives a null avatar url and an empty nickname.
     * Either way every view still gets a value, so a recycled row never shows data left from an
     * earlier item.
     */
    protected void bindItem(BaseViewHolder holder, HomePageFollowResp.DataBean.DataListBean bean) {
        //资讯图标
        if (bean.getArticle_info() != null) {
            ImageUtils.displayImage(mContext, bean.getArticle_info().getCover_url(), holder.getView(R.id.ivInfoImage));
            holder.setText(R.id.tvInfoTitle, bean.getArticle_info().getTitle());
        } else {
            ImageUtils.displayImage(mContext, null, holder.getView(R.id.ivInfoImage));
            holder.setText(R.id.tvInfoTitle, "");

        }
        //发布者头像
        if (bean.getUser() != null) {
            ImageUtils.displayImage(mContext, bean.getUser().getAvatar_url(), ((UserHeadPhotoView) holder.getView(R.id.userHeadPhotoView)).getIvUserHead());
            holder.setText(R.id.tvInfoAuthor, bean.getUser().getNickname());
        } else {
            ImageUtils.displayImage(mContext, null, ((UserHeadPhotoView) holder.getView(R.id.userHeadPhotoView)).getIvUserHead());
            holder.setText(R.id.tvInfoAuthor, "");
        }
        //发布时间
        holder.setText(R.id.tvInfoTime, bean.getCreate_time_());
        //阅读量
        holder.setText(R.id.tvReadCount, String.valueOf(bean.getCount_view()));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomePageFollowResp.DataBean.DataListBean item) {
        bindItem(baseViewHolder, item);
    }
}
