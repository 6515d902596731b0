/*
 * Robolectric tests for the home tab's followed-authors feed, hot feed, category lists and search,
 * run against the test server. call posts raw forms to the server. loginFresh and logout set up
 * the account state, and serverTwoPages fetches what the server itself returns. home, tab and page
 * reach the lists in the pager. The main race test pulls a list to refresh and asks for its next
 * page before page 1's reply is handled. It then checks that the first 20 news ids match the
 * server's first two pages in order.
 */
package com.melretia.app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd.CircularProgressButton;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.account.UserManager;
import com.melretia.app.bean.local.HomePageHotGroupResp;
import com.melretia.app.bean.response.HomePageFollowResp;
import com.melretia.app.ui.activity.HomeSearchActivity;
import com.melretia.app.ui.activity.LoginActivity;
import com.melretia.app.ui.activity.MainActivity;
import com.melretia.app.ui.activity.MediaPlayDetailActivity;
import com.melretia.app.ui.activity.NewsRecentDetailActivity;
import com.melretia.app.ui.adapter.ViewPagerAdapter;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Function;

/** Jobs 2–5: the home tab's category lists, hot feed, followed authors' feed and search. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedJobTest {

    /** A form POST to the server, with a session cookie when sid is given; returns the reply. */
    static JSONObject call(String path, String form, String sid) {
        try {
            // Ui.server() supplies the base URL that every path here is appended to.
            HttpURLConnection c = (HttpURLConnection) new URL(Ui.server().url() + path).openConnection();
            if (sid != null) c.setRequestProperty("Cookie", "PHPSESSID=" + sid);
            // Turning on output makes HttpURLConnection send the form as a POST.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // With the \A delimiter, Scanner returns the whole reply body as one token, which
            // fastjson then parses.
            return JSON.parseObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            // Any I/O or parse failure is rethrown as an AssertionError, so the calling test fails
            // on it.
            throw new AssertionError(e);
        }
    }

    /** Registers a fresh account on the server, following the given authors, and signs it in through the app. */
    static void loginFresh(int... followUids) {
        // This makes an 11-digit number from the clock: nanoTime % 100000000 plus 100000000 has
        // nine digits starting with 1. Dropping that 1 leaves eight zero-padded digits; for
        // example, a remainder of 4567 gives 13900004567.
        String account = "139" + String.valueOf(System.nanoTime() % 100_000_000L + 100_000_000L).substring(1);
        // The verification request makes the server store a code for this number, which lastCode
        // then reads back for the registration.
        call("/user/user/send_mobile_verify", "mobile=" + account, null);
        String sid = call("/user/user/register", "reg_type=mobile&mobile=" + account + "&password=123456&verify="
                + Ui.server().lastCode(account), null).getString("session_id");
        // Follows are added in the registration session; an empty argument list follows no one.
        for (int uid : followUids) {
            call("/User/Follow/add", "uid=" + uid, sid);
        }
        // The local user is forgotten first, so Ui.login signs the new account in through the app.
        UserManager.getInstance().updateStateToUnlogin();
        Ui.login(account, "123456");
    }

    /** Ends the app's session on the server too (else the app signs itself in again with it) and forgets the user. */
    static void logout() {
        Ui.server();
        String cookie = UserManager.getSessionId();
        // With no stored session only the local state is reset; otherwise the cookie's prefix is
        // cut to pass the bare id.
        if (cookie != null) call("/user/user/logout", "", cookie.substring("PHPSESSID=".length()));
        UserManager.getInstance().updateStateToUnlogin();
    }

    /** The list on the home pager's page at index (0 关注, 1 热点, then the categories). */
    static RecyclerView page(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        Fragment f = ((ViewPagerAdapter) pager.getAdapter()).getItem(index);
        // A page whose fragment has not made its view yet gives null, so callers poll until it is
        // not null.
        return f.getView() == null ? null : (RecyclerView) f.getView().findViewById(R.id.rvRefreshList);
    }

    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // More than two tabs means the category tabs have been added after the follow and hot
        // tabs.
        Ui.waitFor(() -> tabs.getTabCount() > 2);
        return main;
    }

    static void tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(index).select();
        Ui.waitFor(() -> true);
    }

    /**
     * Pulls the list, which shows page 2 already, to refresh; while page 1's answer waits on the
     * main looper, the list asks for its next page, as a scroll to its end does. Returns the ids of
     * the first 20 news rows once the list has gone on past page 1 again.
     */
    static List<String> refreshThenLoadMore(RecyclerView list, Function<Object, String> id) throws Exception {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        SwipeRefreshLayout srl = (SwipeRefreshLayout) list.getParent();
        // The refresh and load-more listeners are private fields, read by reflection so they can
        // be called directly in a chosen order.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        Field more = BaseQuickAdapter.class.getDeclaredField("mLoadMoreListener");
        refresh.setAccessible(true);
        more.setAccessible(true);
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(srl)).onRefresh();
        // The pause lets page 1's reply come back, so its handling waits on the main looper when
        // load-more is asked for.
        Thread.sleep(500);
        ((BaseQuickAdapter.RequestLoadMoreListener) more.get(adapter)).onLoadMoreRequested();
        Thread.sleep(500);
        Ui.waitFor(() -> !srl.isRefreshing());
        // Scrolling to the end asks for further pages until the list again holds 20 news ids.
        list.scrollToPosition(adapter.getItemCount() - 1);
        List<String> ids = new ArrayList<>();
        Ui.waitFor(() -> {
            // The ids are rebuilt on every poll, since the data can change between polls.
            ids.clear();
            for (Object row : adapter.getData()) {
                // Rows whose id function gives null, such as the hot feed's non-news rows, are
                // left out.
                if (id.apply(row) != null) ids.add(id.apply(row));
            }
            return ids.size() >= 20;
        });
        // Only the first 20 are kept, matching the two server pages compared against.
        return ids.subList(0, 20);
    }

    /** The ids of the server's first two pages of a news list, asked for in the session sid. */
    static List<String> serverTwoPages(String sid, String path, String key) throws Exception {
        List<String> ids = new ArrayList<>();
        for (int p = 1; p <= 2; p++) {
            // A null sid sends the request with no session.
            for (Object row : Ui.call(sid, path, "p", String.valueOf(p)).getJSONObject("data").getJSONArray(key)) {
                ids.add(((JSONObject) row).getString("id"));
            }
        }
        return ids;
    }

    @Test
    public void refreshThenLoadMoreBeforePageOneIsHandledKeepsPagesInOrder() throws Exception {
        loginFresh(1, 2, 3);
        MainActivity main = home();
        // More than 11 items means page 1 is shown; scrolling to the end then brings page 2, as
        // refreshThenLoadMore requires.
        Ui.waitFor(() -> page(main, 1) != null && page(main, 1).getAdapter().getItemCount() > 11);
        RecyclerView hot = page(main, 1);
        hot.scrollToPosition(hot.getAdapter().getItemCount() - 1);
        Ui.waitFor(() -> ((BaseQuickAdapter) hot.getAdapter()).getData().size() > 20);
        // The assert holds only if the app's first 20 news ids equal, in order, the ids of the
        // server's two pages.
        assertEquals(serverTwoPages(null, "/Cms/Index/hot", "hot_news"), refreshThenLoadMore(hot,
                row -> ((HomePageHotGroupResp) row).getHotNewsBean() == null ? null : ((HomePageHotGroupResp) row).getHotNewsBean().getId()));

        tab(main, 0);
        Ui.waitFor(() -> page(main, 0) != null && page(main, 0).getAdapter().getItemCount() > 10);
        RecyclerView follow = page(main, 0);
        follow.scrollToPosition(follow.getAdapter().getItemCount() - 1);
        Ui.waitFor(() -> ((BaseQuickAdapter) follow.getAdapter()).getData().size() >= 20);
        // The follow feed depends on the user, so the server is asked in the app's own session.
        String sid = UserManager.getSessionId().substring("PHPSESSID=".length());
        assertEquals(serverTwoPages(sid, "/Cms/Index/follow", "data_list"), refreshThenLoadMore(follow,
                row -> ((HomePageFollowResp.DataBean.DataListBean) row).getId()));
    }

    @Test
    public void categoryTabPagesToTheEndAndOpensArticle() {
        Ui.server();
        MainActivity main = home();
        // Index 3 is the first category tab, after the follow and hot pages.
        assertEquals("区块链", ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).getText().toString());
        tab(main, 3);
        // Eleven items are ten news rows plus the load-more footer.
        Ui.waitFor(() -> page(main, 3) != null && page(main, 3).getAdapter().getItemCount() == 11);
        RecyclerView list = page(main, 3);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        list.scrollToPosition(10);
        // the server holds 12 articles a category: page 2 is short, so the list ends without a footer
        Ui.waitFor(() -> adapter.getData().size() == 12 && adapter.getItemCount() == 12);
        list.scrollToPosition(0);
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsRecentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The clicked first row's id is the news_id passed to the detail screen.
        assertEquals(((com.melretia.app.bean.response.HomePageListResp.DataBean.DataListBean) adapter.getItem(0)).getId(),
                next.getStringExtra("news_id"));
    }

    @Test
    public void hotFeedBannerPlaysAndOpensItsArticleFollowedAuthorsLeaveTheStrip() {
        loginFresh();
        MainActivity main = home();
        Ui.waitFor(() -> page(main, 1) != null && page(main, 1).getAdapter().getItemCount() > 7);
        RecyclerView list = page(main, 1);
        // The Banner's first child is its ViewPager, whose adapter and current item are checked.
        ViewPager bannerPager = (ViewPager) ((Banner) list.getRootView().findViewById(R.id.bannerHotImg)).getChildAt(0);
        Ui.waitFor(() -> bannerPager.getChildCount() > 0);
        assertEquals(3, bannerPager.getAdapter().getCount());
        // Idling the main looper for five seconds lets the banner advance by its own timer, from
        // item 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, bannerPager.getCurrentItem());
        bannerPager.getChildAt(0).performClick();
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsRecentDetailActivity.class.getName(), banner.getComponent().getClassName());
        assertTrue(Integer.parseInt(banner.getStringExtra("news_id")) > 0);

        // five news rows, then the author strip
        list.scrollToPosition(6);
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(6) != null);
        RecyclerView authors = list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.rvHotAuthor);
        Ui.waitFor(() -> authors.findViewHolderForAdapterPosition(0) != null);
        assertEquals(5, authors.getAdapter().getItemCount());
        authors.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first author in the strip is expected to be author 1, passed as author_id.
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("author_id"));
        CircularProgressButton follow = authors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnFollow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        Ui.waitFor(follow::isStateComplete);
        assertEquals("已关注", follow.getText().toString());
        // Leaving the hot tab and coming back reloads the hot feed, and the newly followed author
        // drops out of the strip's five.
        tab(main, 2);
        tab(main, 1);
        assertEquals(4, authors.getAdapter().getItemCount());
    }

    @Test
    public void followFeedAsksToLogInThenListsFollowedAuthorsArticles() {
        // The app is signed out first, so the follow page shows its login prompt.
        logout();
        MainActivity main = home();
        tab(main, 0);
        ViewPager pager = main.findViewById(R.id.viewPager);
        Fragment followPage = ((ViewPagerAdapter) pager.getAdapter()).getItem(0);
        // the page's view is destroyed and made again while logged out
        followPage.getFragmentManager().beginTransaction().detach(followPage).commitNow();
        followPage.getFragmentManager().beginTransaction().attach(followPage).commitNow();
        // The operate button appears only on the logged-out page and leads to LoginActivity.
        View operate = followPage.getView().findViewById(R.id.btnOperate);
        assertTrue(operate.isShown());
        operate.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Signing in while the page is open must make it hide the prompt and load articles by the
        // one followed author.
        loginFresh(3);
        Ui.waitFor(() -> !operate.isShown() && page(main, 0).getAdapter().getItemCount() > 1);
        BaseQuickAdapter adapter = (BaseQuickAdapter) page(main, 0).getAdapter();
        for (Object row : adapter.getData()) {
            // Every row must come from author 3, whose nickname is checked here.
            assertEquals("科技前线", ((HomePageFollowResp.DataBean.DataListBean) row).getUser().getNickname());
        }
    }

    @Test
    public void searchFillsNewsAndMediaTabsAndOpensResults() {
        Ui.server();
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.etSearchContent);
        keyword.setText("近日");
        // The keyboard's search action starts the search, the same as the search icon does later.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewPager pager = search.findViewById(R.id.viewPager);
        // The pager's first child holds the news results and its second the media results.
        RecyclerView news = pager.getChildAt(0).findViewById(R.id.rvRefreshList);
        RecyclerView media = pager.getChildAt(1).findViewById(R.id.rvRefreshList);
        // page 1 brings 5 of each, with a load-more footer
        Ui.waitFor(() -> news.getAdapter().getItemCount() == 6 && media.getAdapter().getItemCount() == 6);
        news.scrollToPosition(5);
        // Scrolling to the footer loads more until 15 news rows are present.
        Ui.waitFor(() -> ((BaseQuickAdapter) news.getAdapter()).getData().size() == 15);
        news.scrollToPosition(0);
        Ui.waitFor(() -> news.findViewHolderForAdapterPosition(0) != null);
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(NewsRecentDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // The media list's first row opens MediaPlayDetailActivity rather than the news detail
        // screen.
        media.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MediaPlayDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // only media match: the news tab is empty and the pager moves to 视听
        keyword.setText("夜话");
        search.findViewById(R.id.ivSearch).performClick();
        Ui.waitFor(() -> pager.getCurrentItem() == 1);
        assertTrue(((BaseQuickAdapter) news.getAdapter()).getData().isEmpty());
        assertFalse(((BaseQuickAdapter) media.getAdapter()).getData().isEmpty());
    }
}
