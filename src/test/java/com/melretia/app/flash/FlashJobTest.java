/*
 * Robolectric tests drive the app's flash-news tab and its share screen end to end, against the
 * server reached through Ui.server. Most tests start from Ui.server() or loginFresh. openFlashTab
 * then builds MainActivity, switches to the tab and waits for the first page. row, text and list
 * read the laid-out RecyclerView, tap clicks a vote and waits on a toast, and pull fires the
 * swipe-refresh listener directly. The steps share process-wide state: the UserManager singleton,
 * the ShadowToast record, the application's started-activity queue and Ui.server. For that reason
 * tap clears the toast record before each click.
 */
package com.melretia.app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.account.UserManager;
import com.melretia.app.bean.response.NewsFastDetailResp;
import com.melretia.app.bean.response.NewsFastResp;
import com.melretia.app.ui.activity.MainActivity;
import com.melretia.app.ui.activity.NewsFastShareActivity;
import com.melretia.app.ui.adapter.NewsFastAdapter;
import com.melretia.app.ui.fragment.NavNewsFastFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Jobs 9 and 10: the 快讯 tab's list, votes and copy, and sharing one item as an image. */
@RunWith(RobolectricTestRunner.class)
public class FlashJobTest {

    /** Registers a new account on the server and signs it in through the sign-in screen. */
    public static void loginFresh() {
        // Ui.server() comes first because get below builds every URL from Ui.server.url(), and the
        // register step asks Ui.server for the last code it sent.
        Ui.server();
        // Resets the shared UserManager to its unlogged state before signing in again, so a
        // sign-in left by an earlier test does not carry over.
        UserManager.getInstance().updateStateToUnlogin();
        // The suffix is 10000000 plus the current microsecond count modulo 90000000, so for a
        // non-negative clock value it has eight digits. For example, 1234567890123 µs gives
        // 37890123 + 10000000 = 47890123 and the account 13947890123.
        String account = "139" + (10000000 + (System.nanoTime() / 1000) % 90000000);
        get("/user/user/send_mobile_verify?mobile=" + account);
        get("/user/user/register?mobile=" + account + "&password=abc123&verify=" + Ui.server.lastCode(account));
        Ui.login(account, "abc123");
    }

    /**
     * Sends a GET to the server and reads the whole body, so the request has completed before the
     * caller goes on; the body itself is discarded.
     */
    private static void get(String path) {
        try (InputStream in = new URL(Ui.server.url() + path).openStream()) {
            in.readAllBytes();
        } catch (Exception e) {
            // Any connection or read failure becomes an AssertionError, so the caller fails the
            // test without declaring checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** Opens the main screen on the 快讯 tab and waits for its first page. */
    static NavNewsFastFragment openFlashTab() {
        // setup() takes the activity through create, start and resume, so its views exist for the
        // click below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llNewsFast).performClick();
        // A condition that is already true is used throughout these tests as one settling pass of
        // Ui.waitFor. Here it lets the tab switch finish before the fragment manager is read.
        Ui.waitFor(() -> true);
        NavNewsFastFragment tab = null;
        // If several fragments match, the last one wins. If none does, tab stays null and
        // list(tab) fails with a NullPointerException.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof NavNewsFastFragment) tab = (NavNewsFastFragment) f;
        }
        RecyclerView list = list(tab);
        // More than ten rows marks the first page as loaded; the refresh test later expects page
        // one to hold eleven.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 10);
        return tab;
    }

    static RecyclerView list(Fragment tab) {
        // Needs the fragment's view to exist, so the fragment must already be attached and
        // created.
        return tab.getView().findViewById(R.id.rvRefreshList);
    }

    static View row(Fragment tab, int position) {
        // The layout manager returns only views that are laid out, so callers scroll the position
        // into view first; an off-screen position yields null.
        return list(tab).getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        // Every id passed here must name a TextView, including the vote count views whose ids
        // start with ll; otherwise the cast throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a vote and waits for the row to change (or for the toast when it cannot). */
    static void tap(Fragment tab, int position, int id) {
        // Clearing the toast record first means the wait below can only be met by a toast raised
        // after this click.
        ShadowToast.reset();
        row(tab, position).findViewById(id).performClick();
        // The toast is used as the signal that the vote's round trip and the row update have
        // finished.
        Ui.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /** The pull-down gesture ends in the layout's refresh listener. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // The support SwipeRefreshLayout keeps its listener in the private field mListener, which
        // is read by reflection. This is needed because setRefreshing(true) shows the spinner
        // without notifying the listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set first, so waits on isRefreshing see it turn false only when the
        // fragment's refresh has finished.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void listVoteCopyRefreshAndLoadMore() throws Exception {
        // A fresh account starts with no votes, so the first good tap below adds a vote rather
        // than cancelling one.
        loginFresh();
        NavNewsFastFragment tab = openFlashTab();
        View first = row(tab, 0);
        String title = text(first, R.id.tvNewsTitle);
        assertFalse(title.isEmpty());
        assertFalse(text(first, R.id.tvNewsContent).isEmpty());
        // The body is shown with its HTML tags stripped.
        assertFalse(text(first, R.id.tvNewsContent).contains("<p>"));
        // The counts must be plain integers here; parseInt throws on anything else.
        int good = Integer.parseInt(text(first, R.id.llNewsGoodCount));
        int bad = Integer.parseInt(text(first, R.id.llNewsBadCount));

        // The good vote toggles: the first tap raises the count by one and selects the icon, and
        // the second tap cancels and restores both. For example, 12 becomes 13, then 12 again.
        tap(tab, 0, R.id.llNewsGood);
        assertEquals("利好 +1", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(good + 1), text(row(tab, 0), R.id.llNewsGoodCount));
        assertTrue(row(tab, 0).findViewById(R.id.llNewsGoodIcon).isSelected());
        tap(tab, 0, R.id.llNewsGood);
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(good), text(row(tab, 0), R.id.llNewsGoodCount));
        assertFalse(row(tab, 0).findViewById(R.id.llNewsGoodIcon).isSelected());
        // A bad vote after the cancel raises the bad count by one; the wait inside tap relies on
        // its toast.
        tap(tab, 0, R.id.llNewsBad);
        assertEquals(String.valueOf(bad + 1), text(row(tab, 0), R.id.llNewsBadCount));

        // A long press on the body copies the item, and the clip text starts with the title inside
        // 【】 brackets.
        row(tab, 0).findViewById(R.id.tvNewsContent).performLongClick();
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("【" + title + "】"));

        RecyclerView list = list(tab);
        // Showing the last row loads the next page. Page one has eleven rows and page two adds
        // four, making 15.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 15);

        // A refresh at the top brings back page one with the server's counts and this user's vote.
        list.scrollToPosition(0);
        // Lets the scroll back to the top settle, so row 0 is laid out again before the refresh.
        Ui.waitFor(() -> true);
        SwipeRefreshLayout refresh = tab.getView().findViewById(R.id.srlRefresh);
        pull(refresh);
        Ui.waitFor(() -> !refresh.isRefreshing());
        // After the refresh the list holds page one alone again, eleven rows. Row 0's bad count
        // and selected icon now come from the server, so the vote must have been stored there and
        // not only on screen.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(String.valueOf(bad + 1), text(row(tab, 0), R.id.llNewsBadCount));
        assertTrue(row(tab, 0).findViewById(R.id.llNewsBadIcon).isSelected());
    }

    /** Votes rest on the server's answer: logged out it only shows the message; counts never go below zero. */
    @Test
    public void voteAnswersAndCounts() {
        // No login here: the tab opens with whatever sign-in state the shared UserManager holds.
        Ui.server();
        NavNewsFastFragment tab = openFlashTab();
        // signed out with no session: the list reloads for nobody
        UserManager.saveSessionId(null);
        UserManager.getInstance().updateStateToUnlogin();
        SwipeRefreshLayout refresh = tab.getView().findViewById(R.id.srlRefresh);
        // Waiting for the spinner to stop lets the reload started by the sign-out finish before
        // row 1's count is read.
        Ui.waitFor(() -> !refresh.isRefreshing());
        String good = text(row(tab, 1), R.id.llNewsGoodCount);
        tap(tab, 1, R.id.llNewsGood);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A refused vote leaves both the count and the icon untouched.
        assertEquals(good, text(row(tab, 1), R.id.llNewsGoodCount));
        assertFalse(row(tab, 1).findViewById(R.id.llNewsGoodIcon).isSelected());
        // the failed vote does not block the next one
        tap(tab, 1, R.id.llNewsBad);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // A new account and a new MainActivity give a signed-in tab with no prior votes.
        loginFresh();
        tab = openFlashTab();
        NewsFastAdapter adapter = (NewsFastAdapter) list(tab).getAdapter();
        // The first tap sets the bad vote. The model's bad count is then forced to "0" without
        // telling the adapter, so the cancelling second tap starts from zero.
        tap(tab, 1, R.id.llNewsBad);
        adapter.getItem(1).setBad("0");
        tap(tab, 1, R.id.llNewsBad);
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        // Cancelling from 0 shows 0, not -1, because the decrement stops at zero.
        assertEquals("0", text(row(tab, 1), R.id.llNewsBadCount));
        assertFalse(row(tab, 1).findViewById(R.id.llNewsBadIcon).isSelected());
        // A count that is not a number is left as shown when voting, while the icon still turns
        // selected.
        adapter.getItem(1).setGood("-");
        tap(tab, 1, R.id.llNewsGood);
        assertEquals("-", text(row(tab, 1), R.id.llNewsGoodCount));
        assertTrue(row(tab, 1).findViewById(R.id.llNewsGoodIcon).isSelected());
    }

    /** A card's text is 【title】 then an HTML body, or all body without a title; the rating is the level. */
    @Test
    public void cardSplitsTitleFromBody() {
        Ui.server();
        NavNewsFastFragment tab = openFlashTab();
        // One case per shape: a title with an HTML body, empty brackets, no brackets, a title with
        // nothing after it, and an opening bracket that is never closed.
        String[] contents = {"【标题】<b>正文</b>", "【】正文", "没有标题", "【只有标题】", "【未闭合"};
        List<NewsFastResp.DataBean.DataListBean> items = new ArrayList<>();
        for (String content : contents) {
            NewsFastResp.DataBean.DataListBean item = new NewsFastResp.DataBean.DataListBean();
            item.setContent(content);
            // Only the first item gets a numeric level; "x" checks the rating for a level that
            // does not parse.
            item.setLevel(items.isEmpty() ? "3" : "x");
            items.add(item);
        }
        RecyclerView list = list(tab);
        ((NewsFastAdapter) list.getAdapter()).setNewData(items);
        Ui.waitFor(() -> true);
        // Expected title and body per case. Empty brackets and an unclosed bracket count as no
        // title, so the whole text stays in the body; tags are removed from the body.
        String[][] shown = {{"标题", "正文"}, {"", "【】正文"}, {"", "没有标题"}, {"只有标题", ""}, {"", "【未闭合"}};
        for (int i = 0; i < shown.length; i++) {
            // Each row is scrolled into view before it is read, since row returns only laid-out
            // views.
            list.scrollToPosition(i);
            Ui.waitFor(() -> true);
            assertEquals(shown[i][0], text(row(tab, i), R.id.tvNewsTitle));
            assertEquals(shown[i][1], text(row(tab, i), R.id.tvNewsContent));
            // Level "3" rates 3 stars, and the unparsable "x" rates 0.
            assertEquals(i == 0 ? 3f : 0f, ((MaterialRatingBar) row(tab, i).findViewById(R.id.rbScore)).getRating(), 0);
        }
    }

    @Test
    public void shareOneItemAsImage() throws Exception {
        Ui.server();
        NavNewsFastFragment tab = openFlashTab();
        // Row 1's title is kept to check that the share screen shows the same item.
        String title = text(row(tab, 1), R.id.tvNewsTitle);
        row(tab, 1).findViewById(R.id.llNewsShare).performClick();
        // The share click starts NewsFastShareActivity. The test builds that activity from the
        // same intent, so it receives the same extras.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsFastShareActivity.class.getName(), open.getComponent().getClassName());
        NewsFastShareActivity share = Robolectric.buildActivity(NewsFastShareActivity.class, open).setup().get();
        TextView shownTitle = share.findViewById(R.id.tvNewsTitle);
        // The share screen loads the item itself, so the test waits until its title matches the
        // list row.
        Ui.waitFor(() -> title.equals(shownTitle.getText().toString()));
        assertTrue(((TextView) share.findViewById(R.id.tvNewsGoodCount)).getText().toString().startsWith("利好 "));

        // QQ takes the drawn card as a file.
        PackageInfo qq = new PackageInfo();
        // Installing a package under QQ's name in the shadow package manager makes the share
        // screen treat QQ as present.
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(share.getPackageManager()).installPackage(qq);
        share.findViewById(R.id.llShareToQQ).performClick();
        Ui.waitFor(() -> true);
        // The started intent carries the QQ intent in EXTRA_INTENT, the way a chooser intent does.
        Intent toQq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", toQq.getComponent().getClassName());
        Uri card = toQq.getParcelableExtra(Intent.EXTRA_STREAM);
        // The card arrives as an EXTRA_STREAM URI whose path must be a non-empty file, which shows
        // the drawn image was written out.
        assertTrue(new File(card.getPath()).length() > 0);

        // WeChat (friends, then Moments) gets the card as an image request through its SDK; the
        // WeChat app is stood for by its package and signature.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(share.getPackageManager()).installPackage(wx);
        // The two arrays pair by index: the first button must send to the chat-session scene and
        // the second to the timeline scene.
        int[] buttons = {R.id.llShareToWechat, R.id.llShareToFriend};
        int[] scenes = {SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline};
        for (int i = 0; i < 2; i++) {
            share.findViewById(buttons[i]).performClick();
            Ui.waitFor(() -> true);
            Intent toWx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", toWx.getComponent().getClassName());
            // Rebuilds the request from the intent's extras with the SDK's Bundle constructor, to
            // read back what the app sent.
            SendMessageToWX.Req req = new SendMessageToWX.Req(toWx.getExtras());
            assertEquals(scenes[i], req.scene);
            // The description carries the item title, and both the image bytes and the thumbnail
            // must be present.
            assertEquals(title, req.message.description);
            assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
            assertNotNull(req.message.thumbData);
        }
    }

    /** The share card's bar splits good against bad, half and half when the counts do not parse. */
    @Test
    public void shareCardBar() {
        Ui.server();
        // data_id "0" makes the server answer with the not-found toast awaited below.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsFastShareActivity.class);
        open.putExtra("data_id", "0");
        NewsFastShareActivity share = Robolectric.buildActivity(NewsFastShareActivity.class, open).setup().get();
        Ui.waitFor(() -> "快讯不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With nothing loaded, the QQ button only shows the nothing-to-share toast checked below.
        share.findViewById(R.id.llShareToQQ).performClick();
        // lets ButterKnife's click debouncer enable clicks again before the test ends
        Ui.waitFor(() -> true);
        assertEquals("未获取到要分享的内容", ShadowToast.getTextOfLatestToast());

        ProgressBar bar = share.findViewById(R.id.pbStateCount);
        // Good 30 and bad 10 give a bar with max 40 and progress 30. An empty good count does not
        // parse, so the bar falls back to max 100 and progress 50.
        String[][] counts = {{"30", "10"}, {"", "10"}};
        int[][] shown = {{40, 30}, {100, 50}};
        for (int i = 0; i < counts.length; i++) {
            NewsFastDetailResp.DataBean data = new NewsFastDetailResp.DataBean();
            data.setInfo(new NewsFastDetailResp.DataBean.InfoBean());
            data.getInfo().setGood(counts[i][0]);
            data.getInfo().setBad(counts[i][1]);
            // loadDataCompleted is called directly with hand-built data, without going through the
            // server.
            share.loadDataCompleted(data);
            assertEquals(shown[i][0], bar.getMax());
            assertEquals(shown[i][1], bar.getProgress());
        }
    }
}
