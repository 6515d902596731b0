/*
 * Robolectric tests cover four lists opened from the 我的 tab: follows, collects, browse history and
 * messages. Tests create data through Ui.register and Ui.call where needed. openFromMyTab then
 * signs in, opens the tab, empties the started-activity queue, clicks one item and builds the
 * screen that item started. adapter and row read the screen's rvRefreshList, and row forces a 1080
 * by 1920 layout so view holders exist. Two tests also open a detail screen while the list is
 * paused, then check that the list reloads on resume without the item changed there.
 */
package com.melretia.app.mylists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.account.UserManager;
import com.melretia.app.bean.local.BrowseHistoryGroupBean;
import com.melretia.app.bean.response.MyCollectResp;
import com.melretia.app.bean.response.MyFollowResp;
import com.melretia.app.bean.response.MyMessageBean;
import com.melretia.app.ui.activity.AuthorInfoActivity;
import com.melretia.app.ui.activity.BrowseHistoryActivity;
import com.melretia.app.ui.activity.MainActivity;
import com.melretia.app.ui.activity.MyCollectActivity;
import com.melretia.app.ui.activity.MyFollowActivity;
import com.melretia.app.ui.activity.MyMessageActivity;
import com.melretia.app.ui.activity.MyMessageDetailActivity;
import com.melretia.app.ui.activity.NewsRecentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/** Jobs 27–30: the logged-in user's follows, collects, browse history and messages, from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class MyListsJobTest {

    /** Signs the app in as phone and opens the 我的 tab item; returns the screen it starts. */
    static <T extends Activity> ActivityController<T> openFromMyTab(String phone, int item, Class<T> type) {
        // Starting from the unlogged state makes Ui.login sign in afresh for this phone; every
        // account here uses the password 123456.
        UserManager.getInstance().updateStateToUnlogin();
        Ui.login(phone, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llMyInfo).performClick();
        Ui.waitFor(() -> true);
        // Each call takes one started intent off the queue, so the loop empties it and the next
        // read sees only the item's intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops the permission request the main screen makes
        }
        main.findViewById(item).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Builds the started screen from the intent itself, so it receives the same extras.
        return Robolectric.buildActivity(type, next).setup();
    }

    /**
     * Each list screen here shows rvRefreshList with a BaseQuickAdapter, which supplies getData
     * and getItem.
     */
    static BaseQuickAdapter adapter(Activity a) {
        return (BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.rvRefreshList)).getAdapter();
    }

    static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rvRefreshList);
        // Measuring and laying out by hand at 1080 by 1920 binds view holders for the positions
        // that fit. A position outside that area has no holder, and the return line throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myFollowsUnfollowRefollowAndDropOnReturn() throws Exception {
        // Ui.register returns the phone at index 0, used to sign in, and at index 1 the value
        // Ui.call takes to act as that user.
        String[] user = Ui.register();
        JSONArray authors = Ui.call(user[1], "/Cms/Index/hot", "p", "1").getJSONObject("data").getJSONArray("hot_author");
        String first = authors.getJSONObject(0).getString("id"), second = authors.getJSONObject(1).getString("id");
        // Nine new users plus two hot authors make eleven follows, one more than the ten the list
        // first shows.
        for (int i = 0; i < 9; i++) {
            String other = Ui.call(Ui.register()[1], "/User/Index/index").getJSONObject("data").getJSONObject("user_info").getString("id");
            Ui.call(user[1], "/User/Follow/add", "uid", other);
        }
        Ui.call(user[1], "/User/Follow/add", "uid", first);
        Ui.call(user[1], "/User/Follow/add", "uid", second);

        ActivityController<MyFollowActivity> c = openFromMyTab(user[0], R.id.itemMyFollow, MyFollowActivity.class);
        MyFollowActivity a = c.get();
        // Ten or more rows means the first page is in. Laying out position 10 reaches its end and
        // loads the eleventh follow.
        Ui.waitFor(() -> adapter(a).getData().size() >= 10);
        row(a, 10);
        Ui.waitFor(() -> adapter(a).getData().size() == 11);
        TextView button = row(a, 0).findViewById(R.id.btnFollow);
        // Row 0's button toggles: the first tap unfollows and shows 关注, and the second follows
        // again and shows 已关注.
        assertEquals("已关注", button.getText().toString());
        button.performClick();
        Ui.waitFor(() -> "关注".contentEquals(button.getText()));
        button.performClick();
        Ui.waitFor(() -> "已关注".contentEquals(button.getText()));

        // Row 1 opens the author page, carrying that author's id.
        row(a, 1).performClick();
        Intent author = shadowOf(a).getNextStartedActivity();
        assertEquals(AuthorInfoActivity.class.getName(), author.getComponent().getClassName());
        String id = author.getStringExtra("author_id");
        // The list is paused while the author page is in front, so resuming it below runs its
        // return path.
        c.pause();
        AuthorInfoActivity page = Robolectric.buildActivity(AuthorInfoActivity.class, author).setup().get();
        TextView follow = page.findViewById(R.id.btnFollow);
        Ui.waitFor(() -> "已关注".contentEquals(follow.getText()));
        follow.performClick();
        Ui.waitFor(() -> "关注".contentEquals(follow.getText()));
        c.resume();
        // Unfollowing on the author page drops that author on return: 11 follows minus one leaves
        // 10, and row 0 is not that author.
        assertEquals(10, adapter(a).getData().size());
        assertTrue(!id.equals(((MyFollowResp.DataBean.FollowUserBean) adapter(a).getItem(0)).getId()));
    }

    @Test
    public void myCollectsDeleteOpenAndDropOnReturn() throws Exception {
        String[] user = Ui.register();
        JSONArray news = Ui.call(user[1], "/Cms/Index/hot", "p", "1").getJSONObject("data").getJSONArray("hot_news");
        for (int i = 0; i < 3; i++) {
            // Collects the first three hot news items as this user.
            Ui.call(user[1], "/Cms/Mark/add", "data_id", news.getJSONObject(i).getString("id"));
        }

        ActivityController<MyCollectActivity> c = openFromMyTab(user[0], R.id.itemMyCollect, MyCollectActivity.class);
        MyCollectActivity a = c.get();
        Ui.waitFor(() -> adapter(a).getData().size() == 3);
        // Deleting row 0 removes the entry both from the list and on the server, whose mark list
        // then has two entries. data_list is read as a JSON object, so size counts its keys.
        row(a, 0).findViewById(R.id.ivDelete).performClick();
        Ui.waitFor(() -> adapter(a).getData().size() == 2);
        assertEquals(2, Ui.call(user[1], "/User/Index/mark", "p", "1").getJSONObject("data").getJSONObject("data_list").size());

        // The item at row 0 after the deletion is kept, to compare its id and identity later.
        MyCollectResp.DataBean.DataListBean opened = (MyCollectResp.DataBean.DataListBean) adapter(a).getItem(0);
        row(a, 0).findViewById(R.id.rlContent).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsRecentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(opened.getId(), detail.getStringExtra("news_id"));
        // The list is paused while the article page is in front.
        c.pause();
        NewsRecentDetailActivity page = Robolectric.buildActivity(NewsRecentDetailActivity.class, detail).setup().get();
        View mark = page.findViewById(R.id.btnMark);
        // The test waits for the mark button to be enabled before tapping it; the tap removes the
        // collect, and the wait on the server count confirms it.
        Ui.waitFor(mark::isEnabled);
        mark.performClick();
        Ui.waitFor(() -> Ui.call(user[1], "/User/Index/mark", "p", "1").getJSONObject("data").getJSONObject("data_list").size() == 1);
        // Waiting for the button to be enabled again lets the page finish its own update before
        // the list resumes.
        Ui.waitFor(mark::isEnabled);
        c.resume();
        assertEquals(1, adapter(a).getData().size());
        // After resuming, one entry is left and it is a different object from the one opened, so
        // the list was reloaded rather than trimmed in place.
        assertTrue(opened != adapter(a).getItem(0));
    }

    @Test
    public void browseHistoryGroupedByDayOpensArticle() {
        // Uses a fixed account, not a newly registered one, and needs more than ten history rows
        // from it.
        ActivityController<BrowseHistoryActivity> c = openFromMyTab("13800138000", R.id.itemBrowseHistory, BrowseHistoryActivity.class);
        BrowseHistoryActivity a = c.get();
        Ui.waitFor(() -> adapter(a).getData().size() > 10);
        List<BrowseHistoryGroupBean> rows = adapter(a).getData();
        // Headers are compared as month-day, and row times as month 月 day 日 hours:minutes, both in
        // the China locale.
        SimpleDateFormat day = new SimpleDateFormat("MM-dd", Locale.CHINA), time = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        String header = null;
        int headers = 0;
        for (BrowseHistoryGroupBean b : rows) {
            // Rows come in runs: a header row, then the items of that day. No header may equal the
            // one before it, and each item's day must equal the current header.
            if (b.isHeader) {
                assertTrue(b.header, !b.header.equals(header));
                header = b.header;
                headers++;
            } else {
                // update_time is in seconds, so it is multiplied by 1000 for the formatter, which
                // takes milliseconds.
                assertEquals(header, day.format(Long.parseLong(b.t.getUpdate_time()) * 1000));
            }
        }
        // More than one header means the history spans several days, and the list must start with
        // a header.
        assertTrue(headers > 1);
        assertTrue(rows.get(0).isHeader);
        assertEquals(rows.get(0).header, ((TextView) row(a, 0).findViewById(R.id.tvNewsDate)).getText().toString());
        BrowseHistoryGroupBean first = rows.get(1);
        assertEquals(time.format(Long.parseLong(first.t.getUpdate_time()) * 1000),
                ((TextView) row(a, 1).findViewById(R.id.tvInfoTime)).getText().toString());

        // A header row opens nothing, while an item row opens its article using the article id,
        // not the history entry's id.
        row(a, 0).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        row(a, 1).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsRecentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.t.getArticle_info().getId(), detail.getStringExtra("news_id"));
    }

    @Test
    public void myMessagesListByTypeAndHtmlDetail() throws Exception {
        // Two new users: the first comments on the top hot article and the second replies, so the
        // first user gets a reply message.
        String[] user = Ui.register(), other = Ui.register();
        String article = Ui.call(user[1], "/Cms/Index/hot", "p", "1").getJSONObject("data").getJSONArray("hot_news").getJSONObject(0).getString("id");
        // The comment ends with the user's phone, so it can be picked out among the article's
        // comments below.
        Ui.call(user[1], "/cms/comment/add", "data_id", article, "pid", "", "content", "第一条评论" + user[0]);
        JSONArray comments = Ui.call(other[1], "/Cms/Index/detail", "id", article).getJSONObject("data").getJSONObject("info").getJSONArray("comment_list");
        // findFirst().get() throws if no comment ends with the phone.
        String mine = comments.stream().map(o -> (JSONObject) o).filter(o -> o.getString("content").endsWith(user[0]))
                .findFirst().get().getString("id");
        Ui.call(other[1], "/cms/comment/add", "data_id", article, "pid", mine, "content", "回复内容");

        ActivityController<MyMessageActivity> c = openFromMyTab(user[0], R.id.itemMyMsg, MyMessageActivity.class);
        MyMessageActivity a = c.get();
        // The list shows ten messages, with the reply first and a system message second.
        Ui.waitFor(() -> adapter(a).getData().size() == 10);
        View reply = row(a, 0), system = row(a, 1);
        assertEquals("用户消息", ((TextView) reply.findViewById(R.id.tvMsgType)).getText().toString());
        assertEquals("回复内容", ((TextView) reply.findViewById(R.id.tvMsgContent)).getText().toString());
        assertEquals("系统消息", ((TextView) system.findViewById(R.id.tvMsgType)).getText().toString());

        MyMessageBean.DataBean.MessageListBean item = (MyMessageBean.DataBean.MessageListBean) adapter(a).getItem(1);
        system.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyMessageDetailActivity.class.getName(), next.getComponent().getClassName());
        MyMessageDetailActivity d = Robolectric.buildActivity(MyMessageDetailActivity.class, next).setup().get();
        TextView title = d.findViewById(R.id.tvMsgTitle), content = d.findViewById(R.id.tvMsgContent);
        Ui.waitFor(() -> title.getText().length() > 0);
        assertEquals(item.getTitle(), title.getText().toString());
        assertEquals("系统消息", ((TextView) d.findViewById(R.id.tvMsgType)).getText().toString());
        // The detail view shows the message content as plain text: the content with tags removed
        // by the regex must equal its trimmed text.
        assertEquals(item.getContent().replaceAll("<[^>]+>", ""), content.getText().toString().trim());
    }
}
