package com.melretia.app.ui.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.response.NewsFastResp;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

//快讯列表
public class NewsFastAdapter extends BaseQuickAdapter<NewsFastResp.DataBean.DataListBean, BaseViewHolder> {

    public NewsFastAdapter() {
        super(R.layout.item_news_fast_content, null);
    }

    /**
     * Returns 0 for null or unparseable text, so a bad level shows an empty rating instead of
     * throwing.
     */
    private float parseRating(String src) {
        float rate = 0;
        try {
            rate = Float.parseFloat(src);
        } catch (Exception e) {
        }
        return rate;
    }

    /**
     * Splits content of the form 【title】body. For example, "【ABC】xyz" gives the title "ABC" and
     * the body "xyz"; content without such a title is all body.
     */
    protected void bindItem(BaseViewHolder holder, NewsFastResp.DataBean.DataListBean item) {
        String handleTitle = "";
        String handlecontent = "";
        //内容形如【标题】正文
        if (!TextUtils.isEmpty(item.getContent())) {
            String temp = item.getContent();
            handlecontent = temp;
            if (temp.startsWith("【")) {
                int index = temp.indexOf('】');
                // Requires index > 1, so an empty title such as "【】x" or a missing closing bracket
                // leaves the whole text as the body.
                if (index > 1) {
                    handleTitle = temp.substring(1, index);
                    handlecontent = "";
                    // A closing bracket at the end of the string leaves the body empty.
                    if (temp.length() > (index + 1)) {
                        handlecontent = temp.substring(index + 1, temp.length());
                    }
                }
            }
        }
        //快讯标题
        holder.setText(R.id.tvNewsTitle, handleTitle);
        //内容
        if (!TextUtils.isEmpty(handlecontent)) {
            // The body is rendered as HTML.
            holder.setText(R.id.tvNewsContent, Html.fromHtml(handlecontent));
        } else {
            holder.setText(R.id.tvNewsContent, "");
        }
        //时间
        holder.setText(R.id.tvNewsTime, item.getCreate_time_format());
        //评分
        ((MaterialRatingBar) holder.getView(R.id.rbScore)).setRating(parseRating(item.getLevel()));
        //赞
        holder.setText(R.id.llNewsGoodCount, item.getGood());
        //踩
        holder.setText(R.id.llNewsBadCount, item.getBad());
        //点赞和踩的选中标记
        holder.getView(R.id.llNewsGoodIcon).setSelected(item.getZan() == 1);
        holder.getView(R.id.llNewsBadIcon).setSelected(item.getZan() == -1);
        //分享、点赞和踩的点击
        holder.addOnClickListener(R.id.llNewsShare);
        holder.addOnClickListener(R.id.llNewsGood);
        holder.addOnClickListener(R.id.llNewsBad);
        //内容的长按
        holder.addOnLongClickListener(R.id.tvNewsContent);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsFastResp.DataBean.DataListBean item) {
        bindItem(baseViewHolder, item);
    }
}
