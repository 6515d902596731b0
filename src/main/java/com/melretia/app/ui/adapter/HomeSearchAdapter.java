/*
 * Binds each search result to an item_article_list_common row with its cover, title, author and
 * formatted time.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.bean.response.HomeSearchResp;

//搜索结果列表
public class HomeSearchAdapter extends BaseQuickAdapter<HomeSearchResp.DataListBean, BaseViewHolder> {

    public HomeSearchAdapter() {
        super(R.layout.item_article_list_common);
    }

    /**
     * The time comes from the nested infoX record; when that is null the time view is cleared
     * rather than left alone, since a recycled row would otherwise show an earlier result's time.
     */
    protected void bindItem(BaseViewHolder holder, HomeSearchResp.DataListBean item) {
        ImageUtils.displayImage(mContext, item.getCover_url(), holder.getView(R.id.ivInfoImage));
        holder.setText(R.id.tvInfoTitle, item.getTitle());
        if (item.getInfoX() != null) {
            holder.setText(R.id.tvInfoTime, item.getInfoX().getCreate_time_format());
        } else {
            holder.setText(R.id.tvInfoTime, "");
        }
        holder.setText(R.id.tvInfoAuthor, item.getAuthor());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeSearchResp.DataListBean item) {
        bindItem(baseViewHolder, item);
    }
}
