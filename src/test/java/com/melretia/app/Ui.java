package com.melretia.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melretia.app.account.UserManager;
import com.melretia.app.ui.activity.LoginActivity;

import com.melretia.server.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * What the tests share: the stand-in server the app talks to, and waiting for its replies on the
 * paused main looper. All tests run in one Robolectric sandbox, which holds the one server.
 */
public final class Ui {

    /**
     * Static, so every test class in the sandbox reaches the same server.
     */
    public static StubServer server;

    /**
     * Counts register() calls, so the phones made in one run differ.
     */
    private static int accounts;

    private Ui() {
    }

    /**
     * Starts the server once and points the app at it; call before the app makes a request. Also
     * lets ButterKnife take clicks again: its re-enabling post is dropped when a test ends right
     * after a click.
     */
    public static StubServer server() {
        // This is reset on every call, not only the first: the flag is static, and a test can
        // leave it false.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("app.server", server.url());
        }
        return server;
    }

    /** Signs in through the sign-in screen; returns once the app holds the user. */
    public static void login(String account, String password) {
        server();
        // An answer to the last test's request, still on its way, would bring that test's session back.
        long quiet = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > quiet);
        // Start signed out, or the wait below would end at once on the old user.
        UserManager.saveSessionId(null);
        UserManager.getInstance().updateStateToUnlogin();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etUserAccount)).setText(account);
        ((EditText) activity.findViewById(R.id.etUserPwd)).setText(password);
        activity.findViewById(R.id.btnSignIn).performClick();
        waitFor(() -> UserManager.getInstance().isLogined());
    }

    /** The seeded demo user, who has points, follows, collects, history and messages. */
    public static void loginDemo() {
        login("13800138000", "123456");
    }

    /** One request to the stand-in server in the session sid (null: none); returns the parsed answer. */
    public static JSONObject call(String sid, String path, String... params) throws Exception {
        StringBuilder q = new StringBuilder();
        // params are name/value pairs, and an odd count throws. Only the values are URL-encoded.
        for (int i = 0; i < params.length; i += 2) {
            q.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path + q).openConnection();
        if (sid != null) c.setRequestProperty("Cookie", "PHPSESSID=" + sid);
        // getInputStream throws on an HTTP error status, so a failed call never reaches the
        // parser.
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Registers a new account (password 123456) and returns its phone and server session. */
    public static String[] register() throws Exception {
        // This is 13 plus nine digits: calls × 1000 plus nanoTime's last three digits. For
        // example, a third call at 417 gives 3417, so the phone is 13000003417.
        String phone = "13" + String.format("%09d", ++accounts * 1000 + System.nanoTime() % 1000);
        call(null, "/User/User/send_mobile_verify", "mobile", phone);
        JSONObject r = call(null, "/User/User/register", "mobile", phone, "password", "123456",
                "verify", server().lastCode(phone));
        // Status 1 is success; on failure the whole answer becomes the message.
        assertEquals(r.toString(), 1, r.getIntValue("status"));
        return new String[]{phone, r.getString("session_id")};
    }

    /** Runs the main looper until the condition holds; fails after 15 seconds. */
    public static void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("timed out waiting");
                }
                // idle() runs only tasks due now; the sleep lets network threads post their
                // replies.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // A last pass runs work posted while the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
