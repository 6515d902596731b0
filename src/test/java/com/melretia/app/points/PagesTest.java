/*
 * Drives the share, join-group, about-us, FAQ and feedback pages under Robolectric, reached from
 * the main screen's 我的 tab through PointsTest's helpers. The share case reads the QR code back out
 * of the image view's bitmap with ZXing and compares it with the invite link the server reports.
 * It then follows the share intent to the file it streams. Two cases send every HTTP request
 * through JVM proxy properties: once to a port with nothing listening, once to a local server that
 * answers with no image. These show whether the image pages retry or stop, and each clears the
 * properties in finally so later requests reach the server directly.
 */
package com.melretia.app.points;

import static com.melretia.app.points.PointsTest.http;
import static com.melretia.app.points.PointsTest.open;
import static com.melretia.app.points.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.http.HttpClients;
import com.melretia.app.ui.activity.AboutUsActivity;
import com.melretia.app.ui.activity.FAQActivity;
import com.melretia.app.ui.activity.FeedbackActivity;
import com.melretia.app.ui.activity.JoinGroupActivity;
import com.melretia.app.ui.activity.MainActivity;
import com.melretia.app.ui.activity.SettingsActivity;
import com.melretia.app.ui.activity.ShareAppActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Jobs 31 (share the app), 32 (join group), 33 (FAQ), 34 (about us) and 36 (feedback). */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void shareAppShowsTheInviteLinkAsQrCodeAndSharesIt() throws Exception {
        // A new account is logged in first; the invite link below is fetched in the same session,
        // so both come from this account.
        PointsTest.freshLogin();
        MainActivity main = PointsTest.myTab();
        ShareAppActivity a = open(main, main.findViewById(R.id.itemShareApp), ShareAppActivity.class);
        ImageView qr = a.findViewById(R.id.ivShareImage);
        // The QR image is set only after a request returns, so wait until the view has a drawable.
        Ui.waitFor(() -> qr.getDrawable() != null);
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies the bitmap's pixels row by row (stride equal to the width) into one int array,
        // the form RGBLuminanceSource takes; HybridBinarizer and QRCodeReader then read the
        // encoded text back.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        // http with an empty form sends a POST with no body in the app's session, so this is the
        // same account's invite_url.
        assertEquals(http("/user/invite/my", "").getJSONObject("data").getString("invite_url"), url);

        // The gallery copy needs native graphics: SaveToGalleryTest.
        shadowOf(a.getPackageManager()).installPackage(pkg("com.tencent.mobileqq"));
        // The target package was registered with the shadow package manager just before, so the
        // tap finds it installed and starts an intent that wraps the actual send intent under
        // EXTRA_INTENT.
        a.findViewById(R.id.llShareToQQ).performClick();
        // Unwraps the inner intent, which names the component the share is aimed at.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", send.getComponent().getClassName());
        // The stream extra is a Uri to the snapshot the page wrote; a non-empty file shows the
        // image was saved by the time the share started.
        File snapshot = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(snapshot.length() > 0);
    }

    /**
     * A PackageInfo holding only the package name, enough for installPackage to make the package
     * visible.
     */
    private static PackageInfo pkg(String name) {
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        return p;
    }

    @Test
    public void joinGroupAndAboutUsShowTheServersImage() {
        MainActivity main = PointsTest.myTab();
        JoinGroupActivity join = open(main, main.findViewById(R.id.itemJoinGroup), JoinGroupActivity.class);
        ImageView group = join.findViewById(R.id.ivJoinGroup);
        // Each page loads its image by request; a drawable appearing on each view shows the
        // server's image arrived and was set.
        Ui.waitFor(() -> group.getDrawable() != null);
        AboutUsActivity about = open(main, main.findViewById(R.id.itemAboutUs), AboutUsActivity.class);
        ImageView us = about.findViewById(R.id.ivAboutUs);
        Ui.waitFor(() -> us.getDrawable() != null);
    }

    @Test
    public void joinGroupAndAboutUsRetrySilentlyWhileTheServerCannotBeReached() throws Exception {
        // Called before the proxy is set, so the server is in place for the retries that run after
        // the properties are cleared.
        Ui.server();
        int closed;
        // Binds a free port and closes it at once, leaving a port nothing listens on, so a proxy
        // there refuses each connection.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // Every request now goes through a proxy that refuses connections.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closed));
        // An empty value also routes loopback hosts through the proxy, which the JVM otherwise
        // reaches directly.
        System.setProperty("http.nonProxyHosts", "");
        // Drops pooled connections so none to the server is reused; every request has to open a
        // new one through the proxy.
        HttpClients.client.connectionPool().evictAll();
        ImageView group, us;
        try {
            ShadowToast.reset();
            group = Robolectric.buildActivity(JoinGroupActivity.class).setup().get().findViewById(R.id.ivJoinGroup);
            us = Robolectric.buildActivity(AboutUsActivity.class).setup().get().findViewById(R.id.ivAboutUs);
            // About two seconds of real time (100 × 20 ms) for the requests to fail, with
            // Ui.waitFor called between the sleeps.
            for (int i = 0; i < 100; i++) {
                Ui.waitFor(() -> true);
                Thread.sleep(20);
            }
        } finally {
            // Cleared even if the pages fail to build, so the retries below and later tests reach
            // the server again.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
        // The failures showed no toast and set no image: the retries are silent.
        assertNull(ShadowToast.getLatestToast());
        assertNull(group.getDrawable());
        assertNull(us.getDrawable());
        // Advances the main looper's clock by 10 seconds so retries scheduled on it run now,
        // without the proxy, and the images arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Ui.waitFor(() -> group.getDrawable() != null && us.getDrawable() != null);
    }

    @Test
    public void joinGroupAndAboutUsStopRefreshingWhenTheServerHasNoImage() throws Exception {
        Ui.server();
        // Every request now goes through a proxy that answers, but with no image.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers every path with status 1, an info message and no data; acting as a plain HTTP
        // proxy, it receives every request the app makes.
        empty.createContext("/", ex -> {
            byte[] b = "{\"status\":1,\"info\":\"暂无内容\"}".getBytes(StandardCharsets.UTF_8);
            // The length counts bytes of the UTF-8 encoding, not characters, since the message is
            // not ASCII.
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        empty.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(empty.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
        HttpClients.client.connectionPool().evictAll();
        SwipeRefreshLayout group, us;
        try {
            ShadowToast.reset();
            group = Robolectric.buildActivity(JoinGroupActivity.class).setup().get().findViewById(R.id.srlRefresh);
            // Each page shows one toast for the empty answer; the second page is built only after
            // the first toast, so the count of 2 belongs to it.
            Ui.waitFor(() -> ShadowToast.shownToastCount() == 1);
            us = Robolectric.buildActivity(AboutUsActivity.class).setup().get().findViewById(R.id.srlRefresh);
            Ui.waitFor(() -> ShadowToast.shownToastCount() == 2);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
            // Evicted again so no later request reuses a pooled connection to this proxy, which is
            // stopped next.
            HttpClients.client.connectionPool().evictAll();
            empty.stop(0);
        }
        // The toast carries the server's info text as it came.
        assertEquals("暂无内容", ShadowToast.getTextOfLatestToast());
        // Both pages stopped their refresh indicator after the empty answer.
        assertFalse(group.isRefreshing());
        assertFalse(us.isRefreshing());
    }

    @Test
    public void faqQuestionsExpandToTheirAnswers() {
        MainActivity main = PointsTest.myTab();
        FAQActivity a = open(main, main.findViewById(R.id.itemFaq), FAQActivity.class);
        ExpandableListView list = a.findViewById(R.id.elvList);
        // Waits until the adapter holds all 4 question groups, then lays the list out so its child
        // views exist.
        Ui.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 4);
        layout(list);
        // With the list at its top, child 1 is the row for group 1, the second question.
        assertEquals("积分可以做什么？", text(list.getChildAt(1), R.id.tvFAQTitle));
        // A click on a group row toggles it, so this expands group 1.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(list.isGroupExpanded(1));
        layout(list);
        // After the new layout, group 1's answer row sits right below it at child index 2; trim()
        // lets the compare ignore surrounding whitespace.
        assertEquals("积分可在积分商城兑换商品。", text(list.getChildAt(2), R.id.tvFAQContent).trim());
    }

    @Test
    public void feedbackNeedsContentThenTheServerThanksAndThePageCloses() {
        MainActivity main = PointsTest.myTab();
        SettingsActivity settings = open(main, main.findViewById(R.id.itemSetting), SettingsActivity.class);
        FeedbackActivity a = open(settings, settings.findViewById(R.id.itemFeedback), FeedbackActivity.class);
        // With the content field empty, the commit is refused locally with a toast.
        a.findViewById(R.id.btnCommit).performClick();
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        Ui.waitFor(() -> true);
        ((EditText) a.findViewById(R.id.etFeedbackContent)).setText("希望增加夜间模式");
        ((EditText) a.findViewById(R.id.etFeedbackName)).setText("李四");
        a.findViewById(R.id.btnCommit).performClick();
        // The thanks dialog appears only after the server answers, so wait for it.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("感谢您的反馈，我们会尽快处理", done.getContentView().getText().toString());
        // The page stays open while the dialog shows; its positive button is what closes it.
        assertFalse(a.isFinishing());
        done.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Measures at the view's current size with EXACTLY specs and lays it out in its current
     * bounds, so an adapter-backed list creates its child views without changing size.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }
}
