/*
 * Binds each recent recommendation to an item_news_recent row with its text, time, source, view
 * count and cover icon.
 */
package com.melretia.app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.bean.response.NewsRecentResp;

import java.util.List;

//近期推荐列表
public class NewsRecentAdapter extends BaseQuickAdapter<NewsRecentResp.DataBean.DataListBean, BaseViewHolder> {

    /**
     * The source list given here becomes the adapter's data.
     */
    public NewsRecentAdapter(List<NewsRecentResp.DataBean.DataListBean> source) {
        super(R.layout.item_news_recent, source);
    }

    /**
     * The text view shows the title, falling back to the abstract when the title is null or empty.
     * For example, a title of "" with an abstract of "Summary" shows "Summary", while any
     * non-empty title is used as is.
     */
    protected void bindItem(BaseViewHolder holder, NewsRecentResp.DataBean.DataListBean item) {
        //标题，无标题时显示摘要
        holder.setText(R.id.tvNewsContent, TextUtils.isEmpty(item.getTitle()) ? item.getAbstractX() : item.getTitle());
        //时间
        holder.setText(R.id.tvNewsTime, item.getCreate_time_format());
        //来源
        holder.setText(R.id.tvNewsState, item.getCaiji_from());
        //浏览量
        holder.setText(R.id.llNewsStarCount, item.getView());
        //左侧图标
        ImageUtils.displayImage(mContext, item.getCover_url(), holder.getView(R.id.ivNewsIcon));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsRecentResp.DataBean.DataListBean item) {
        bindItem(baseViewHolder, item);
    }
}
