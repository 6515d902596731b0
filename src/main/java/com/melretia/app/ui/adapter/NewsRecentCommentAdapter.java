/*
 * Holds comment records in item_news_recent_comment rows, using the list given at construction as
 * its data.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.response.NewsRecentCommentResp;

import java.util.List;

//近期推荐列表的评论列表
public class NewsRecentCommentAdapter extends BaseQuickAdapter<NewsRecentCommentResp.DataBean.InfoBean, BaseViewHolder> {

    public NewsRecentCommentAdapter(List<NewsRecentCommentResp.DataBean.InfoBean> source) {
        super(R.layout.item_news_recent_comment, source);
    }

    /**
     * Sets no views, so each row shows the layout as inflated, whatever the item holds.
     */
    protected void bindItem(BaseViewHolder holder, NewsRecentCommentResp.DataBean.InfoBean item) {
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsRecentCommentResp.DataBean.InfoBean item) {
        bindItem(baseViewHolder, item);
    }
}
