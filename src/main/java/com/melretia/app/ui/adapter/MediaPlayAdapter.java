/*
 * Binds each media entry to an item_media_play row, loading its cover url into the image view and
 * showing its title.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.bean.response.MediaPlayResp;

//媒体播放列表
public class MediaPlayAdapter extends BaseQuickAdapter<MediaPlayResp.DataBean.DataListBean, BaseViewHolder> {

    /**
     * Starts with no data; convert runs for each row being bound and forwards the item to
     * bindItem.
     */
    public MediaPlayAdapter() {
        super(R.layout.item_media_play);
    }

    protected void bindItem(BaseViewHolder holder, MediaPlayResp.DataBean.DataListBean item) {
        //封面图片
        ImageUtils.displayImage(mContext, item.getCover_url(), holder.getView(R.id.ivMediaImage));
        //画面标题
        holder.setText(R.id.tvMediaTitle, item.getTitle());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MediaPlayResp.DataBean.DataListBean item) {
        bindItem(baseViewHolder, item);
    }
}
