/*
 * Drives the account screens against the test server. Most tests first register a fresh phone
 * through the sign-up tab, using the code the server recorded. They then work through
 * LoginActivity, ResetPasswordActivity, LaunchActivity or the 我的 tab of MainActivity.
 * AccountRulesTest reuses the helpers at the bottom. api changes server state behind the app's
 * back using the app's own cookie, restart clears UserManager's memory by reflection, and pull
 * drags the refresh layout. UserManager's state outlives a test, so several tests call
 * updateStateToUnlogin before starting.
 */
package com.melretia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.bean.event.LoginStateChangedEvent;
import com.melretia.app.ui.activity.LaunchActivity;
import com.melretia.app.ui.activity.LoginActivity;
import com.melretia.app.ui.activity.MainActivity;
import com.melretia.app.ui.activity.ResetPasswordActivity;
import com.melretia.app.ui.fragment.NavMyInfoFragment;
import com.melretia.app.ui.fragment.SignUpFragment;
import com.melretia.app.view.UserHeadPhotoView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 19–22 and the session part of job 1: log in, register, reset password, restore the session, the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void logInFromMyTab() throws Exception {
        // register leaves the new user logged in, with a server-assigned nickname.
        String phone = freshPhone();
        register(phone, "secret1");
        // The nickname is read while still logged in, because the next line drops the logged-in
        // state.
        String nickname = UserManager.getInstance().getUserInfo().getNickname();
        UserManager.getInstance().updateStateToUnlogin();
        MainActivity main = myTab();
        click(mine(main).findViewById(R.id.btnLogin));
        LoginActivity login = next(main, LoginActivity.class);
        EditText account = login.findViewById(R.id.etUserAccount), pwd = login.findViewById(R.id.etUserPwd);
        // The account field arrives pre-filled with the phone just registered, which
        // registerWithCode shows is kept as the last login account.
        assertEquals(phone, account.getText().toString());
        click(login.findViewById(R.id.btnSignIn));
        // An empty password is rejected before any request is sent, so the toast is read at once
        // without waiting.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        pwd.setText("wrong1");
        click(login.findViewById(R.id.btnSignIn));
        // A wrong password needs the server's reply, so the toast is awaited rather than read
        // directly.
        Ui.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        pwd.setText("secret1");
        // The listener is registered just before the good sign-in, so flags holds only this
        // login's events; List.of(true) means exactly one event, saying logged in.
        LoginEvents events = new LoginEvents();
        EventUtils.register(events);
        click(login.findViewById(R.id.btnSignIn));
        Ui.waitFor(login::isFinishing);
        EventUtils.unregister(events);
        assertEquals(List.of(true), events.flags);
        TextView name = mine(main).findViewById(R.id.tvUsername);
        // The tab updates only after the login event reaches it. getText returns a CharSequence,
        // hence contentEquals.
        Ui.waitFor(() -> name.isShown() && nickname.contentEquals(name.getText()));
        // A newly registered account starts with 100 points, as registerWithCode also checks.
        assertEquals("积分 100", ((TextView) mine(main).findViewById(R.id.tvBonusTotal)).getText().toString());
        assertFalse(mine(main).findViewById(R.id.btnLogin).isShown());
        ImageView head = ((UserHeadPhotoView) mine(main).findViewById(R.id.userHeadPhotoView)).getIvUserHead();
        // The avatar URL comes from the server's own profile, so the check compares against the
        // server rather than a fixed value.
        String avatar = api("/User/Index/index", "").getJSONObject("data").getJSONObject("user_info").getString("avatar_url");
        // glideModel reads back the model the head image was asked to load; the tab may set it
        // some time after the name appears.
        Ui.waitFor(() -> avatar.equals(ProfileEditJobTest.glideModel(head)));
    }

    @Test
    public void registerWithCode() {
        UserManager.getInstance().updateStateToUnlogin();
        String phone = freshPhone();
        register(phone, "secret1");
        // No nickname was chosen at sign-up, so the default one is expected.
        assertTrue(UserManager.getInstance().getUserInfo().getNickname().startsWith("用户"));
        assertEquals("100", UserManager.getInstance().getUserInfo().getScore());
        assertEquals(phone, UserManager.getInstance().getLastLoginAccount());
    }

    @Test
    public void resetPassword() {
        String phone = freshPhone();
        register(phone, "oldpw1");
        UserManager.getInstance().updateStateToUnlogin();
        // A fresh sign-in screen with no one logged in; its account field is filled by hand below.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserAccount)).setText(phone);
        click(login.findViewById(R.id.tvForgetPwd));
        // ResetPasswordActivity is expected to receive the typed phone, as the assertion on its
        // field shows.
        ResetPasswordActivity reset = next(login, ResetPasswordActivity.class);
        assertEquals(phone, ((EditText) reset.findViewById(R.id.etUserAccount)).getText().toString());
        click(reset.findViewById(R.id.tvSentCaptcha));
        // The code is read from the server's record, and only once the send request has reached
        // it.
        Ui.waitFor(() -> Ui.server().lastCode(phone) != null);
        ((EditText) reset.findViewById(R.id.etUserCaptcha)).setText(Ui.server().lastCode(phone));
        ((EditText) reset.findViewById(R.id.etUserPwd)).setText("newpw1");
        click(reset.findViewById(R.id.btnSignUp));
        // Success is shown as a MaterialDialog; the test waits until it is the latest dialog and
        // showing.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // Confirming the dialog closes the reset screen, returning to the sign-in screen kept from
        // before.
        assertTrue(reset.isFinishing());

        ((EditText) login.findViewById(R.id.etUserPwd)).setText("oldpw1");
        // The old password is now refused by the server.
        click(login.findViewById(R.id.btnSignIn));
        Ui.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Ui.login returns only once UserManager holds the user, which proves the new password
        // works.
        Ui.login(phone, "newpw1");
    }

    @Test
    public void splashKeepsOrClearsStoredUser() {
        register(freshPhone(), "secret1");
        // The nickname is changed on the server under the app's session, so the app's stored copy
        // is now stale.
        api("/user/center/profile", "nickname=网页改名");
        restart();
        splash();
        // After restart, only the splash can bring the new nickname back, by asking the server.
        Ui.waitFor(() -> "网页改名".equals(UserManager.getInstance().getUserInfo().getNickname()));

        // Ends the session on the server only; the app is not told.
        api("/user/user/logout", "");
        restart();
        // The login flag survives restart, because it comes from stored preferences, not memory.
        assertTrue(UserManager.getInstance().isLogined());
        splash();
        // The splash finds the session ended and clears the stored user.
        Ui.waitFor(() -> !UserManager.getInstance().isLogined());
    }

    @Test
    public void myTabPullToRefresh() {
        register(freshPhone(), "secret1");
        MainActivity main = myTab();
        TextView name = mine(main).findViewById(R.id.tvUsername);
        assertEquals(UserManager.getInstance().getUserInfo().getNickname(), name.getText().toString());
        assertEquals("积分 100", ((TextView) mine(main).findViewById(R.id.tvBonusTotal)).getText().toString());
        api("/user/center/profile", "nickname=新名字");
        SwipeRefreshLayout srl = pull(name);
        // The name changes only through the refresh, and the spinner must have stopped.
        Ui.waitFor(() -> "新名字".contentEquals(name.getText()) && !srl.isRefreshing());
    }

    // ---- shared by the account tests ----

    /** What the login-state listeners are told. */
    public static class LoginEvents {
        /**
         * One entry per event, in arrival order.
         */
        final List<Boolean> flags = new ArrayList<>();

        /**
         * MAIN delivery means events arrive only while the main looper runs, as inside waitFor.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(LoginStateChangedEvent event) {
            flags.add(event.isLogined());
        }
    }

    /** A click, then the main looper runs (ButterKnife ignores a second click until it has). */
    static void click(View v) {
        v.performClick();
        Ui.waitFor(() -> true);
    }

    /** The activity the given one started last (skipping the permission request), built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent;
        // Intents without a component, such as the permission request, are skipped. If the queue
        // runs out, intent is null and the assertion below fails on it.
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MainActivity myTab() {
        Ui.server();
        // No intent is given; clicking llMyInfo and idling leaves the 我的 tab showing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.llMyInfo));
        return main;
    }

    /** The 我的 tab's view (list rows elsewhere reuse some of its ids). */
    static View mine(MainActivity main) {
        // Returns the view of the first NavMyInfoFragment found among the attached fragments.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof NavMyInfoFragment) return f.getView();
        }
        throw new AssertionError("no 我的 tab");
    }

    static String freshPhone() {
        // Gives 139 plus eight digits taken from the microsecond clock. For nanoTime
        // 123456789012345, /1000 gives 123456789012, and % 100000000 gives 56789012, so the phone
        // is 13956789012.
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    /** Registers through the sign-up tab: code from the server, then the new user is logged in. */
    static void register(String account, String pwd) {
        Ui.server();
        UserManager.getInstance().updateStateToUnlogin();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Ui.waitFor(() -> true);
        View form = null;
        for (Fragment f : login.getFragmentManager().getFragments()) {
            if (f instanceof SignUpFragment) form = f.getView();
        }
        ((EditText) form.findViewById(R.id.etUserAccount)).setText(account);
        TextView send = form.findViewById(R.id.tvSentCaptcha);
        click(send);
        // Right after sending, the button is disabled and shows a 20-second countdown.
        assertFalse(send.isEnabled());
        assertEquals("20秒", send.getText().toString());
        Ui.waitFor(() -> Ui.server().lastCode(account) != null);
        ((EditText) form.findViewById(R.id.etUserCaptcha)).setText(Ui.server().lastCode(account));
        ((EditText) form.findViewById(R.id.etUserPwd)).setText(pwd);
        click(form.findViewById(R.id.btnSignUp));
        // Both must hold: the screen closes, and the user info with its id has arrived.
        Ui.waitFor(() -> login.isFinishing() && UserManager.getInstance().getUserInfo().getId() != null);
        // Twenty seconds of looper time runs the countdown out, so the send button is enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(send.isEnabled());
    }

    /** The app process ends and starts again: memory is lost, stored preferences stay. */
    static void restart() {
        try {
            // userInfo is an instance field, cleared on the singleton.
            Field user = UserManager.class.getDeclaredField("userInfo");
            user.setAccessible(true);
            user.set(UserManager.getInstance(), null);
            // sessionId is static, so set takes null as its target.
            Field session = UserManager.class.getDeclaredField("sessionId");
            session.setAccessible(true);
            session.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void splash() {
        // No intent is given; only the splash's work is run.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** A call to the server with the app's session, as the website would make it. */
    static JSONObject api(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Ui.server().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The stored session value is sent as the whole Cookie header, as it is.
            c.setRequestProperty("Cookie", UserManager.getSessionId());
            try (OutputStream out = c.getOutputStream()) {
                // The form body is sent as given; callers pass it already in key=value form.
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Any I/O or parse failure fails the test instead of being thrown as a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** A finger drags down the pull-to-refresh layout around the view and lets go. */
    static SwipeRefreshLayout pull(View in) {
        while (!(in instanceof SwipeRefreshLayout)) in = (View) in.getParent();
        // The walk up the parents stops at the nearest SwipeRefreshLayout, which receives the
        // gesture.
        View v = in;
        long t = SystemClock.uptimeMillis();
        // Touches go down at y 10, then 25 moves run from y 40 to 1000 in 40-pixel steps, timed 40
        // to 1000 ms after t. The finger lifts at 1100 ms.
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 1000; y += 40) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, 1000, 0));
        // Half a second of looper time lets the layout settle into its refreshing state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SwipeRefreshLayout srl = (SwipeRefreshLayout) v;
        assertTrue(srl.isRefreshing());
        // On a device the spinner's animation ends in a call to the refresh listener; Robolectric
        // runs view animations without that callback, so the test makes the call.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Returned so callers can wait for isRefreshing to turn false.
        return srl;
    }
}
