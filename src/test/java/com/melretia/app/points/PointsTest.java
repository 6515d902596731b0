/*
 * Drives the compute power and points record pages of the 我的 tab under Robolectric and holds
 * helpers that PagesTest imports. Most cases register and log in a new account. http() then calls
 * the server in that account's session to set state the page is later expected to show, such as
 * read and shared news or a sign-in. Pages are reached with open(), which taps a view and checks
 * the started intent. Rows of a RecyclerView are read with row() after a forced layout, and the
 * assertions index them by adapter position.
 */
package com.melretia.app.points;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.account.UserManager;
import com.melretia.app.ui.activity.ComputePowerActivity;
import com.melretia.app.ui.activity.ComputePowerRuleActivity;
import com.melretia.app.ui.activity.MainActivity;
import com.melretia.app.ui.activity.ScoreRecordActivity;
import com.melretia.app.ui.activity.ShareAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 24 (compute power tasks and daily sign-in) and 25 (points record), from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /** Registers a new account on the server (100 points), with extra form fields; returns its phone. */
    static String register(String extra) {
        // Builds 139 plus the low 8 digits of the time in microseconds, zero-padded: 1234567890123
        // µs gives 67890123, so 13967890123. Calls made at least a microsecond apart get different
        // numbers.
        String phone = "139" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
        // Asks the server to issue a code for the phone; the register form below reads it back
        // with Ui.server().lastCode.
        http("/user/user/send_mobile_verify", "mobile=" + phone + "&title=x");
        // extra is appended as it is, so it must start with '&', as the invite_code form used
        // later does.
        http("/user/user/register", "reg_type=1&user_type=1&mobile=" + phone + "&password=123456&verify="
                + Ui.server().lastCode(phone) + extra);
        return phone;
    }

    /** Signs the app in with a newly registered account. */
    static void freshLogin() {
        String phone = register("");
        // Without the old session the app cannot take the previous user back while the login runs.
        UserManager.saveSessionId(null);
        UserManager.getInstance().updateStateToUnlogin();
        Ui.login(phone, "123456");
    }

    /** Calls the server in the app's session (GET when form is null), as another page of the app would. */
    static JSONObject http(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Ui.server().url() + path).openConnection();
            // Sends the stored session id as the Cookie header, so the server sees the app's user;
            // without a session the request goes out with no cookie.
            if (UserManager.getSessionId() != null) {
                c.setRequestProperty("Cookie", UserManager.getSessionId());
            }
            // Any non-null form, even an empty one, turns on output and so makes the request a
            // POST; only null keeps it a GET.
            if (form != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // The whole body is parsed as a single JSON object.
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Any failure, including an HTTP error status that makes getInputStream throw, fails
            // the calling test.
            throw new AssertionError(e);
        }
    }

    /** Opens the main screen's 我的 tab. */
    static MainActivity myTab() {
        Ui.server();
        // Builds and resumes a new main screen on every call.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llMyInfo).performClick();
        Ui.waitFor(() -> true);
        return main;
    }

    /** Taps a view and opens the activity it starts, which must be of the given class. */
    static <T extends Activity> T open(Activity from, View tap, Class<T> type) {
        tap.performClick();
        // The shadow records activities started from the given activity; the next one must be of
        // the requested class.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Builds the new activity from the started intent itself, so its extras reach it.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The laid-out row at an adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // The scroll takes effect in the measure and layout that follow, done at the list's
        // current size; only after them is a holder laid out at the position for
        // findViewHolderForAdapterPosition.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The task button of a task row (data position; the header view is adapter position 0). */
    private static TextView task(ComputePowerActivity a, int position) {
        // Adds 1 for the header, so task 1 is adapter position 2.
        return row(a.findViewById(R.id.rvRefreshList), position + 1).findViewById(R.id.btnFollow);
    }

    private static ComputePowerActivity computePower() {
        MainActivity main = myTab();
        ComputePowerActivity a = open(main, main.findViewById(R.id.llComputePower), ComputePowerActivity.class);
        // Waits for the first refresh to finish, so the task rows hold the server's data.
        Ui.waitFor(() -> !((SwipeRefreshLayout) a.findViewById(R.id.srlRefresh)).isRefreshing());
        return a;
    }

    @Test
    public void signInAndClaimLoginAndSignInRewards() {
        freshLogin();
        ComputePowerActivity a = computePower();
        // For a new account, task 1 can be claimed at once while task 2, the sign-in, still has to
        // be done.
        assertEquals("领取", task(a, 1).getText().toString());
        assertEquals("去完成", task(a, 2).getText().toString());

        task(a, 1).performClick();
        Ui.waitFor(() -> "已领取".contentEquals(task(a, 1).getText()));
        assertEquals("去完成", task(a, 2).getText().toString());

        // Tapping the unfinished sign-in task signs in and shows the result in a dialog; the task
        // then turns claimable.
        task(a, 2).performClick();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog signed = ShadowDialog.getLatestDialog();
        assertEquals("签到成功，积分+5", ((TextView) signed.findViewById(R.id.tvCheckInResult)).getText().toString());
        assertEquals("领取", task(a, 2).getText().toString());
        task(a, 2).performClick();
        Ui.waitFor(() -> "已领取".contentEquals(task(a, 2).getText()));
        // The header row at adapter position 0 holds today's power; the total reads 135, the
        // starting 100 plus 35.
        assertEquals("35", text(row(a.findViewById(R.id.rvRefreshList), 0), R.id.tvPowerToday));
        assertEquals("积分 135", text(a.getWindow().getDecorView(), R.id.tvScoreTotal));
    }
    @Test
    public void taskRowsShowProgressClaimTheirRewardOrLeadWhereTheTaskIsDone() {
        freshLogin();
        // Takes the first page of news in category 1; each of its first 5 items is opened, given
        // type 3 power, shared and given type 4 power, so the page must hold at least 5.
        JSONArray news = http("/Cms/Index/lists?cid=1&p=1", null).getJSONObject("data").getJSONArray("data_list");
        for (int i = 0; i < 5; i++) {
            String id = news.getJSONObject(i).getString("id");
            http("/Cms/Index/detail?id=" + id, null);
            http("/User/ComputingPower/get_power?type=3&data_id=" + id, null);
            http("/Cms/Share/index?data_id=" + id, null);
            http("/User/ComputingPower/get_power?type=4&data_id=" + id, null);
        }
        // The invite code of the logged-in account is used to register a second account.
        String code = http("/user/invite/my", "").getJSONObject("data").getString("invite_code");
        register("&invite_code=" + code);
        ComputePowerActivity a = computePower();
        RecyclerView list = a.findViewById(R.id.rvRefreshList);
        // Rows are addressed by adapter position, one above the task index: row 4 is task 3, whose
        // 5/5 reward already shows as claimed.
        assertEquals("阅读资讯5/5", text(row(list, 4), R.id.tvPowerContent));
        assertEquals("已领取", task(a, 3).getText().toString());
        assertEquals("已领取", task(a, 6).getText().toString());
        assertEquals("点赞资讯0/5", text(row(list, 5), R.id.tvPowerContent));
        assertEquals("去完成", task(a, 4).getText().toString());
        // The invite task shows 0/1 yet is claimable, since the second account registered with
        // this account's code.
        assertEquals("推荐好友0/1", text(row(list, 10), R.id.tvPowerContent));
        assertEquals("领取", task(a, 9).getText().toString());

        task(a, 9).performClick();
        // After the claim the progress reads 1/1 and the button turns back to 去完成.
        Ui.waitFor(() -> "推荐好友1/1".equals(text(row(list, 10), R.id.tvPowerContent)));
        assertEquals("领取成功，算力+30", ShadowToast.getTextOfLatestToast());
        assertEquals("去完成", task(a, 9).getText().toString());
        assertEquals("60", text(row(a.findViewById(R.id.rvRefreshList), 0), R.id.tvPowerToday));

        // With the rewards settled, each button leads where its task is done: task 4 starts an
        // activity with page_item 0, task 8 only shows a toast, and task 9 opens the share page.
        task(a, 4).performClick();
        assertEquals(0, shadowOf(a).getNextStartedActivity().getIntExtra("page_item", -1));
        task(a, 8).performClick();
        assertEquals("请在电脑端发布文章", ShadowToast.getTextOfLatestToast());
        task(a, 9).performClick();
        assertEquals(ShareAppActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The function name in the header opens the rules page.
        a.findViewById(R.id.tvFunctionName).performClick();
        assertEquals(ComputePowerRuleActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pointsRecordShowsTotalTodayAndLog() {
        freshLogin();
        // Signs in through the server before the page opens, so the record holds two entries, the
        // sign-in and the registration reward.
        http("/home/addon/execute?_addons=Sign&_controller=Sign&_action=sign", "");
        MainActivity main = myTab();
        ScoreRecordActivity a = open(main, main.findViewById(R.id.llBonusTotal), ScoreRecordActivity.class);
        RecyclerView list = a.findViewById(R.id.rvRefreshList);
        Ui.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        // 105 is the starting 100 plus the 5 from signing in, which is also all that was earned
        // today.
        assertEquals("105", text(a.getWindow().getDecorView(), R.id.tvScoreTotal));
        assertEquals("5", text(a.getWindow().getDecorView(), R.id.tvScoreToday));
        View first = row(list, 0);
        assertEquals("每日签到", text(first, R.id.tvScoreTitle));
        assertEquals("+5", text(first, R.id.tvScoreCount));
        assertEquals("注册奖励", text(row(list, 1), R.id.tvScoreTitle));
        // Exactly these two entries, with nothing after them.
        assertEquals(2, list.getAdapter().getItemCount());

        // Switches to the demo account, whose record holds more entries than the first load shows.
        Ui.loginDemo();
        RecyclerView log = open(main, main.findViewById(R.id.llBonusTotal), ScoreRecordActivity.class).findViewById(R.id.rvRefreshList);
        Ui.waitFor(() -> log.getAdapter().getItemCount() >= 11);
        // Bringing position 10 into view makes the list grow; it settles at 12 items, with a
        // sign-in entry at position 11.
        row(log, 10);
        Ui.waitFor(() -> log.getAdapter().getItemCount() == 12);
        assertEquals("每日签到", text(row(log, 11), R.id.tvScoreTitle));
        assertEquals(12, log.getAdapter().getItemCount());
    }
}
