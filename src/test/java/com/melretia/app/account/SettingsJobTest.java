/*
 * Checks the settings screen item by item on one logged-in session, then the update check the main
 * screen runs at start. The update check is steered by rewriting the installed version name in
 * Robolectric's package manager: 1.0 leads to the update page, 1.1.0 to the 已是最新版本 toast, and each
 * test puts 1.1.0 back in a finally block. updatePage waits for the activity that shows the web
 * page and returns its URL; packages and installedVersion share the shadow package manager.
 */
package com.melretia.app.account;

import static com.melretia.app.account.AccountJobsTest.api;
import static com.melretia.app.account.AccountJobsTest.click;
import static com.melretia.app.account.AccountJobsTest.mine;
import static com.melretia.app.account.AccountJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.bean.local.WebPageInfo;
import com.melretia.app.ui.activity.MainActivity;
import com.melretia.app.ui.activity.SettingsActivity;
import com.melretia.app.ui.activity.WebPageActivity;
import com.melretia.app.view.LayoutItemWithLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Job 35 (settings: check update, clear cache, rate, log out) and the update check at start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void settingsItems() throws Exception {
        AccountJobsTest.register(AccountJobsTest.freshPhone(), "secret1");
        MainActivity main = AccountJobsTest.myTab();
        // A 4096-byte file in the cache dir makes the cache size non-zero, so clearing has a
        // visible effect.
        File junk = new File(main.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        click(mine(main).findViewById(R.id.itemSetting));
        SettingsActivity settings = next(main, SettingsActivity.class);

        click(settings.findViewById(R.id.itemCheckUpdate));
        // With version 1.1.0 the check only toasts and opens nothing.
        Ui.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        installedVersion("1.0");
        try {
            click(settings.findViewById(R.id.itemCheckUpdate));
            // With version 1.0 the same item opens the update page, page id 3 on the test server.
            assertEquals(Ui.server().url() + "/home/nav/page?id=3", updatePage(settings));
        } finally {
            // Restored even when the assertion fails, so the rest of the test sees the current
            // version again.
            installedVersion("1.1.0");
        }

        LayoutItemWithLabel cache = settings.findViewById(R.id.itemCleanCache);
        assertNotEquals("0K", cache.getItemDesc());
        click(cache);
        // Clearing takes effect at once: the label reads 0K and the junk file is gone right after
        // the click.
        assertEquals("0K", cache.getItemDesc());
        assertFalse(junk.exists());

        click(settings.findViewById(R.id.itemMarkScore));
        // With no app handling the APP_MARKET category, rating only shows a toast.
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
        Intent market = new Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.APP_MARKET");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "Store";
        packages().addResolveInfoForIntent(market, store);
        click(settings.findViewById(R.id.itemMarkScore));
        assertEquals("market://details?id=com.melretia.app",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        click(settings.findViewById(R.id.itemExit));
        // Logging out goes through the confirm dialog's positive button.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        Ui.waitFor(settings::isFinishing);
        assertFalse(UserManager.getInstance().isLogined());
        assertTrue(mine(main).findViewById(R.id.btnLogin).isShown());
        // The server drops the session too: islogin answers status 0.
        assertEquals(0, api("/user/user/islogin", "").getIntValue("status"));
    }

    @Test
    public void olderAppOpensUpdatePageAtStart() {
        // The server is set up before the activity, so the start-up check has something to ask.
        Ui.server();
        installedVersion("1.0");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(Ui.server().url() + "/home/nav/page?id=3", updatePage(main));
        } finally {
            installedVersion("1.1.0");
        }
    }

    /** The URL of the update page the activity opens. */
    static String updatePage(Activity activity) {
        // A one-slot array lets the lambda keep the intent; each poll pops the next started intent
        // and discards any without a component, such as a permission request.
        Intent[] started = new Intent[1];
        Ui.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        assertEquals(WebPageActivity.class.getName(), started[0].getComponent().getClassName());
        // The page URL travels as a WebPageInfo parcelable under web_page_info.
        return ((WebPageInfo) started[0].getParcelableExtra("web_page_info")).getPageUrl();
    }

    static ShadowPackageManager packages() {
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    static void installedVersion(String name) {
        // Rewrites versionName on the package info the app reads for itself; it stays that way
        // until set again.
        packages().getInternalMutablePackageInfo("com.melretia.app").versionName = name;
    }
}
