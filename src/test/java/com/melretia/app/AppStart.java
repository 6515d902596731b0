/*
 * Opens the app from its launcher intent under Robolectric with native drawing. It advances the
 * paused main looper three seconds so the splash can start its next screen, builds that screen as
 * MainActivity, and then clicks each id in TABS in turn. After each click it lets real time and
 * looper time pass together, then prints the visible texts and writes a PNG of the window's decor
 * view.
 */
package com.melretia.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melretia.app.ui.activity.LaunchActivity;
import com.melretia.app.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start here, where Robolectric is its host: `mvn test -Dtest=AppStart` starts the
 * stand-in server, opens the launcher, lets the splash move on to the main screen, and shows each
 * of its five tabs, printing what each shows and saving a picture of it to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Clicked in this order; a tab's index i names its output, both the printed "Tab i" and the
     * file tab-i.png.
     */
    private static final int[] TABS = {R.id.llHomePage, R.id.llNewsFast, R.id.llMediaPlay, R.id.llCoinMarket, R.id.llMyInfo};

    @Test
    public void start() throws Exception {
        // Ui.server() starts the server and sets the app's address before the launch activity can
        // make a request.
        System.out.println("Server: " + Ui.server().url());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.melretia.app");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        save(launch.getWindow().getDecorView(), "0-launch");
        // The splash's delayed step is posted on the paused main looper, so it runs only once
        // looper time is advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric records started intents instead of opening them, so the next screen is built
        // by hand from this intent.
        Intent next = shadowOf(launch).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < TABS.length; i++) {
            main.findViewById(TABS[i]).performClick();
            // Three seconds of wall time. Each round advances looper time 100 ms and then sleeps
            // 20 ms, which gives other threads real time to post their results back.
            long until = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            View root = main.getWindow().getDecorView();
            System.out.println("Tab " + i + ": " + texts(root, new StringBuilder()));
            save(root, "tab-" + i);
        }
    }

    /** The texts the screen shows, in layout order. */
    private static StringBuilder texts(View view, StringBuilder out) {
        // Only a non-empty TextView with some part on screen is recorded. Any other ViewGroup is
        // walked child by child, so texts come out in child order, and a TextView that fails the
        // check adds nothing.
        if (view.getGlobalVisibleRect(new Rect()) && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void save(View root, String name) throws Exception {
        // The bitmap takes the root's laid-out size, and createBitmap rejects a width or height of
        // zero, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
