/*
 * Robolectric tests that drive the My follows and My collects screens against the test server,
 * with server calls in a separate registered session used to set up data and to check results
 * afterwards. The follow test re-follows an author from the author page and checks the list keeps
 * both rows. It then ends only the app's server session, so the next toggle is refused, and checks
 * the button returns to its label and the server still holds both follows. The collect test makes
 * a delete fail the same way, then signs in again so the next delete empties the list and shows
 * its empty view.
 */
package com.melretia.app.mylists;

import static com.melretia.app.mylists.MyListsJobTest.adapter;
import static com.melretia.app.Ui.call;
import static com.melretia.app.mylists.MyListsJobTest.openFromMyTab;
import static com.melretia.app.Ui.register;
import static com.melretia.app.mylists.MyListsJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.account.UserManager;
import com.melretia.app.ui.activity.AuthorInfoActivity;
import com.melretia.app.ui.activity.MyCollectActivity;
import com.melretia.app.ui.activity.MyFollowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The rules the My follows / My collects jobs rest on: the last follow change wins, failures keep the row. */
@RunWith(RobolectricTestRunner.class)
public class MyListsRulesTest {

    /** Ends the app's session on the server, so its next request is refused. */
    static void endAppSession() throws Exception {
        // UserManager keeps the session as a cookie string, so the prefix is cut to pass the bare
        // id to call. Only the server forgets the session; the app stays signed in locally, so its
        // next request goes out and is refused.
        call(UserManager.getSessionId().substring("PHPSESSID=".length()), "/User/User/logout");
    }

    @Test
    public void followRowKeptWhenRefollowedOrWhenToggleFails() throws Exception {
        // register gives the account name in user[0], which opens and signs in the app, and a
        // separate server session id in user[1], which every direct call here uses.
        String[] user = register();
        // Two hot authors are followed on the server before the screen opens, so the list starts
        // with exactly two rows.
        JSONArray authors = call(user[1], "/Cms/Index/hot", "p", "1").getJSONObject("data").getJSONArray("hot_author");
        call(user[1], "/User/Follow/add", "uid", authors.getJSONObject(0).getString("id"));
        call(user[1], "/User/Follow/add", "uid", authors.getJSONObject(1).getString("id"));
        ActivityController<MyFollowActivity> c = openFromMyTab(user[0], R.id.itemMyFollow, MyFollowActivity.class);
        MyFollowActivity a = c.get();
        Ui.waitFor(() -> adapter(a).getData().size() == 2);

        // unfollowed then followed again on the author page: the row stays
        row(a, 0).performClick();
        // Clicking a row starts the author page; the recorded intent is used to build that
        // activity by hand, since Robolectric does not launch it.
        Intent author = shadowOf(a).getNextStartedActivity();
        // The list is paused here and resumed after the toggles, so the row count is checked after
        // whatever the list does on resume.
        c.pause();
        AuthorInfoActivity page = Robolectric.buildActivity(AuthorInfoActivity.class, author).setup().get();
        TextView follow = page.findViewById(R.id.btnFollow);
        // Each wait on the label lets one follow request finish before the next click, so the
        // unfollow and re-follow reach the server in order.
        Ui.waitFor(() -> "已关注".contentEquals(follow.getText()));
        follow.performClick();
        Ui.waitFor(() -> "关注".contentEquals(follow.getText()));
        follow.performClick();
        Ui.waitFor(() -> "已关注".contentEquals(follow.getText()));
        c.resume();
        assertEquals(2, adapter(a).getData().size());

        // a refused toggle shows the server's answer and gives the button back its state
        endAppSession();
        TextView button = row(a, 1).findViewById(R.id.btnFollow);
        button.performClick();
        Ui.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the button must show the followed label again, not the label of the
        // failed toggle.
        assertEquals("已关注", button.getText().toString());
        // The server still lists both authors for this user.
        assertEquals(2, call(user[1], "/User/Index/follow", "p", "1").getJSONObject("data").getJSONObject("follow_user").size());
    }

    @Test
    public void collectDeleteFailureKeepsRowAndLastDeleteShowsEmpty() throws Exception {
        String[] user = register();
        String article = call(user[1], "/Cms/Index/hot", "p", "1").getJSONObject("data").getJSONArray("hot_news")
                .getJSONObject(0).getString("id");
        // One hot article is collected on the server, so the list opens with a single row.
        call(user[1], "/Cms/Mark/add", "data_id", article);
        ActivityController<MyCollectActivity> c = openFromMyTab(user[0], R.id.itemMyCollect, MyCollectActivity.class);
        MyCollectActivity a = c.get();
        Ui.waitFor(() -> adapter(a).getData().size() == 1);

        endAppSession();
        // This delete goes out under the ended session and fails, and the row must stay.
        row(a, 0).findViewById(R.id.ivDelete).performClick();
        Ui.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, adapter(a).getData().size());

        // The local state is reset first, so Ui.login signs in again rather than reusing the ended
        // session.
        UserManager.getInstance().updateStateToUnlogin();
        Ui.login(user[0], "123456");
        row(a, 0).findViewById(R.id.ivDelete).performClick();
        Ui.waitFor(() -> adapter(a).getData().isEmpty());
        ArrayList<View> empty = new ArrayList<>();
        // Once the data is empty, row 0 is the list's empty view; exactly one view there must
        // carry the empty text.
        row(a, 0).findViewsWithText(empty, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, empty.size());
        // The server's mark list for this user is empty too.
        assertEquals(0, call(user[1], "/User/Index/mark", "p", "1").getJSONObject("data").getJSONObject("data_list").size());
    }
}
