/*
 * Two tests over the launcher intent. The first checks that the intent resolves to LaunchActivity
 * and that three seconds of looper time leave the splash finishing with MainActivity started. It
 * then builds MainActivity, waits for the server-fed category tabs and list, clicks through four
 * bottom tabs, and checks the sign-in button is shown. The second adds
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT and expects the launch activity to finish at once and start
 * nothing.
 */
package com.melretia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melretia.app.ui.activity.LaunchActivity;
import com.melretia.app.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job 1: the launcher's splash moves on to the main screen, whose tabs show the server's content;
 * over a running task the launcher just closes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void splashOpensMainScreenWithCategoriesAndNews() {
        // Only starts the server and points the app at it; the returned server is not needed.
        Ui.server();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.melretia.app");
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The tabs come from the server's reply, so the count grows only while waitFor runs the
        // looper; reading tab index 2 needs more than two tabs.
        Ui.waitFor(() -> tabs.getTabCount() > 2);
        assertEquals("要闻", tabs.getTabAt(2).getText().toString());
        RecyclerView hot = main.findViewById(R.id.rvRefreshList);
        // More than one item, so the list holds more than a single row.
        Ui.waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 1);

        // llHomePage is not clicked. The loop ends on llMyInfo, whose page holds the btnLogin
        // checked below.
        int[] tabViews = {R.id.llNewsFast, R.id.llMediaPlay, R.id.llCoinMarket, R.id.llMyInfo};
        for (int id : tabViews) {
            main.findViewById(id).performClick();
            Ui.waitFor(() -> true);
        }
        // isShown is true only if the view and every ancestor are visible and attached, so this
        // also shows the last tab's page is on screen.
        assertTrue(((TextView) main.findViewById(R.id.btnLogin)).isShown());
    }

    @Test
    public void launcherOverARunningTaskClosesWithoutASecondMainScreen() {
        Ui.server();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.melretia.app").addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        // Checked right after setup, before any looper time passes, so the launch activity
        // finishes while it is being created.
        assertTrue(launch.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Even after the splash delay has passed, no activity was recorded as started.
        assertNull(shadowOf(launch).getNextStartedActivity());
    }
}
