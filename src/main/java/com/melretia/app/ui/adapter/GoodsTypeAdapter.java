/*
 * Renders a single-selection list of goods categories, where a row is marked selected when its
 * position equals selectedIndex. setSelectedPosition moves the mark and refreshes the old and new
 * rows. setNewData resets the mark to the first row before loading data.
 */
package com.melretia.app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.bean.response.ShopGoodsTypeResp;
import com.melretia.app.account.ImageUtils;

import java.util.List;

public class GoodsTypeAdapter extends BaseQuickAdapter<ShopGoodsTypeResp.DataBean.DataListBean, BaseViewHolder> {

    public GoodsTypeAdapter() {
        super(R.layout.item_goods_type);
    }

    //绑定每个分类
    protected void bindGoodsType(BaseViewHolder viewHolder, final ShopGoodsTypeResp.DataBean.DataListBean item) {
        //分类图片
        ImageUtils.displayImage(mContext, TextUtils.isEmpty(item.getCover_url()) ? R.drawable.ic_all_product : item.getCover_url(), viewHolder.getView(R.id.ivTypeIcon));
        viewHolder.setText(R.id.ivTypeName, item.getTitle());//分类名字
        // Selection is recomputed on every bind from the layout position, so rows stay correct
        // after recycling as long as changed rows are notified.
        viewHolder.getView(R.id.llItemView).setSelected(selectedIndex == viewHolder.getLayoutPosition());
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsTypeResp.DataBean.DataListBean item) {
        bindGoodsType(helper, item);
    }

    //当前选中的位置
    private int selectedIndex = 0;

    public int getSelectedPosition() {
        return selectedIndex;
    }

    public void resetSelectedPosition() {
        selectedIndex = 0;
    }

    @Override
    public void setNewData(List<ShopGoodsTypeResp.DataBean.DataListBean> data) {
        resetSelectedPosition();
        super.setNewData(data);
    }

    public void setSelectedPosition(int selectedPosition) {
        int lastSelectPosition = selectedIndex;
        this.selectedIndex = selectedPosition;
        // A negative position clears the selection. For example, moving from 0 to 3 refreshes row
        // 3 and then row 0, while passing -1 refreshes only the old row.
        if (this.selectedIndex > -1) {
            notifyItemChanged(this.selectedIndex);
        }
        if (lastSelectPosition > -1) {
            notifyItemChanged(lastSelectPosition);
        }
    }
}
