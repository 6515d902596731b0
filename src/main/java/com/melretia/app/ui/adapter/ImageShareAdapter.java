/*
 * Shows a list of drawable resource ids, each set as the image of one item_image_share row.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;

import java.util.List;

//需分享的画面列表
public class ImageShareAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * The source list given here is the adapter's data, one row per element.
     */
    public ImageShareAdapter(List<Integer> source) {
        super(R.layout.item_image_share, source);
    }

    protected void bindImage(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.ivShareImage, item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer item) {
        // A null element fails when it is unboxed to an int.
        bindImage(baseViewHolder, item);
    }
}
