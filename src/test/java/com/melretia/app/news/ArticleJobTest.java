/*
 * Robolectric tests for the article detail screen, its share dialog, the WeChat reply channel,
 * adding comments and replies, the author page and the in-app browser, all run against the test
 * server. The helpers are shared by the tests. open builds the detail activity and pushes its
 * WebView through a finished page. text reads a TextView's contents. rows flattens the comment
 * adapter to a string. shareVia opens the share dialog and taps one target. weChatReplies replays
 * a share answer into WXEntryActivity. Every test except the browser one first signs in a fresh
 * account through NewsFeedJobTest.loginFresh.
 */
package com.melretia.app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dd.CircularProgressButton;
import com.like.LikeButton;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.bean.local.WebPageInfo;
import com.melretia.app.ui.activity.AuthorInfoActivity;
import com.melretia.app.ui.activity.CommentAddActivity;
import com.melretia.app.ui.activity.NewsRecentDetailActivity;
import com.melretia.app.ui.activity.WebPageActivity;
import com.melretia.app.ui.adapter.CommentListAdapter;
import com.melretia.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6–8 and 37: an article (like, collect, follow, share, ad), its comments, its author, the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobTest {

    /** Opens an article and lets its WebView finish the page, as a device's WebView would. */
    static NewsRecentDetailActivity open(String newsId) {
        Intent intent = new Intent().putExtra("news_id", newsId);
        // setup() runs the activity through create, start and resume, so its first request starts
        // here.
        NewsRecentDetailActivity a = Robolectric.buildActivity(NewsRecentDetailActivity.class, intent).setup().get();
        // A filled title means the detail reply has arrived and been bound.
        Ui.waitFor(() -> ((TextView) a.findViewById(R.id.tvNewsTitle)).length() > 0);
        WebView web = a.findViewById(R.id.webView);
        // onPageFinished is called directly with a placeholder URL, because the shadow WebView
        // never loads a page by itself.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Ui.waitFor(() -> true);
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The comment rows (type:text) of an article's list. */
    @SuppressWarnings("unchecked")
    static String rows(NewsRecentDetailActivity a) {
        // The comment list reuses NewsRulesTest.rows, so comment expectations in both test classes
        // are written in the same string form.
        return NewsRulesTest.rows((CommentListAdapter) ((RecyclerView) a.findViewById(R.id.rvRefreshList)).getAdapter());
    }

    static void shareVia(Activity a, int target) {
        a.findViewById(R.id.btnShare).performClick();
        // The target view can only be found after the dialog is showing, so the wait comes before
        // findViewById on it.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(target).performClick();
        Ui.waitFor(() -> true);
    }

    @Test
    public void readLikeCollectFollowShareAndOpenAd() {
        NewsFeedJobTest.loginFresh();
        NewsRecentDetailActivity a = open("7");
        assertTrue(a.findViewById(R.id.rlAuthorInfo).isShown());
        assertTrue(text(a, R.id.tvUserNickName).length() > 0);
        assertTrue(text(a, R.id.tvReadCount).matches("\\d+"));
        // The article body is loaded with loadDataWithBaseURL, and its HTML must carry a
        // full-width setting.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("width=\"100%\""));
        // Opening the article counts as the first of five reading tasks, shown by a toast.
        assertTrue(ShadowToast.showedToast("阅读资讯 1/5"));
        assertTrue(rows(a).startsWith("20 21:"));

        // The count is read before the click, so the check after it can expect exactly one more.
        int stars = Integer.parseInt(text(a, R.id.tvStarCount));
        a.findViewById(R.id.btnStar).performClick();
        Ui.waitFor(() -> ShadowToast.showedToast("点赞资讯完成，算力+2"));
        assertEquals(String.valueOf(stars + 1), text(a, R.id.tvStarCount));
        assertTrue(((LikeButton) a.findViewById(R.id.btnStar)).isLiked());
        a.findViewById(R.id.btnMark).performClick();
        Ui.waitFor(() -> ShadowToast.showedToast("收藏成功"));
        assertTrue(((LikeButton) a.findViewById(R.id.btnMark)).isLiked());
        CircularProgressButton follow = a.findViewById(R.id.btnFollow);
        follow.performClick();
        // The follow button is done once it shows its complete state and takes clicks again.
        Ui.waitFor(() -> follow.isStateComplete() && follow.isClickable());

        a.findViewById(R.id.rlAuthorInfo).performClick();
        assertEquals(AuthorInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The ad opens the in-app browser with a WebPageInfo whose URL ends in the nav page with
        // id 2.
        a.findViewById(R.id.ivNewsAd).performClick();
        Intent ad = shadowOf(a).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(((WebPageInfo) ad.getParcelableExtra("web_page_info")).getPageUrl().endsWith("/home/nav/page?id=2"));
        // This icon shares through the system chooser; the wrapped intent's text carries the
        // detail URL for article 7.
        a.findViewById(R.id.tvFunctionIcon).performClick();
        Intent system = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, system.getAction());
        assertTrue(((Intent) system.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("/cms/index/detail/id/7.html"));

        // A package with this name is installed in the shadow package manager, so the share dialog
        // finds a target for this option. The intent sent through the chooser then names that
        // package.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        shareVia(a, R.id.llShareToQQ);
        Intent toQQ = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq", toQQ.getComponent().getPackageName());
        Ui.waitFor(() -> ShadowToast.showedToast("分享资讯 1/5"));
    }

    /** What WeChat sends back after a share: the SDK's message channel to the app's wxapi.WXEntryActivity. */
    static void weChatReplies(int errCode) {
        // The response is serialized into a Bundle exactly as the SDK would carry it, plus the
        // token key, which the bundle needs for the answer to go through.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.melretia.app";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        Context app = RuntimeEnvironment.getApplication();
        // MMessageActV2.send starts an activity in the target package; Robolectric records that
        // start instead of running it.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        // Building WXEntryActivity with the recorded intent makes it handle the response; it must
        // finish at once after handling it.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(entry.isFinishing());
        Ui.waitFor(() -> true);
    }

    @Test
    public void weChatShareResultReachesTheArticle() {
        NewsFeedJobTest.loginFresh();
        NewsRecentDetailActivity a = open("9");
        // WeChat is not installed here, so sending fails at once; its answer may still come later
        shareVia(a, R.id.llShareToWechat);
        // The failure toast is shown at once, yet the reply sent after it must still be handled.
        assertTrue(ShadowToast.showedToast("微信分享失败"));
        // A cancel code reaching the entry activity must show the cancel toast.
        weChatReplies(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(ShadowToast.showedToast("分享已取消"));
        // A success code after a share to the friends target counts as the first of five share
        // tasks.
        shareVia(a, R.id.llShareToFriend);
        weChatReplies(BaseResp.ErrCode.ERR_OK);
        Ui.waitFor(() -> ShadowToast.showedToast("分享资讯 1/5"));
    }

    @Test
    public void commentThenReplyReloadTheList() {
        NewsFeedJobTest.loginFresh();
        NewsRecentDetailActivity a = open("10");
        a.findViewById(R.id.tvAddComment).performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        CommentAddActivity c = Robolectric.buildActivity(CommentAddActivity.class, add).setup().get();
        // An empty comment is refused with a toast, and the add screen stays open.
        c.findViewById(R.id.ivConfirm).performClick();
        assertEquals("说点什么吧！", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());
        Ui.waitFor(() -> true);
        ((EditText) c.findViewById(R.id.etAddComment)).setText("好文章");
        // The counter shows typed characters over the limit: the three-character comment gives
        // 3/100.
        assertEquals("3/100", text(c, R.id.tvCommentCount));
        c.findViewById(R.id.ivConfirm).performClick();
        // The add screen finishes only after the comment is accepted, and the article's list must
        // then reload with the new row.
        Ui.waitFor(c::isFinishing);
        Ui.waitFor(() -> rows(a).equals("20 21:好文章"));
        Ui.waitFor(() -> ShadowToast.showedToast("评论资讯完成，算力+3"));

        RecyclerView list = a.findViewById(R.id.rvRefreshList);
        // The row at adapter position 2 is scrolled into view first, because
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.scrollToPosition(2);
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivUserHead).performClick();
        assertEquals(AuthorInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvCommentReply).performClick();
        Intent reply = shadowOf(a).getNextStartedActivity();
        // The reply intent carries the parent comment's id as data_pid, so the reply is attached
        // under that comment.
        assertNotNull(reply.getStringExtra("data_pid"));
        CommentAddActivity r = Robolectric.buildActivity(CommentAddActivity.class, reply).setup().get();
        ((EditText) r.findViewById(R.id.etAddComment)).setText("同意");
        r.findViewById(R.id.ivConfirm).performClick();
        // The reload lists the reply after the comment it answers.
        Ui.waitFor(() -> rows(a).equals("20 21:好文章 23:同意"));
    }

    @Test
    public void authorPageShowsProfileArticlesAndFollows() {
        NewsFeedJobTest.loginFresh();
        // Author 4 is opened by id; the checks below rely on that author's profile and articles on
        // the test server.
        AuthorInfoActivity a = Robolectric.buildActivity(AuthorInfoActivity.class,
                new Intent().putExtra("author_id", "4")).setup().get();
        Ui.waitFor(() -> text(a, R.id.tvUsername).length() > 0);
        assertEquals("财经速递", text(a, R.id.tvUsername));
        assertEquals("每日财经要闻快速解读", text(a, R.id.tvUserSign));
        assertEquals("0", text(a, R.id.tvFollowCount));
        RecyclerView list = a.findViewById(R.id.rvRefreshList);
        // The article count shown in the header must equal the number of items in the author's
        // list.
        assertEquals(text(a, R.id.tvArticleCount), String.valueOf(list.getAdapter().getItemCount()));
        CircularProgressButton follow = a.findViewById(R.id.btnFollow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The button takes clicks again only after the request ends, so the label is checked after
        // that point.
        Ui.waitFor(() -> follow.isClickable());
        assertEquals("已关注", follow.getText().toString());
        Ui.waitFor(() -> true);
        follow.performClick();
        Ui.waitFor(() -> follow.isClickable());
        assertEquals("关注", follow.getText().toString());
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(NewsRecentDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void browserLoadsGoesBackAndRunsItsMenu() {
        // The page is served by the test server, so the loaded URL can be compared exactly.
        String url = Ui.server().url() + "/home/nav/page?id=1";
        Intent intent = new Intent().putExtra("web_page_info", new WebPageInfo("关于", url));
        WebPageActivity w = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        Ui.waitFor(() -> true);
        assertEquals("关于", text(w, R.id.tvPageTitle));
        // The WebView is added at run time two levels inside the container, so it is reached by
        // child index rather than by id.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) w.findViewById(R.id.llWebContainer)).getChildAt(0)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Menu menu = ((Toolbar) w.findViewById(R.id.includeToolbar)).getMenu();
        // Each menu action is run directly by id on the toolbar's menu.
        menu.performIdentifierAction(R.id.copy, 0);
        ClipboardManager cm = (ClipboardManager) w.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        menu.performIdentifierAction(R.id.default_browser, 0);
        Intent browser = shadowOf(w).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
        menu.performIdentifierAction(R.id.refresh, 0);
        // The refresh action must reload the WebView exactly once.
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // With back history faked, the back icon must go back in the WebView and leave the
        // activity open; the close icon finishes it.
        shadowOf(web).setCanGoBack(true);
        w.findViewById(R.id.ivPageBack).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(w.isFinishing());
        w.findViewById(R.id.ivPageClose).performClick();
        assertTrue(w.isFinishing());
    }
}
