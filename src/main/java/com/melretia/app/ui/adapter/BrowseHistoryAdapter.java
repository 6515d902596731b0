/*
 * Renders browsing history as a sectioned list grouped by date. Header entries show their date
 * label through convertHead and bindHistoryHeader. Regular entries show the visited article
 * through convert and bindHistoryItem, and read their history record from the t field.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.local.BrowseHistoryGroupBean;
import com.melretia.app.bean.response.BrowseHistoryResp;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.util.DateUtils;

public class BrowseHistoryAdapter extends BaseSectionQuickAdapter<BrowseHistoryGroupBean, BaseViewHolder> {

    /**
     * Scratch holder that is overwritten on every bind; it only carries the article of the row
     * currently being bound.
     */
    private BrowseHistoryResp.DataBean.DataListBean.ArticleInfoBean articleInfo;

    public BrowseHistoryAdapter() {
        super(R.layout.item_article_list_common, R.layout.item_news_fast_title, null);
    }

    //绑定每条浏览记录
    protected void bindHistoryItem(BaseViewHolder viewHolder, final BrowseHistoryGroupBean itemBean) {
        articleInfo = itemBean.t.getArticle_info();
        if (articleInfo != null) {
            ImageUtils.displayImage(mContext, articleInfo.getCover_url(), viewHolder.getView(R.id.ivInfoImage));
            viewHolder.setText(R.id.tvInfoTitle, articleInfo.getTitle());
            viewHolder.setText(R.id.tvInfoAuthor, articleInfo.getAuthor());
        } else {
            // When a record has no article, the image and texts are cleared so a recycled row does
            // not keep the previous article's content.
            ImageUtils.displayImage(mContext, null, viewHolder.getView(R.id.ivInfoImage));
            viewHolder.setText(R.id.tvInfoTitle, "");
            viewHolder.setText(R.id.tvInfoAuthor, "");
        }
        viewHolder.setText(R.id.tvInfoTime, DateUtils.formatDateMonthDayHourMinWithSec(itemBean.t.getUpdate_time()));

    }

    //定制化绑定每个日期
    protected void bindHistoryHeader(final BaseViewHolder viewHolder, BrowseHistoryGroupBean headerBean) {
        viewHolder.setText(R.id.tvNewsDate, headerBean.header);
    }


    @Override
    protected void convert(BaseViewHolder helper, BrowseHistoryGroupBean item) {
        bindHistoryItem(helper, item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, BrowseHistoryGroupBean item) {
        bindHistoryHeader(helper, item);
    }

    /**
     * Exposes the base class's header view type so outside code can recognise date-header rows.
     */
    public int getSectionHeaderViewType() {
        return SECTION_HEADER_VIEW;
    }
}
