/*
 * Renders an author's article list. The list framework calls convert once per visible row, and
 * convert hands that row's article to bindArticleItem, which shows the article's cover image,
 * title, creation time and author.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.response.AuthorInfoResp;
import com.melretia.app.account.ImageUtils;

public class AuthorArticleAdapter extends BaseQuickAdapter<AuthorInfoResp.DataBean.ArticleInfoBean, BaseViewHolder> {

    public AuthorArticleAdapter() {
        // Starts with no data; rows appear only once a list is supplied later through the base
        // adapter.
        super(R.layout.item_article_list_common, null);
    }

    //绑定每篇文章
    protected void bindArticleItem(BaseViewHolder viewHolder, final AuthorInfoResp.DataBean.ArticleInfoBean articleItem) {
        ImageUtils.displayImage(mContext, articleItem.getCover_url(), viewHolder.getView(R.id.ivInfoImage));//封面
        viewHolder.setText(R.id.tvInfoTitle, articleItem.getTitle());//标题
        viewHolder.setText(R.id.tvInfoTime, articleItem.getCreate_time());//时间
        viewHolder.setText(R.id.tvInfoAuthor, articleItem.getAuthor());//作者
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorInfoResp.DataBean.ArticleInfoBean item) {
        bindArticleItem(helper, item);
    }
}
