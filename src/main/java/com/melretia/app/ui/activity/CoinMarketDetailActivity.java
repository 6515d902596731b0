/*
 * Shows the market detail of one trading pair. initData starts a presenter load with the
 * coin_name, tcoin and market intent extras, and the presenter answers through loadDataCompleted,
 * loadLineChart, showLoadError and the optional-state callbacks. loadDataCompleted fills the
 * header through showCoinInfo, which also builds two pages from one CoinRankDetailInfo and binds
 * them to the tabbed pager, and then requests the price line for coin_name. The title-bar button
 * switches between add and remove actions. Its click handlers read the shared coinInfo field, so
 * they do nothing until a load has set it.
 */
package com.melretia.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.melretia.app.R;
import com.melretia.app.account.ChartUtils;
import com.melretia.app.account.EventUtils;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.local.CoinRankDetailInfo;
import com.melretia.app.bean.response.CoinMarketDetailResp;
import com.melretia.app.bean.response.CoinMarketDetailResp.DataBean.InfoBean;
import com.melretia.app.bean.response.CoinMarketDetailResp.DataBean.InfoBean.PairInfoBean;
import com.melretia.app.contract.CoinMarketDetailContract;
import com.melretia.app.module.CoinPriceFormatter;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.presenter.CoinMarketPresenterImpl;
import com.melretia.app.ui.adapter.CoinDetailPagerAdapter;
import com.melretia.app.ui.fragment.CoinDetailFragment;
import com.melretia.app.ui.fragment.CoinProfileFragment;
import com.melretia.app.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 币值详情
 */

public class CoinMarketDetailActivity extends WithTitleBaseActivity implements CoinMarketDetailContract.View {
    @BindView(R.id.tlCoinDetailTitle)
    TabLayout tlCoinDetailTitle;// title
    @BindView(R.id.vpCoinDetail)
    ViewPager vpCoinDetail;// content
    /**
     * Bound from a string-array resource and reused on every setupViewPager call as both the tab
     * texts and the adapter's page titles.
     */
    @BindArray(R.array.rang_coin_detail_function_title)
    String[] mFragmentTitleArray;
    @BindView(R.id.lcPriceTurnover)
    LineChart lcPriceTurnover;// Chart

    // references of header view
    @BindView(R.id.tvCoinName)
    TextView tvCoinName;// 货币的名字 f_coin + t_coin
    @BindView(R.id.tvCoinRatio)
    TextView tvCoinRatio;// 货币的涨跌比例
    @BindView(R.id.tvPriceType)
    TextView tvPriceType;// exchanger | f_coin | 价格
    @BindView(R.id.tvCoinPrice)
    TextView tvCoinPrice;// 价格(基础货币, 指令为: price + t_coin)
    @BindView(R.id.tvCoinPriceTotal)
    TextView tvCoinPriceTotal;//  (24成交额)
    @BindView(R.id.tvCoinDollar)
    TextView tvCoinDollar;// 价格（美元)
    @BindView(R.id.tvCoinPriceDollar)
    TextView tvCoinPriceDollar;// 价格（美元)
    @BindView(R.id.tvCoinPriceTurnover)
    TextView tvCoinPriceTurnover;// 价格 ( 24h 成交额 )

    /**
     * Replaced with a new list on every showCoinInfo call; setupViewPager hands this list to the
     * adapter, so it must be filled first.
     */
    private List<BaseFragment> fragments;// fragment list
    /**
     * Initial capacity of the fragment list, matching the two pages showCoinInfo adds.
     */
    private final int tabCount = 2;
    private CoinMarketDetailContract.Presenter presenter;
    /**
     * Stays null until loadDataCompleted runs, and remains null if the response carried no info;
     * the add and remove click handlers check for that.
     */
    private InfoBean coinInfo;// 详情

    /**
     * 初始化 Viewpager
     */
    private void setupViewPager(ViewPager viewPager, final TabLayout tabLayout, String[] titleArray) {
        // The adapter reads the fragments field as it stands now, so showCoinInfo fills that list
        // before calling this method.
        viewPager.setAdapter(new CoinDetailPagerAdapter(getFragmentManager(), fragments, titleArray));
        viewPager.setCurrentItem(0);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        for (String title : titleArray) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.setupWithViewPager(viewPager);

        // Defers the indicator-width change (30 and 30 passed to the helper) to a later message on
        // the current thread, after this setup pass has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                RecyclerViewHelper.initTabLayoutIndicatorWidth(tabLayout,
                        30, 30);
            }
        });
    }

    /**
     * 显示货币的信息(标题)
     */
    private void showCoinInfo(InfoBean info) {
        // Assigned before the null check, so a response without info also clears any earlier value
        // and disables the optional button's action.
        coinInfo = info;
        if (info != null) {
            // Header View
            PairInfoBean pi = info.getPair_info();// 币种信息
            if (pi != null) {
                // Without a tcoin the header shows the bare pair name; otherwise it shows
                // "name-tcoin".
                if (!TextUtils.isEmpty(pi.getTcoin())) {
                    tvCoinName.setText(pi.getName() + "-" + pi.getTcoin());// 货币名字
                } else {
                    tvCoinName.setText(pi.getName());
                }

                float ratio = 0;// 上涨或下跌幅度
                try {
                    // A null chang throws NullPointerException and a non-numeric one throws
                    // NumberFormatException; both are caught, and ratio stays 0.
                    ratio = Float.valueOf(pi.getChang()); // 上涨比例
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
                // Non-negative values get an explicit plus sign: chang "3" gives "+3.0%", "-2.5"
                // gives "-2.5%", and an unparsable value gives "+0.0%" with the rise background.
                tvCoinRatio.setText((ratio >= 0 ? "+" + ratio : ratio + "") + "%"); // 上涨或下跌幅度
                tvCoinRatio.setBackgroundResource(ratio >= 0 ?
                        R.drawable.bg_coin_ratio_rise :
                        R.drawable.bg_coin_ratio_fall); // 背景颜色随涨跌变换

                tvPriceType.setText(pi.getMarket() + "的" + pi.getFcoin() + "价格"); // exchanger | f_coin | 价格

                String price = pi.getPrice();
                if (!TextUtils.isEmpty(price)) {
                    try {
                        // Keeps at most eight decimals and drops trailing zeros, so "0.00012300"
                        // becomes "0.000123" before tcoin is appended; if parsing fails, the raw
                        // price is shown without the tcoin suffix.
                        DecimalFormat format = new DecimalFormat("#.########");
                        price = format.format(Double.valueOf(pi.getPrice())) + pi.getTcoin();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                tvCoinPrice.setText(price);// 价格

            }
            // - 币种货币信息
            tvCoinDollar.setText(getString(R.string.text_coin_price_dollar));// （美元）
            // The US-dollar price comes from info itself, not from the pair, and an empty value
            // blanks the field.
            if (!TextUtils.isEmpty(info.getPrice())) {
                tvCoinPriceDollar.setText("$" + info.getPrice());// 美元价格
            } else {
                tvCoinPriceDollar.setText("");
            }
            tvCoinPriceTotal.setText("24H成交额");// 24H成交额
            double priceTurnover = 0d;
            try {
                // Turnover is pair volume times pair price times the tcoin's own price, e.g. 1000
                // × 0.5 × 2 = 1000. A null pi or tcoin_info, or any unparsable number, throws
                // inside the try and leaves the value at 0.
                priceTurnover = (Double.valueOf(pi.getTotal_volume()) *
                        Double.valueOf(pi.getPrice()))
                        * (Double.valueOf(pi.getTcoin_info().getPrice()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            tvCoinPriceTurnover.setText(CoinPriceFormatter.calculateCoinPriceWithSuffix(priceTurnover));// 24h成交额

            // some button state default.
            if (coinInfo.getPair_info() != null && coinInfo.getPair_info().getMark_status() > 0) {
                showRemoveOptionalButton();
            } else {
                showAddOptionalButton();
            }
        }
        // Runs even when info is null, so the two pages are still created, each from an empty
        // detail object.
        CoinRankDetailInfo detailInfo = buildRankDetailInfo(info);
        // Calling this again builds new fragments and a new adapter, which replace the pages.
        fragments = new ArrayList<>(tabCount);
        fragments.add(CoinDetailFragment.newInstance(detailInfo));
        fragments.add(CoinProfileFragment.newInstance(detailInfo));

        setupViewPager(vpCoinDetail, tlCoinDetailTitle, mFragmentTitleArray);

    }

    /**
     * 封装预览货币的相关信息
     */
    private CoinRankDetailInfo buildRankDetailInfo(InfoBean info) {
        CoinRankDetailInfo detailInfo = new CoinRankDetailInfo();
        if (info != null) {
            detailInfo.setName(info.getName());
            detailInfo.setSymbol(info.getSymbol());
            detailInfo.setAlias(info.getAlias());
            detailInfo.setTitle(info.getTitle());
            detailInfo.setPub_time(info.getPub_time());
            detailInfo.setTotal_amount(info.getTotal_amount());
            detailInfo.setMarket_amount(info.getMarket_amount());
            detailInfo.setMktcap(info.getMktcap());
            detailInfo.setUrl(info.getUrl());
            detailInfo.setWhite_url(info.getWhite_url());
            detailInfo.setWhite_url2(info.getWhite_url2());
            detailInfo.setWhite_url3(info.getWhite_url3());
            detailInfo.setBlock_url(info.getBlock_url());
            detailInfo.setBlock_url2(info.getBlock_url2());
            detailInfo.setBlock_url3(info.getBlock_url3());
            detailInfo.setContent(info.getContent());
            detailInfo.setForum_url(info.getForum_url());
            detailInfo.setForum_url2(info.getForum_url2());
            detailInfo.setForum_url3(info.getForum_url3());
            detailInfo.setCode_url(info.getCode_url());
            detailInfo.setTelegram_url(info.getTelegram_url());
            detailInfo.setIco_price(info.getIco_price());
            detailInfo.setIco_price2(info.getIco_price2());
            detailInfo.setRank(info.getRank());
            detailInfo.setPrice(info.getPrice());
            detailInfo.setChang(info.getChang());
            detailInfo.setTotal_volume(info.getTotal_volume());
            detailInfo.setApi_sync_time(info.getApi_sync_time());
            detailInfo.setApi_update_time(info.getApi_update_time());
            detailInfo.setCreate_time(info.getCreate_time());
            detailInfo.setUpdate_time(info.getUpdate_time());
            detailInfo.setIs_jiyou(info.getIs_jiyou());
            detailInfo.setIs_qianli(info.getIs_qianli());
            detailInfo.setSort(info.getSort());
            detailInfo.setStatus(info.getStatus());
            detailInfo.setApi_sync_time_format(info.getApi_sync_time_format());
            detailInfo.setApi_update_time_format(info.getApi_update_time_format());
        }
        return detailInfo;
    }

    /**
     * After the presenter reports a successful add, the button switches to removal and other
     * screens are notified through the optional-state event.
     */
    @Override
    public void addOptionalFinished() {
        showRemoveOptionalButton();
        EventUtils.sendOptionalStateChangedEvent();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The add action is shown before any data arrives; showCoinInfo switches it once
        // mark_status is known.
        showAddOptionalButton();

        ChartUtils.initChart(lcPriceTurnover);
        presenter = new CoinMarketPresenterImpl(this);
        Intent intent = getIntent();
        // The same coin_name extra is read again in loadDataCompleted for the chart request.
        presenter.loadData(
                intent.getStringExtra("coin_name"),
                intent.getStringExtra("tcoin"),
                intent.getStringExtra("market"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_market_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_coin_mark);
    }

    @Override
    public void loadDataCompleted(CoinMarketDetailResp.DataBean data) {
        // The header and pages are built before the chart request, so the chart load starts only
        // after the detail has loaded.
        showCoinInfo(data.getInfo());
        presenter.loadLineChart(
                getIntent().getStringExtra("coin_name"),
                2);// 请求完数据后立即请求图表的价格折线

    }

    @Override
    public void loadLineChart(int dataType, double[] xData, double[] yData) {
        // The data is always drawn with type 2, the same value passed to presenter.loadLineChart.
        ChartUtils.setChartData(lcPriceTurnover, 2, xData, yData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each of the three request kinds is cancelled separately, so no callback touches the
        // views after the activity is destroyed.
        presenter.cancelLoad();
        presenter.cancelLoadChart();
        presenter.cancelLoadOption();
    }

    @Override
    public int getLineChartDataType() {
        // Reported to the presenter as the chart data type; this screen always answers 0.
        return 0;
    }

    @Override
    public void removeOptionalFinished() {
        // Mirror of addOptionalFinished: the button switches back to adding, and the same
        // state-change event is sent.
        showAddOptionalButton();
        EventUtils.sendOptionalStateChangedEvent();
    }

    @Override
    public void showLoadError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    private void showAddOptionalButton() {
        setFunctionName("自选", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before the detail has loaded, or for a response without pair_info, are
                // ignored.
                if (coinInfo != null && coinInfo.getPair_info() != null) {
                    presenter.addOptional(coinInfo.getPair_info().getId(), coinInfo.getPair_info().getFcoin());
                }
            }
        });
    }

    private void showRemoveOptionalButton() {
        setFunctionName("取消自选", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same pair id and fcoin as the add action, so add and remove address the
                // same entry.
                if (coinInfo != null && coinInfo.getPair_info() != null) {
                    presenter.removeOptional(coinInfo.getPair_info().getId(), coinInfo.getPair_info().getFcoin());
                }

            }
        });
    }
}
