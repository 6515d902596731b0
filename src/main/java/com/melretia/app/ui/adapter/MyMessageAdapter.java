/*
 * Binds each message to an item_my_message row with a type label, content rendered from HTML and
 * the formatted time.
 */
package com.melretia.app.ui.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.response.MyMessageBean;

//我的消息列表
public class MyMessageAdapter extends BaseQuickAdapter<MyMessageBean.DataBean.MessageListBean, BaseViewHolder> {

    public MyMessageAdapter() {
        super(R.layout.item_my_message, null);
    }

    /**
     * Only a type of "0" gives the system label; any other value, null included, gives the user
     * label. Empty or null content clears the view instead of reaching Html.fromHtml, so
     * "<b>Hi</b>" shows as bold Hi while "" shows nothing.
     */
    protected void bindItem(BaseViewHolder holder, MyMessageBean.DataBean.MessageListBean item) {
        //消息类型
        if("0".equals(item.getType())){
            holder.setText(R.id.tvMsgType, "系统消息");
        }else{
            holder.setText(R.id.tvMsgType, "用户消息");
        }
        //消息内容
        if(!TextUtils.isEmpty(item.getContent())) {
            holder.setText(R.id.tvMsgContent, Html.fromHtml(item.getContent()));
        }else{
            holder.setText(R.id.tvMsgContent, "");
        }
        //消息时间
        holder.setText(R.id.tvMsgTime, item.getCreate_time_format());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyMessageBean.DataBean.MessageListBean item) {
        bindItem(baseViewHolder, item);
    }
}
