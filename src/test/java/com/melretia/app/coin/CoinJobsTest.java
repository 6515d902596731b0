/*
 * Tests the 行情 tab's pager and the screens it opens against the test server: page 0 is the 自选
 * list, pages 1 to 3 the rank lists in three orders, pages 4 to 6 the pairs of three exchanges.
 * The helpers are used in order: coinTab opens the tab, page fetches a pager page's view, list
 * waits until its RecyclerView has rows, and tap opens a row and returns the intent it started.
 * Login state lives in UserManager and in the server session, so loggedOut runs after every test
 * and the next one starts as a guest. Other tests build the coin and pair detail screens and the
 * search screen straight from intents, and one drives CoinDetailPresenter through a stub view.
 */
package com.melretia.app.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.account.UserManager;
import com.melretia.app.bean.local.WebPageInfo;
import com.melretia.app.bean.response.CoinMarketResp;
import com.melretia.app.bean.response.CoinRankDetailResp;
import com.melretia.app.contract.CoinRankDetailContract;
import com.melretia.app.http.ApiUrls;
import com.melretia.app.presenter.CoinDetailPresenter;
import com.melretia.app.ui.activity.CoinMarketDetailActivity;
import com.melretia.app.ui.activity.CoinMarketSearchActivity;
import com.melretia.app.ui.activity.CoinRankDetailActivity;
import com.melretia.app.ui.activity.LoginActivity;
import com.melretia.app.ui.activity.MainActivity;
import com.melretia.app.ui.activity.WebPageActivity;
import com.melretia.app.ui.adapter.CoinDetailPagerAdapter;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/** Jobs 13–18: the 行情 tab's ranks, exchange pairs and 自选 list, coin and pair detail, coin search. */
@RunWith(RobolectricTestRunner.class)
public class CoinJobsTest {

    /** Drops the app's user and its server session cookie, so the app asks as a guest. */
    static void loggedOut() {
        Ui.server();
        UserManager.saveSessionId(null);
        UserManager.getInstance().updateStateToUnlogin();
    }

    /** Leaves the app logged out, as a fresh start finds it. */
    @After
    public void logOut() {
        loggedOut();
    }

    /** Opens the main screen on the 行情 tab; returns its pager of list pages. */
    static ViewPager coinTab(MainActivity main) {
        main.findViewById(R.id.llCoinMarket).performClick();
        // An always-true wait just lets queued main-thread work run, so the tab's fragments
        // attach.
        Ui.waitFor(() -> true);
        // Opening the tab first asks for storage permission; popping that intent keeps later
        // getNextStartedActivity calls aimed at row taps.
        shadowOf(main).getNextStartedActivity(); // the storage permission request
        return main.findViewById(R.id.vpQuotationPage);
    }

    static View page(ViewPager pager, int i) {
        // The adapter's fragment for position i holds the page view, which exists only once the
        // pager has built that page.
        return ((CoinDetailPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    static RecyclerView list(View page, int id, int atLeast) {
        RecyclerView rv = page.findViewById(id);
        // Waits for both enough items and a bound first row, since data can arrive before layout.
        Ui.waitFor(() -> rv.getAdapter().getItemCount() >= atLeast && rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    static List<?> data(RecyclerView rv) {
        // A raw BaseQuickAdapter cast: rows are beans of whatever type the page shows, so callers
        // cast elements themselves.
        return ((BaseQuickAdapter) rv.getAdapter()).getData();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int background(View row, int id) {
        // Returns the drawable resource the background was inflated from, so rise and fall styles
        // compare as resource ids.
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static Intent tap(Activity from, RecyclerView rv, int position) {
        // Scrolls first because RecyclerView binds only rows near the screen; the wait ends once
        // the target row has a holder.
        rv.scrollToPosition(position);
        Ui.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns null if the click started nothing.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void ranksInThreeOrdersWithCnyPricesPagingAndDetail() {
        Ui.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = coinTab(main);
        // The tab opens on page 1, the first rank list, not on 自选.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView ranks = list(page(pager, 1), R.id.rvRankType, 10);
        View btc = ranks.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("BTC", text(btc, R.id.tvCoinName));
        // 43250.5 USD × 6.33 = 273,775.665, shown with grouping.
        assertEquals("￥273,775.665", text(btc, R.id.tvCoinMoney));
        // 54.33万 matches a turnover of 23,500,000,000 over the price 43250.5, about 543,346 coins.
        assertEquals("成交量54.33万", text(btc, R.id.tvCoinVolume));
        assertEquals("+2.15%", text(btc, R.id.tvCoinRatio));
        assertEquals(R.drawable.bg_coin_ratio_rise, background(btc, R.id.tvCoinRatio));
        ranks.scrollToPosition(ranks.getAdapter().getItemCount() - 1);
        // Scrolling to the last of the first 10 rows loads the next page; 12 in all means the
        // second page adds 2.
        Ui.waitFor(() -> data(ranks).size() == 12);

        // 涨幅榜 sorts by change descending, 跌幅榜 ascending.
        pager.setCurrentItem(2);
        View top = list(page(pager, 2), R.id.rvRankType, 10).findViewHolderForAdapterPosition(0).itemView;
        // The top gainer leads page 2 only if the sort by change worked.
        assertEquals("SOL", text(top, R.id.tvCoinName));
        assertEquals("+7.80%", text(top, R.id.tvCoinRatio));
        pager.setCurrentItem(3);
        RecyclerView losers = list(page(pager, 3), R.id.rvRankType, 10);
        View last = losers.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("DOGE", text(last, R.id.tvCoinName));
        assertEquals("-4.60%", text(last, R.id.tvCoinRatio));
        assertEquals(R.drawable.bg_coin_ratio_fall, background(last, R.id.tvCoinRatio));

        Intent detail = tap(main, losers, 0);
        assertEquals(CoinRankDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("dogecoin", detail.getStringExtra("coin_name"));
        // A rank row passes the coin's id name and page_type 0 to the detail screen.
        assertEquals(0, detail.getIntExtra("page_type", -1));
    }

    @Test
    public void exchangePairsOfThreeMarketsWithServedLogosOpenPairDetail() throws Exception {
        Ui.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = coinTab(main);
        String[] markets = {"binance", "huobipro", "okex"};
        // Pages 4, 5 and 6 each list pairs from one market, in the order of markets.
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(4 + i);
            RecyclerView rv = list(page(pager, 4 + i), R.id.rvRefreshList, 10);
            assertEquals(markets[i], ((CoinMarketResp.DataBean.DataListBean) data(rv).get(0)).getMarket());
        }
        pager.setCurrentItem(4);
        RecyclerView binance = page(pager, 4).findViewById(R.id.rvRefreshList);
        int at = 0;
        // BTC/USDT's position depends on the server's order, so the loop searches for it among the
        // rows already loaded.
        while (!"BTC/USDT".equals(((CoinMarketResp.DataBean.DataListBean) data(binance).get(at)).getFcoin() + "/"
                + ((CoinMarketResp.DataBean.DataListBean) data(binance).get(at)).getTcoin())) at++;
        // Copied into a final local so the lambda below can use it.
        final int row = at;
        binance.scrollToPosition(row);
        Ui.waitFor(() -> binance.findViewHolderForAdapterPosition(row) != null);
        View btc = binance.findViewHolderForAdapterPosition(row).itemView;
        assertEquals("/USDT", text(btc, R.id.tvCoinAlias));
        // The raw price is in the quote coin, USDT.
        assertEquals("43164", text(btc, R.id.tvCoinMoneyRaw));
        // The expected 273,228.12 equals 43164 × 6.33, so the served USDT price is 1.
        assertEquals("￥273,228.12", text(btc, R.id.tvCoinMoney)); // price × USDT's USD price × 6.33
        // Logos are served by coin id; the URL must answer 200 with a PNG.
        HttpURLConnection logo = (HttpURLConnection) new URL(ApiUrls.getCoinIconUrl("bitcoin")).openConnection();
        assertEquals(200, logo.getResponseCode());
        assertEquals("image/png", logo.getContentType());

        // A pair row passes the coin id, the quote coin and the market to the pair detail screen.
        Intent detail = tap(main, binance, row);
        assertEquals(CoinMarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("bitcoin", detail.getStringExtra("coin_name"));
        assertEquals("USDT", detail.getStringExtra("tcoin"));
        assertEquals("binance", detail.getStringExtra("market"));
    }

    @Test
    public void optionalListAsksForLoginThenShowsTheUsersPairs() throws Exception {
        String[] user = Ui.register();
        // The first okex pair is added to the user's 自选 through the API before the app starts,
        // with user[1] passed as the caller.
        JSONObject pair = Ui.call(null, "/bithq/market_pairs/index", "market", "okex", "p", "1")
                .getJSONObject("data").getJSONArray("data_list").getJSONObject(0);
        Ui.call(user[1], "/bithq/mark/add", "data_id", pair.getString("id"), "tcoin", pair.getString("fcoin"));

        // The app then starts as a guest, so the 自选 page shows a login button instead of a list.
        loggedOut();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = coinTab(main);
        pager.setCurrentItem(0);
        // The button exists only once the pager has built page 0.
        Ui.waitFor(() -> page(pager, 0).findViewById(R.id.btnOperate) != null);
        View login = page(pager, 0).findViewById(R.id.btnOperate);
        assertTrue(login.isShown());
        login.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Logging in while the page is open must reload it without reopening the tab.
        Ui.login(user[0], "123456");
        RecyclerView rv = list(page(pager, 0), R.id.rvRefreshList, 1);
        assertFalse(login.isShown());
        // Exactly the one pair added above, shown under its base coin.
        assertEquals(1, data(rv).size());
        assertEquals(pair.getString("fcoin"), text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tvCoinName));
        Intent detail = tap(main, rv, 0);
        assertEquals(CoinMarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        // From a 自选 row the detail gets the pair's symbol_name as coin_name.
        assertEquals(pair.getString("symbol_name"), detail.getStringExtra("coin_name"));
        assertEquals("okex", detail.getStringExtra("market"));
    }

    @Test
    public void coinDetailShowsHeaderChartTabsAndOpensLinks() {
        Ui.server();
        Intent intent = new Intent().putExtra("coin_name", "bitcoin");
        CoinRankDetailActivity a = Robolectric.buildActivity(CoinRankDetailActivity.class, intent).setup().get();
        LineChart chart = a.findViewById(R.id.lcPriceTurnover);
        // Waiting on the chart's data before checking the header texts.
        Ui.waitFor(() -> chart.getData() != null);
        assertEquals("BTC-比特币", ((TextView) a.findViewById(R.id.tvCoinName)).getText().toString());
        assertEquals("+2.15%", ((TextView) a.findViewById(R.id.tvCoinRatio)).getText().toString());
        assertEquals("￥273,775.665", ((TextView) a.findViewById(R.id.tvCoinPrice)).getText().toString());
        assertEquals("$43250.5", ((TextView) a.findViewById(R.id.tvCoinPriceDollar)).getText().toString());
        // Turnover 23,500,000,000 USD × 6.33 = 148,755,000,000 CNY, shown as 1,487.55亿.
        assertEquals("￥1,487.55亿", ((TextView) a.findViewById(R.id.tvCoinPriceTurnover)).getText().toString());
        // 28 points make up the seven-day history; the last x index, 27, is labelled with today's
        // date.
        assertEquals(28, chart.getData().getDataSetByIndex(0).getValues().size());
        String today = new SimpleDateFormat("MM-dd", Locale.CHINA).format(System.currentTimeMillis());
        assertEquals(today, chart.getXAxis().format(27));

        assertEquals("bitcoin/BTC", ((TextView) a.findViewById(R.id.tvCoinEnglishName)).getText().toString());
        assertEquals("93.3333%", ((TextView) a.findViewById(R.id.tvCoinCirculateRatio)).getText().toString());
        assertEquals("Top1", ((TextView) a.findViewById(R.id.tvCoinValueRank)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tvCoinProfile)).getText().toString().startsWith("比特币（BTC）"));
        TextView explorer = a.findViewById(R.id.cuslSearchUrlLayout).findViewById(R.id.tvCoinUrlOne);
        // The explorer link opens the in-app web page with the URL the row shows and the coin's
        // Chinese name as title.
        explorer.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        WebPageInfo page = web.getParcelableExtra("web_page_info");
        assertEquals(explorer.getText().toString(), page.getPageUrl());
        assertTrue(page.getPageUrl().endsWith("id=block_bitcoin"));
        assertEquals("比特币", page.getPageTitle());

        // A name the server does not know: its message, no pages and no chart.
        CoinRankDetailActivity none = Robolectric.buildActivity(CoinRankDetailActivity.class,
                new Intent().putExtra("coin_name", "nosuchcoin")).setup().get();
        // For an unknown coin the server's message is shown as a toast.
        Ui.waitFor(() -> "币种不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((ViewPager) none.findViewById(R.id.vpCoinDetail)).getAdapter());
        // No pager adapter and no chart data: nothing is built from the failed answer.
        assertNull(((LineChart) none.findViewById(R.id.lcPriceTurnover)).getData());
    }

    @Test
    public void pairDetailTogglesOptionalOnTheServerAndInTheList() throws Exception {
        Ui.server();
        Intent intent = new Intent().putExtra("coin_name", "bitcoin").putExtra("tcoin", "USDT").putExtra("market", "binance");
        loggedOut();
        // A guest can view a pair and its chart, but tapping the toggle only asks for login and
        // leaves it at 自选.
        CoinMarketDetailActivity guest = Robolectric.buildActivity(CoinMarketDetailActivity.class, intent).setup().get();
        TextView guestToggle = guest.findViewById(R.id.tvFunctionName);
        Ui.waitFor(() -> ((LineChart) guest.findViewById(R.id.lcPriceTurnover)).getData() != null);
        guestToggle.performClick();
        Ui.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("自选", guestToggle.getText().toString());

        String[] user = Ui.register();
        Ui.login(user[0], "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = coinTab(main);
        pager.setCurrentItem(0);
        RecyclerView optional = page(pager, 0).findViewById(R.id.rvRefreshList);
        SwipeRefreshLayout reloading = page(pager, 0).findViewById(R.id.srlRefresh);
        // Waits for the first load to end, so an empty list means no 自选 rather than an unfinished
        // load.
        Ui.waitFor(() -> !reloading.isRefreshing());
        assertEquals(0, data(optional).size());

        CoinMarketDetailActivity a = Robolectric.buildActivity(CoinMarketDetailActivity.class, intent).setup().get();
        TextView toggle = a.findViewById(R.id.tvFunctionName);
        Ui.waitFor(() -> ((LineChart) a.findViewById(R.id.lcPriceTurnover)).getData() != null);
        assertEquals("BTC-USDT", ((TextView) a.findViewById(R.id.tvCoinName)).getText().toString());
        // The price label names the market and base coin; the price itself is in the quote coin
        // with its symbol.
        assertEquals("binance的BTC价格", ((TextView) a.findViewById(R.id.tvPriceType)).getText().toString());
        assertEquals("43164USDT", ((TextView) a.findViewById(R.id.tvCoinPrice)).getText().toString());
        assertEquals("$43250.5", ((TextView) a.findViewById(R.id.tvCoinPriceDollar)).getText().toString());
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vpCoinDetail)).getAdapter().getCount());
        assertEquals("自选", toggle.getText().toString());

        toggle.performClick();
        assertFalse(reloading.isRefreshing()); // the 自选 list reloads only once the server has answered
        Ui.waitFor(() -> "取消自选".contentEquals(toggle.getText()));
        // Once the toggle reads 取消自选 the server's list holds the pair.
        assertEquals(1, Ui.call(user[1], "/bithq/mark/my", "p", "1").getJSONObject("data").getJSONArray("data_list").size());
        // The 自选 page in the open main screen takes up the change by itself.
        Ui.waitFor(() -> data(optional).size() == 1);
        toggle.performClick();
        assertFalse(reloading.isRefreshing());
        Ui.waitFor(() -> "自选".contentEquals(toggle.getText()));
        // Toggling again removes it on the server and then from the list.
        assertEquals(0, Ui.call(user[1], "/bithq/mark/my", "p", "1").getJSONObject("data").getJSONArray("data_list").size());
        Ui.waitFor(() -> data(optional).isEmpty());
    }

    /** No screen asks the coin detail presenter for 自选 yet, so a small view takes its answers. */
    @Test
    public void coinDetailPresenterAddsAndRemovesOptionalOnTheServer() throws Exception {
        String[] user = Ui.register();
        Ui.login(user[0], "123456");
        JSONObject pair = Ui.call(null, "/bithq/market_pairs/index", "market", "okex", "p", "1")
                .getJSONObject("data").getJSONArray("data_list").getJSONObject(0);
        StringBuilder told = new StringBuilder();
        // The stub view records, in order, which callbacks fire in told; chart and HTTP-call hooks
        // do nothing.
        CoinDetailPresenter presenter = new CoinDetailPresenter(new CoinRankDetailContract.View() {
            public void loadDataCompleted(CoinRankDetailResp.DataBean dataBean) { }
            public void addOptionalFinished() { told.append("added;"); }
            public void removeOptionalFinished() { told.append("removed;"); }
            public void loadLineChart(int key, double[] dates, double[] datas) { }
            public void loadDataError(String msg) { told.append(msg).append(';'); }
            public int getLineChartDataType() { return 0; }
            public void addHttpCall(Disposable httpCall) { }
            public void cancelHttpCall(Disposable httpCall) { }
        });

        // addOptional answers asynchronously; the wait ends at the first callback, success or
        // error message.
        presenter.addOptional(pair.getString("id"), pair.getString("fcoin"), pair.getString("symbol_name"));
        Ui.waitFor(() -> told.length() > 0);
        assertEquals(1, Ui.call(user[1], "/bithq/mark/my", "p", "1").getJSONObject("data").getJSONArray("data_list").size());
        presenter.removeOptional(pair.getString("id"), pair.getString("fcoin"), pair.getString("symbol_name"));
        // Two ;-separated entries mean the second callback has come; the exact string then proves
        // both were successes, not error messages.
        Ui.waitFor(() -> told.toString().split(";").length == 2);
        assertEquals("added;removed;", told.toString());
        assertEquals(0, Ui.call(user[1], "/bithq/mark/my", "p", "1").getJSONObject("data").getJSONArray("data_list").size());
    }

    @Test
    public void searchByImeActionOrButtonAndOpenTheCoin() {
        Ui.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = coinTab(main);
        ((View) pager.getParent()).findViewById(R.id.ivFunctionIcon).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CoinMarketSearchActivity.class.getName(), open.getComponent().getClassName());
        CoinMarketSearchActivity s = Robolectric.buildActivity(CoinMarketSearchActivity.class, open).setup().get();
        EditText field = s.findViewById(R.id.etCoinSearch);
        TextView button = s.findViewById(R.id.tvSearchCancel);
        RecyclerView rv = s.findViewById(R.id.rvCoinSearch);
        // The button reads 取消 while the field is empty and 搜索 once it has text.
        assertEquals("取消", button.getText().toString());

        field.setText("比特");
        assertEquals("搜索", button.getText().toString());
        // The keyboard's search action starts a search, as the button does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitFor(() -> data(rv).size() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        View btc = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("BTC", text(btc, R.id.tvCoinName));
        // Market cap is shown in CNY with 万亿 as its unit.
        assertEquals("总市值¥5.37万亿", text(btc, R.id.tvCoinMktcap));

        field.setText("coin");
        button.performClick();
        Ui.waitFor(() -> data(rv).size() == 4);
        // A search for coin finds four coins; the fourth row is litecoin.
        Intent detail = tap(s, rv, 3);
        assertEquals(CoinRankDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("litecoin", detail.getStringExtra("coin_name"));

        // Spaces alone count as empty, so the button turns back to 取消 and closes the screen.
        field.setText(" ");
        assertEquals("取消", button.getText().toString());
        button.performClick();
        Ui.waitFor(() -> true); // lets ButterKnife's click debounce end before the next test
        assertTrue(s.isFinishing());
    }
}
