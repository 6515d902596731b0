/*
 * Checks three behaviours under Robolectric. First, an article's star and mark buttons before and
 * after login. Second, how the comment list fragment turns a flat list of comments into grouped
 * rows. Third, when the search fragment keeps or drops its load-more footer. The comment and
 * search cases host the real fragments in a bare activity and feed pages straight into their
 * update methods. The article case opens article 50 through the helpers of the other news job
 * tests and needs a newly registered account.
 */
package com.melretia.app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.like.LikeButton;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.bean.common.CommentListBean;
import com.melretia.app.bean.local.CommentListGroupInfo;
import com.melretia.app.bean.response.HomeSearchResp;
import com.melretia.app.ui.activity.NewsRecentDetailActivity;
import com.melretia.app.ui.fragment.CommentListFragment;
import com.melretia.app.ui.fragment.HomeSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules the news jobs rest on: the like/collect toggles, comment grouping, the end of paging. */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest {

    /**
     * Clicks the view, then gives Ui.waitFor a condition on that same view being enabled, so the
     * assertions after a tap run once the view accepts clicks again.
     */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Ui.waitFor(() -> a.findViewById(id).isEnabled());
    }

    @Test
    public void likeAndCollectShowWhatTheServerHolds() {
        // While logged out, each tap must only show the login prompt, and the star count must stay
        // at 0, showing the refused tap changed nothing locally.
        NewsFeedJobTest.logout();
        // article 50 starts with no likes
        NewsRecentDetailActivity a = ArticleJobTest.open("50");
                tap(a, R.id.btnStar);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ArticleJobTest.text(a, R.id.tvStarCount));
        tap(a, R.id.btnMark);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // A new account has never touched article 50, so both buttons start unset and each one is
        // checked through a full on-then-off cycle.
        NewsFeedJobTest.loginFresh();
        NewsRecentDetailActivity b = ArticleJobTest.open("50");
        LikeButton star2 = b.findViewById(R.id.btnStar), mark2 = b.findViewById(R.id.btnMark);
        tap(b, R.id.btnStar);
        assertTrue(star2.isLiked());
        assertEquals("1", ArticleJobTest.text(b, R.id.tvStarCount));
        Ui.waitFor(() -> true);
        tap(b, R.id.btnStar);
        assertFalse(star2.isLiked());
        assertEquals("0", ArticleJobTest.text(b, R.id.tvStarCount));
        tap(b, R.id.btnMark);
        Ui.waitFor(() -> true);
        assertTrue(mark2.isLiked());
        tap(b, R.id.btnMark);
        Ui.waitFor(() -> true);
        assertFalse(mark2.isLiked());
        // the article opened again shows the server's state
        NewsRecentDetailActivity c = ArticleJobTest.open("50");
        // Both buttons were toggled back off, so the reopened page must show both unset.
        assertFalse(((LikeButton) c.findViewById(R.id.btnStar)).isLiked());
        assertFalse(((LikeButton) c.findViewById(R.id.btnMark)).isLiked());
    }

    /**
     * Adds the fragment to the content view of a plain, set-up Robolectric activity with
     * commitNow, so its view exists and getView() works as soon as this returns; each call builds
     * its own activity.
     */
    static <T extends Fragment> T host(T fragment) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Uses the id as the content too, so rows() can name each comment by its id.
     */
    static CommentListBean comment(String id, String pid) {
        CommentListBean c = new CommentListBean();
        c.setId(id);
        c.setPid(pid);
        c.setContent(id);
        return c;
    }

    /**
     * Renders each row as its item type, then ':' and the content when the row carries a comment;
     * the title row has none, so it prints as a bare 20, as in "20 21:a 22:r1".
     */
    static String rows(BaseQuickAdapter<CommentListGroupInfo, ?> adapter) {
        StringBuilder b = new StringBuilder();
        for (CommentListGroupInfo row : adapter.getData()) {
            b.append(row.getItemType()).append(row.getCommentListBean() == null ? "" : ":" + row.getCommentListBean().getContent()).append(' ');
        }
        return b.toString().trim();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void commentsGroupTheirRepliesUnderThemAndDropTheRest() {
        CommentListFragment f = host(CommentListFragment.newInstance(1, "6"));
        BaseQuickAdapter<CommentListGroupInfo, ?> adapter =
                (BaseQuickAdapter<CommentListGroupInfo, ?>) ((RecyclerView) f.getView().findViewById(R.id.rvRefreshList)).getAdapter();
        // Traced: a (pid empty) and b (pid "0") are both top level and keep their input order. r1
        // and r2 point to a and r3 to b, so they follow their parent, and the last reply under
        // each (r2, r3) gets type 23. rr points to r1, itself a reply, and orphan to an absent 9,
        // so both vanish.
        f.updatePageData(new ArrayList<>(Arrays.asList(comment("r1", "a"), comment("a", ""), comment("rr", "r1"),
                comment("b", "0"), comment("orphan", "9"), comment("r2", "a"), comment("r3", "b"))));
        // a title row, then each comment with its replies, the last one marked; replies to replies and orphans go
        assertEquals("20 21:a 22:r1 23:r2 21:b 23:r3", rows(adapter));
        // an empty or missing list keeps what is shown
        f.updatePageData(Collections.<CommentListBean>emptyList());
        f.updatePageData(null);
        // Neither the empty list nor null removed or added a row.
        assertEquals("20 21:a 22:r1 23:r2 21:b 23:r3", rows(adapter));
    }

    static List<HomeSearchResp.DataListBean> results(int n) {
        List<HomeSearchResp.DataListBean> l = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            HomeSearchResp.DataListBean item = new HomeSearchResp.DataListBean();
            item.setId(String.valueOf(i));
            l.add(item);
        }
        return l;
    }

    @Test
    public void searchPagesEndOnAShortPageFirstOfFiveThenOfTen() {
        HomeSearchFragment f = host(HomeSearchFragment.newInstance("新闻"));
        RecyclerView list = f.getView().findViewById(R.id.rvRefreshList);
        // rows plus a load-more footer while more may come
        f.updatePageFirst(results(5));
        // 5 rows plus the footer: a full first page is 5 items.
        assertEquals(6, list.getAdapter().getItemCount());
        f.updatePageMore(results(10));
        // 15 rows plus the footer, since a later page is full at 10.
        assertEquals(16, list.getAdapter().getItemCount());
        f.updatePageMore(results(9));
        // 5 + 10 + 9 = 24 rows and no footer: 9 is short of 10, so paging ends.
        assertEquals(24, list.getAdapter().getItemCount());
        f.updatePageFirst(results(4));
        // A new first page replaces every row; 4 is short of 5, so there is no footer.
        assertEquals(4, list.getAdapter().getItemCount());
        // a failed page keeps the footer (tap to retry)
        f.updatePageFirst(results(5));
        f.updatePageError();
        // The error left the 5 rows and the footer in place, 6 items.
        assertEquals(6, list.getAdapter().getItemCount());
        // no results: the empty view alone
        f.updatePageFirst(null);
        // null is treated as an empty first page: a single item, the empty view, with no data
        // behind it.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((BaseQuickAdapter) list.getAdapter()).getData().isEmpty());
    }
}
