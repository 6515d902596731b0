/*
 * Binds each saved entry of the collection list to an item_my_collect_article row with the
 * article's cover, title and author plus the save time. It registers the row body and the delete
 * icon for child clicks, which the adapter routes to its item-child click listener where the two
 * are told apart by view id.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.bean.response.MyCollectResp;

//我的收藏列表
public class MyCollectArticleAdapter extends BaseQuickAdapter<MyCollectResp.DataBean.DataListBean, BaseViewHolder> {

    /**
     * Holds only the article info of the item bound last; every bindItem call overwrites it.
     */
    private MyCollectResp.DataBean.DataListBean.ArticleInfoBean articleInfo;

    public MyCollectArticleAdapter() {
        super(R.layout.item_my_collect_article);
    }

    protected void bindItem(BaseViewHolder holder, MyCollectResp.DataBean.DataListBean item) {
        articleInfo = item.getArticle_info();
        if(articleInfo != null) {
            ImageUtils.displayImage(mContext, articleInfo.getCover_url(), holder.getView(R.id.ivInfoImage));
            holder.setText(R.id.tvInfoTitle, articleInfo.getTitle());
            holder.setText(R.id.tvInfoAuthor, articleInfo.getAuthor());
        }else{
            ImageUtils.displayImage(mContext, null, holder.getView(R.id.ivInfoImage));
            holder.setText(R.id.tvInfoTitle, "");
            holder.setText(R.id.tvInfoAuthor, "");
        }
        // The time is read from the collection entry itself, so it is set even when the article
        // info is null.
        holder.setText(R.id.tvInfoTime, item.getCreate_time_format());
        holder.addOnClickListener(R.id.rlContent);
        holder.addOnClickListener(R.id.ivDelete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCollectResp.DataBean.DataListBean item) {
        bindItem(baseViewHolder, item);
    }
}
