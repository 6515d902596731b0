/*
 * Renders a comment thread as a flat list of four row kinds, each with its own layout: title,
 * comment, reply, and last reply. convert goes through bindListItem, which switches on the row's
 * view type. Comment rows get an avatar, nickname, time, text and two click targets. Reply rows
 * get one text line with the replier's name highlighted. Title rows are left as laid out.
 */
package com.melretia.app.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.app.AppApplication;
import com.melretia.app.bean.common.CommentListBean;
import com.melretia.app.bean.local.CommentListGroupInfo;
import com.melretia.app.account.ImageUtils;

import java.util.List;

public class CommentListAdapter extends BaseMultiItemQuickAdapter<CommentListGroupInfo, BaseViewHolder> {

    /**
     * Resolved once from the application context when the adapter is constructed, then reused for
     * every reply row.
     */
    private final int highlightColor = AppApplication.getAppContext().getResources().getColor(R.color.textColorFourth);

    public CommentListAdapter(List<CommentListGroupInfo> data) {
        super(data);
        addItemType(CommentListGroupInfo.TYPE_LEVEL_TITLE, R.layout.item_comment_list_title);
        addItemType(CommentListGroupInfo.TYPE_LEVEL_COMMENT, R.layout.item_comment_list_comment);
        addItemType(CommentListGroupInfo.TYPE_LEVEL_REPLY, R.layout.item_comment_list_reply);
        addItemType(CommentListGroupInfo.TYPE_LEVEL_REPLY_LAST, R.layout.item_comment_list_reply_last);
    }

    //绑定每条评论
    private void bindComment(BaseViewHolder viewHolder, final CommentListBean item) {
        CommentListBean.UserBean user = item.getUser();
        if (user != null) {
            ImageUtils.displayImageWithUserPhoto(mContext, user.getAvatar_url(), viewHolder.getView(R.id.ivUserHead));//用户头像
            viewHolder.setText(R.id.tvUsername, user.getNickname());//昵称
        } else {
            // With no user, the default avatar drawable is shown and the nickname is cleared so a
            // recycled row keeps no stale user.
            ImageUtils.displayImage(mContext, R.drawable.ic_user_head_default, viewHolder.getView(R.id.ivUserHead));//用户头像
            viewHolder.setText(R.id.tvUsername, "");//昵称
        }

        viewHolder.setText(R.id.tvCommentTime, item.getCreate_time_format());//时间
        viewHolder.setText(R.id.tvCommentContent, item.getContent());//评论内容

        viewHolder.addOnClickListener(R.id.ivUserHead);
        viewHolder.addOnClickListener(R.id.tvCommentReply);
    }

    //绑定每条回复
    private void bindReply(final BaseViewHolder helper, final CommentListBean item) {
        //高亮回复的用户名
        if (item.getUser() != null && !TextUtils.isEmpty(item.getUser().getNickname())) {
            SpannableString spannableString = new SpannableString(item.getUser().getNickname() + "：" + item.getContent());
            // Only the nickname and the full-width colon get the color. For example, nickname
            // "Ann" and content "ok" give "Ann：ok", and the span covers characters 0 up to 4,
            // exclusive.
            spannableString.setSpan(new ForegroundColorSpan(highlightColor), 0, (item.getUser().getNickname() + "：").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvApplyContent, spannableString);//回复内容
        } else {
            // Without a nickname, the reply shows its content alone, with no prefix or color.
            helper.setText(R.id.tvApplyContent, item.getContent());//回复内容
        }
    }


    protected void bindListItem(final BaseViewHolder viewHolder, final CommentListGroupInfo item) {
        switch (viewHolder.getItemViewType()) {
            case CommentListGroupInfo.TYPE_LEVEL_COMMENT:// 普通评论
                bindComment(viewHolder, item.getCommentListBean());
                break;
            case CommentListGroupInfo.TYPE_LEVEL_REPLY: // 普通回复
            // Both reply kinds bind the same way; they differ only in layout.
            case CommentListGroupInfo.TYPE_LEVEL_REPLY_LAST: // 最后一条回复
                bindReply(viewHolder, item.getCommentListBean());
                break;
            case CommentListGroupInfo.TYPE_LEVEL_TITLE: // 标题
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListGroupInfo item) {
        bindListItem(helper, item);
    }


}
