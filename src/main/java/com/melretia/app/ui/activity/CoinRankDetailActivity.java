/*
 * Shows the detail screen for one coin. The name passed in starts a detail request through the
 * presenter. Its result fills the header text views and builds two tab fragments from a shared
 * CoinRankDetailInfo. Only after that does a price and turnover chart request go out, and its data
 * is drawn into the line chart. The page type, read from the intent, picks which listing reason,
 * if any, heads the text the fragments receive. All three presenter requests are cancelled when
 * the activity is destroyed.
 */
package com.melretia.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.melretia.app.R;
import com.melretia.app.account.ChartUtils;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.local.CoinRankDetailInfo;
import com.melretia.app.bean.response.CoinRankDetailResp;
import com.melretia.app.contract.CoinRankDetailContract;
import com.melretia.app.module.CoinPriceFormatter;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.presenter.CoinDetailPresenter;
import com.melretia.app.ui.adapter.CoinDetailPagerAdapter;
import com.melretia.app.ui.fragment.CoinDetailFragment;
import com.melretia.app.ui.fragment.CoinProfileFragment;
import com.melretia.app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CoinRankDetailActivity extends WithTitleBaseActivity implements CoinRankDetailContract.View {

    /**
     * 获取折线图数据类型
     */
    private final int chartDataType = 2;

    @BindArray(R.array.rang_coin_detail_function_title)
    String[] mFragmentTitleArray;

    @BindView(R.id.tlCoinDetailTitle)
    TabLayout tlCoinDetailTitle;
    @BindView(R.id.vpCoinDetail)
    ViewPager vpCoinDetail;
    @BindView(R.id.lcPriceTurnover)
    LineChart lcPriceTurnover;


    @BindView(R.id.tvCoinName)
    TextView tvCoinName;
    @BindView(R.id.tvCoinRatio)
    TextView tvCoinRatio;
    @BindView(R.id.tvCoinPrice)
    TextView tvCoinPrice;
    @BindView(R.id.tvCoinPriceDollar)
    TextView tvCoinPriceDollar;
    @BindView(R.id.tvCoinPriceTurnover)
    TextView tvCoinPriceTurnover;

    /**
     * Read from the "coin_name" extra. It keys both the detail request and the chart request that
     * follows it.
     */
    private String coinName;

    /**
     * Holds the last bound info. It is null when the response carried none.
     */
    private CoinRankDetailResp.DataBean.InfoBean coinInfo;
    /**
     * Rebuilt by every bindCoinInfo call. It must be filled before setupViewPager runs, because
     * the pager adapter is built from this list.
     */
    private List<BaseFragment> fragments;
    /**
     * 页面类型 2潜力币
     */
    private int pageType;

    private CoinRankDetailContract.Presenter presenter;

    @Override
    protected String getTitleText() {
        return getString(R.string.title_coin_mark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_rank_detail;
    }

    /**
     * 初始化ViewPager
     */
    private void setupViewPager(ViewPager viewPager, final TabLayout tabLayout, String[] titles) {
        // The adapter receives the current fragments list and the titles together, so page N shows
        // titles[N] (N counted from 0).
        viewPager.setAdapter(new CoinDetailPagerAdapter(getFragmentManager(), fragments, titles));
        viewPager.setCurrentItem(0);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // Called after the tabs are added, so TabLayout fills its tabs from the adapter's page
        // titles and keeps tab taps and page swipes in step.
        tabLayout.setupWithViewPager(viewPager);

        //延迟到视图树执行完成后再执行下划线宽度适配代码
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                RecyclerViewHelper.initTabLayoutIndicatorWidth(tabLayout, 30, 30);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The header starts in the unmarked state until a response reports a mark status.
        showUnmarked();
        coinName = getIntent().getStringExtra("coin_name");
        // Defaults to 0 when the extra is missing. With 0, buildCoinInfo uses the plain content
        // with no listing reason.
        pageType = getIntent().getIntExtra("page_type", 0);
        // The chart is configured before any data arrives, because the loadLineChart callback only
        // sets data on it.
        ChartUtils.initChart(lcPriceTurnover);
        presenter = new CoinDetailPresenter(this);
        // The response comes back through loadDataCompleted or loadDataError.
        presenter.loadData(coinName);
    }

    private void showUnmarked() {

    }

    private void showMarked() {

    }

    /**
     * Fills the header from the response, then builds the two tab fragments. Both fragments share
     * one CoinRankDetailInfo copied from the same info.
     */
    private void bindCoinInfo(CoinRankDetailResp.DataBean.InfoBean info) {
        this.coinInfo = info;
        if (info != null) {
            if (!TextUtils.isEmpty(info.getTitle())) {
                // For example, symbol "BTC" with title "Bitcoin" shows "BTC-Bitcoin". An empty
                // title shows just "BTC".
                tvCoinName.setText(info.getSymbol() + "-" + info.getTitle());
            } else {
                tvCoinName.setText(info.getSymbol());
            }

            float coinRatio = 0f;
            try {
                // A missing or unparsable change value is logged and shown as 0, which renders as
                // "+0.0%" on the rise background.
                coinRatio = Float.valueOf(info.getChang());
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            // Float.toString formats the value, so "2.5" shows "+2.5%" on the rise background, "3"
            // shows "+3.0%", and "-1.2" shows "-1.2%" on the fall background.
            tvCoinRatio.setText((coinRatio >= 0 ? "+" + coinRatio : coinRatio) + "%");
            tvCoinRatio.setBackgroundResource(coinRatio >= 0 ? R.drawable.bg_coin_ratio_rise : R.drawable.bg_coin_ratio_fall);
            // The formatted price comes from CoinPriceFormatter, while the dollar line below shows
            // the raw string. For example, "0.25" becomes "$0.25", and an empty price leaves that
            // line blank.
            tvCoinPrice.setText(CoinPriceFormatter.calculateCoinPrice(info.getPrice()));

            if (!TextUtils.isEmpty(info.getPrice())) {
                tvCoinPriceDollar.setText("$" + info.getPrice());
            } else {
                tvCoinPriceDollar.setText("");
            }

            tvCoinPriceTurnover.setText(CoinPriceFormatter.calculateCoinPriceWithSuffix(info.getTotal_volume()));

            // coinInfo was set from info at the top of this method, so this reads the same object.
            if (coinInfo.getMark_status() > 0) {
                showMarked();
            } else {
                showUnmarked();
            }
        }
        // Runs even when info is null. In that case both fragments get an empty CoinRankDetailInfo
        // and the tabs are still set up.
        CoinRankDetailInfo coinRankDetailInfo = buildCoinInfo(info);
        fragments = new ArrayList<>();
        fragments.add(CoinDetailFragment.newInstance(coinRankDetailInfo));
        fragments.add(CoinProfileFragment.newInstance(coinRankDetailInfo));
        setupViewPager(vpCoinDetail, tlCoinDetailTitle, mFragmentTitleArray);
    }

    /**
     * Copies the response fields into a CoinRankDetailInfo one by one, so the fragments do not
     * depend on the response type. A null bean yields an empty object.
     */
    private CoinRankDetailInfo buildCoinInfo(CoinRankDetailResp.DataBean.InfoBean infoBean) {
        CoinRankDetailInfo coinRankDetailInfo = new CoinRankDetailInfo();
        if (infoBean != null) {
            coinRankDetailInfo.setName(infoBean.getName());
            coinRankDetailInfo.setSymbol(infoBean.getSymbol());
            coinRankDetailInfo.setAlias(infoBean.getAlias());
            coinRankDetailInfo.setTitle(infoBean.getTitle());
            coinRankDetailInfo.setPub_time(infoBean.getPub_time());
            coinRankDetailInfo.setTotal_amount(infoBean.getTotal_amount());
            coinRankDetailInfo.setMarket_amount(infoBean.getMarket_amount());
            coinRankDetailInfo.setMktcap(infoBean.getMktcap());
            coinRankDetailInfo.setUrl(infoBean.getUrl());
            coinRankDetailInfo.setWhite_url(infoBean.getWhite_url());
            coinRankDetailInfo.setWhite_url2(infoBean.getWhite_url2());
            coinRankDetailInfo.setWhite_url3(infoBean.getWhite_url3());
            coinRankDetailInfo.setBlock_url(infoBean.getBlock_url());
            coinRankDetailInfo.setBlock_url2(infoBean.getBlock_url2());
            coinRankDetailInfo.setBlock_url3(infoBean.getBlock_url3());

            // Page type 1 uses the jiyou reason and 2 uses the qianli reason, each prefixed with
            // "上榜理由：". For example, type 2 with reason "X" gives "上榜理由：X". An empty reason, or any
            // other type, falls back to the plain content.
            if (pageType == 1) {
                if (!TextUtils.isEmpty(infoBean.getJiyou_reason())) {
                    coinRankDetailInfo.setContent("上榜理由：" + infoBean.getJiyou_reason());
                } else {
                    coinRankDetailInfo.setContent(infoBean.getContent());
                }
            } else if (pageType == 2) {
                if (!TextUtils.isEmpty(infoBean.getQianli_reason())) {
                    coinRankDetailInfo.setContent("上榜理由：" + infoBean.getQianli_reason());
                } else {
                    coinRankDetailInfo.setContent(infoBean.getContent());
                }
            } else {
                coinRankDetailInfo.setContent(infoBean.getContent());
            }
            coinRankDetailInfo.setForum_url(infoBean.getForum_url());
            coinRankDetailInfo.setForum_url2(infoBean.getForum_url2());
            coinRankDetailInfo.setForum_url3(infoBean.getForum_url3());
            coinRankDetailInfo.setCode_url(infoBean.getCode_url());
            coinRankDetailInfo.setTelegram_url(infoBean.getTelegram_url());
            coinRankDetailInfo.setIco_price(infoBean.getIco_price());
            coinRankDetailInfo.setIco_price2(infoBean.getIco_price2());
            coinRankDetailInfo.setRank(infoBean.getRank());
            coinRankDetailInfo.setPrice(infoBean.getPrice());
            coinRankDetailInfo.setChang(infoBean.getChang());
            coinRankDetailInfo.setTotal_volume(infoBean.getTotal_volume());
            coinRankDetailInfo.setApi_sync_time(infoBean.getApi_sync_time());
            coinRankDetailInfo.setApi_update_time(infoBean.getApi_update_time());
            coinRankDetailInfo.setCreate_time(infoBean.getCreate_time());
            coinRankDetailInfo.setUpdate_time(infoBean.getUpdate_time());
            coinRankDetailInfo.setIs_jiyou(infoBean.getIs_jiyou());
            coinRankDetailInfo.setIs_qianli(infoBean.getIs_qianli());
            coinRankDetailInfo.setSort(infoBean.getSort());
            coinRankDetailInfo.setStatus(infoBean.getStatus());
            coinRankDetailInfo.setApi_sync_time_format(infoBean.getApi_sync_time_format());
            coinRankDetailInfo.setApi_update_time_format(infoBean.getApi_update_time_format());
        }

        return coinRankDetailInfo;
    }

    /**
     * Lets the presenter read the chart type this screen requests (2).
     */
    @Override
    public int getLineChartDataType() {
        return chartDataType;
    }

    /**
     * The chart is requested only after the header and tabs are bound, so a failed detail load
     * never starts a chart request.
     */
    @Override
    public void loadDataCompleted(CoinRankDetailResp.DataBean data) {
        bindCoinInfo(data.getInfo());
        presenter.loadLineChart(coinName, chartDataType);
    }

    @Override
    public void loadDataError(String errorMsg) {
        // The presenter's error text is shown as is, and nothing on screen is cleared or changed.
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void loadLineChart(int dataType, double[] lineDatas, double[] barDatas) {
        ChartUtils.setChartData(lcPriceTurnover, chartDataType, lineDatas, barDatas);
    }

    @Override
    public void addOptionalFinished() {
        showMarked();
    }

    @Override
    public void removeOptionalFinished() {
        showUnmarked();
    }

    /**
     * Each of the three cancel calls targets one kind of request: the detail load, the chart load
     * and the mark change.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.cancelLoad();
        presenter.cancelLoadChart();
        presenter.cancelLoadOption();
    }


}
