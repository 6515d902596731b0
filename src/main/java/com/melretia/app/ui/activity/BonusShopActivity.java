/*
 * Shows a points shop as a two-column grid of goods. The grid's header holds the user's points
 * total, links to the score record and exchange record pages, and a horizontal row of goods types.
 * A refresh, including the one started from initData, asks the presenter for the goods with the
 * points total and for the type list. The presenter answers through the four view callbacks at the
 * bottom. goodsList caches the unfiltered goods from the last loadData so the first type entry can
 * restore them without a request, while any other type asks the presenter for a filtered list.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.contract.BonusShopContract;
import com.melretia.app.presenter.BonusShopPresenterImpl;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.response.BonusShopResp;
import com.melretia.app.bean.response.ShopGoodsTypeResp;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.adapter.GoodsTypeAdapter;
import com.melretia.app.ui.adapter.ShopGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * class  BonusShopActivity
 *
 * 积分商城
 *******************/
public class BonusShopActivity extends WithTitleBaseActivity implements View.OnClickListener , BonusShopContract.View {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    private BonusShopContract.Presenter presenter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Lives in the inflated grid header rather than the activity layout, so createHeaderView looks
     * it up instead of the binding class.
     */
    private TextView bonusTotalText;
    /**
     * Also taken from the header, for the same reason as bonusTotalText.
     */
    private RecyclerView goodsTypeRecycler;

    private ShopGoodsAdapter shopGoodsAdapter;
    private GoodsTypeAdapter goodsTypeAdapter;
    /**
     * Unfiltered goods from the last loadDataCompleted; null until that first arrives, and left
     * untouched by type filtering.
     */
    private List<BonusShopResp.DataBean.DataListBean> goodsList;

    private void initView() {
        // The runnable reads presenter only when a refresh fires, which is why initData can create
        // the presenter after initView as long as it does so before calling onRefresh.
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                presenter.loadData();
                presenter.loadGoodsType();
            }
        });

        // The final argument gives the grid two columns.
        RecyclerViewHelper.initRecyclerViewWithGrid(this, rvRefreshList,2);
        shopGoodsAdapter =
                RecyclerViewHelper.initBaseQuickAdapter(new ShopGoodsAdapter(), rvRefreshList);
        shopGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BonusShopResp.DataBean.DataListBean dataListBean = shopGoodsAdapter.getItem(position);
                // Navigation needs the item's id, so a click that yields no item does nothing.
                if (dataListBean != null) {
                    BonusShopDetailActivity.startActivity(BonusShopActivity.this,dataListBean.getId());
                }
            }
        });
        // Adding the header to the goods adapter makes the points total and type row scroll
        // together with the grid.
        shopGoodsAdapter.addHeaderView(createHeaderView());
    }

    private View createHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.header_bonus_shop, null);
        bonusTotalText = view.findViewById(R.id.tvBonusTotal);
        goodsTypeRecycler = view.findViewById(R.id.rvGoodsType);
        // Both rows route to this activity's onClick, which switches on these two ids.
        view.findViewById(R.id.llBonusTotal).setOnClickListener(this);
        view.findViewById(R.id.llExchangeRecord).setOnClickListener(this);

        RecyclerViewHelper.initRecyclerViewWithLinearHorizontal(this, goodsTypeRecycler);

        goodsTypeAdapter =
                RecyclerViewHelper.initBaseQuickAdapter(new GoodsTypeAdapter(), goodsTypeRecycler);
        goodsTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //默认的选中效果
                goodsTypeAdapter.setSelectedPosition(position);
                ShopGoodsTypeResp.DataBean.DataListBean dataListBean = goodsTypeAdapter.getItem(position);
                // createAllGoodsType sets no id, so picking that entry shows the cached goodsList
                // again with no network request; an entry with an id is filtered on the server
                // instead.
                if (TextUtils.isEmpty(dataListBean.getId())) {
                    shopGoodsAdapter.setNewData(goodsList);
                } else {
                    //点击之后请求数据，然后更新列表上面的数据
                    presenter.loadGoodsTypeList(dataListBean.getId());
                }
            }
        });
        return view;
    }

    //创建默认的商品类型，如“所有商品”等
    private ShopGoodsTypeResp.DataBean.DataListBean createAllGoodsType() {
        // Only the title is set, leaving the id empty, which the type click handler reads as show
        // everything.
        ShopGoodsTypeResp.DataBean.DataListBean dataListBean = new ShopGoodsTypeResp.DataBean.DataListBean();
        dataListBean.setTitle("所有商品");
        return dataListBean;
    }

    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, BonusShopActivity.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();
        // Created after initView and before onRefresh below, the order the refresh runnable relies
        // on.
        presenter = new BonusShopPresenterImpl(this);
        //刷新数据
        srlRefresh.setRefreshing(true);
        // Calling the listener directly does not show the spinner, hence setRefreshing(true) just
        // above.
        refreshListener.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonus_shop;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_bonus_shop);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBonusTotal:
                ScoreRecordActivity.startPage(this);
                break;
            case R.id.llExchangeRecord:
                BonusExchangeRecordActivity.startActivity(this);
                break;
        }
    }

    @Override
    public void loadDataCompleted(String scoreCount,List<BonusShopResp.DataBean.DataListBean> dataList) {
        goodsList = dataList;
        // An empty or null score is shown as 0 in the formatted total.
        bonusTotalText.setText(String.format(getString(R.string.text_bonus_total_my_format), TextUtils.isEmpty(scoreCount) ? "0" : scoreCount));
        shopGoodsAdapter.setNewData(dataList);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeedWrap(shopGoodsAdapter);
        // Only this callback and loadDataError stop the spinner, so it tracks the goods request
        // and not the type request.
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void loadDataError(String resultInfo) {
        ToastUtils.showToast(this, resultInfo);
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void loadGoodsTypeResult(List<ShopGoodsTypeResp.DataBean.DataListBean> dataList,String errorMsg) {
        // A null list means the type request failed: the error is toasted and the row falls back
        // to a list holding only the all entry.
        if (dataList == null) {
            ToastUtils.showToast(this, errorMsg);
            dataList = new ArrayList<>(1);
        }
        // Inserting at index 0 puts the all entry first, so with three server types the row shows
        // four entries and each server type moves one position right.
        dataList.add(0,createAllGoodsType());
        goodsTypeAdapter.setNewData(dataList);
    }

    @Override
    public void loadGoodsTypeListCompleted(List<BonusShopResp.DataBean.DataListBean> dataList) {
        // The filtered list replaces what the grid shows, but goodsList keeps the full list for
        // the all entry.
        shopGoodsAdapter.setNewData(dataList);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeedWrap(shopGoodsAdapter);
    }
}
