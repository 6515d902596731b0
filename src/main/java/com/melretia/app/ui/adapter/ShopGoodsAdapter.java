/*
 * Binds each goods entry of the points shop to an item_shop_goods row with its cover image, name,
 * price in points and remaining stock.
 */
package com.melretia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.bean.response.BonusShopResp;

//积分商城的商品列表
public class ShopGoodsAdapter extends BaseQuickAdapter<BonusShopResp.DataBean.DataListBean, BaseViewHolder> {

    public ShopGoodsAdapter() {
        super(R.layout.item_shop_goods, null);
    }

    /**
     * Every field is read straight from the item and set on each bind, so no value from an earlier
     * recycled row is left behind; the cover url goes to ImageUtils.displayImage with the
     * adapter's context.
     */
    protected void bindItem(BaseViewHolder holder, BonusShopResp.DataBean.DataListBean item) {
        //图标
        ImageUtils.displayImage(mContext, item.getCover_url(), holder.getView(R.id.ivGoodsPhoto));
        //商品名
        holder.setText(R.id.tvGoodsName, item.getTitle());
        //价格
        holder.setText(R.id.tvGoodsPrice, item.getScore());
        //剩余
        holder.setText(R.id.tvGoodsStock, item.getStock());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BonusShopResp.DataBean.DataListBean item) {
        bindItem(baseViewHolder, item);
    }
}
