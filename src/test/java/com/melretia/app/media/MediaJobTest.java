/*
 * Robolectric tests cover the media tab's video and audio grids and the playback detail page,
 * against the server behind Ui.server. grid and tapFirst drive the tab's child pages. firstMediaId
 * asks the server directly for the id the first cell should open, so the app's intent can be
 * compared with it. openPage forces a WiFi connection and builds MediaPlayDetailActivity from an
 * intent. play supplies a media info entry and an available surface until the player reports
 * playing, while find, scrollTo and comment locate rows and post through CommentAddActivity.
 */
package com.melretia.app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dd.CircularProgressButton;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.flash.FlashJobTest;
import com.melretia.app.module.media.BaseJZVideoPlayer;
import com.melretia.app.module.media.JZVideoPlayerStandardMp3;
import com.melretia.app.module.media.JZVideoPlayerStandardMp4;
import com.melretia.app.ui.activity.CommentAddActivity;
import com.melretia.app.ui.activity.MainActivity;
import com.melretia.app.ui.activity.MediaPlayDetailActivity;
import com.melretia.app.ui.fragment.MediaPlayFragment;
import com.melretia.app.ui.fragment.NavMediaPlayFragment;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;

/** Jobs 11 and 12: the 视听 tab's video and audio grids, and the playback page. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobTest {

    /** The grid of the shown page ("10" video, "11" audio), once its first page is in. */
    static RecyclerView grid(Fragment tab, String pageId) {
        // Every child fragment of the tab is cast to MediaPlayFragment, so any other kind of child
        // would throw. If no page has the id, page stays null and the next line throws.
        MediaPlayFragment page = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (pageId.equals(((MediaPlayFragment) f).getPageId())) page = (MediaPlayFragment) f;
        }
        RecyclerView grid = page.getView().findViewById(R.id.rvRefreshList);
        // The first page holds nine cells, so more than eight means it has loaded.
        Ui.waitFor(() -> grid.getAdapter().getItemCount() > 8);
        return grid;
    }

    static Intent tapFirst(RecyclerView grid) {
        // Scrolls to the top and settles, so cell 0 is laid out before the click.
        grid.scrollToPosition(0);
        Ui.waitFor(() -> true);
        grid.getLayoutManager().findViewByPosition(0).performClick();
        // Returns the intent the click started, or null if none was started; reading it also takes
        // it off the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String firstMediaId(String type) {
        // Reads page 1 of the list for the given type straight from the server and takes the id of
        // its first entry, which is the item the grid's first cell should open.
        try (InputStream in = new URL(Ui.server.url() + "/video/index/lists?p=1&id=" + type).openStream()) {
            return com.alibaba.fastjson.JSON.parseObject(new String(in.readAllBytes(), "UTF-8"))
                    .getJSONObject("data").getJSONArray("data_list").getJSONObject(0).getString("id");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the playback page on WiFi (so it plays without asking) and waits for its details. */
    static ActivityController<MediaPlayDetailActivity> openPage(String mediaId, int pageType) {
        // The network must be set before the activity is built, because setup() runs the page's
        // creation right away.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MediaPlayDetailActivity.class);
        // media_id and page_type are the extras the grid's intents carry, as the first test
        // checks; page_type 0 is used for video and 1 for audio.
        open.putExtra("media_id", mediaId);
        open.putExtra("page_type", pageType);
        return Robolectric.buildActivity(MediaPlayDetailActivity.class, open).setup();
    }

    /** The device's part of playing: the surface appears and the media player (a stand-in) prepares. */
    static void play(BaseJZVideoPlayer player) {
        // Takes the URL the player currently points at, from its data sources and its selected
        // index.
        String url = (String) JZUtils.getCurrentFromDataSource(player.dataSourceObjects, player.currentUrlMapIndex);
        // Robolectric's media player can prepare only a source it has info for; this entry gives
        // it a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Calling the texture view's listener with a 320 by 200 SurfaceTexture reports the surface
        // as ready, which lets JZMediaManager go on to prepare and play.
        JZMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 200);
        Ui.waitFor(() -> player.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING);
    }

    /**
     * Depth-first search, in child order, for the first view with the id whose text contains the
     * given text; returns null when nothing matches. Any view with that id must be a TextView, or
     * the cast throws.
     */
    static TextView find(ViewGroup group, int id, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            View found = v.getId() == id && ((TextView) v).getText().toString().contains(text) ? v
                    : v instanceof ViewGroup ? find((ViewGroup) v, id, text) : null;
            if (found != null) return (TextView) found;
        }
        return null;
    }

    /** Scrolls the list row by row until a row shows the text. */
    static TextView scrollTo(RecyclerView list, int id, String text) {
        // Scrolls one position at a time and searches the whole list after each step, so a row
        // anywhere in the adapter is reached. Null means no position showed the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Ui.waitFor(() -> true);
            TextView found = find(list, id, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Writes and sends a comment on the comment screen the page opened. */
    static void comment(Activity from, String text) {
        // Reads the intent the page just started, so it must follow the click that opened the
        // comment screen; the screen is then built from that intent.
        Intent add = shadowOf(from).getNextStartedActivity();
        assertEquals(CommentAddActivity.class.getName(), add.getComponent().getClassName());
        CommentAddActivity screen = Robolectric.buildActivity(CommentAddActivity.class, add).setup().get();
        ((EditText) screen.findViewById(R.id.etAddComment)).setText(text);
        screen.findViewById(R.id.ivConfirm).performClick();
        // The screen finishing marks the comment as posted.
        Ui.waitFor(screen::isFinishing);
    }

    @Test
    public void gridsPageAndOpenThePlayer() {
        Ui.server();
        // Same pattern as the flash tab: build the main screen, click the tab button and settle
        // before reading the fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llMediaPlay).performClick();
        Ui.waitFor(() -> true);
        Fragment tab = null;
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof NavMediaPlayFragment) tab = f;
        }
        RecyclerView video = grid(tab, "10");
        // The video grid has two columns and nine cells on its first page; showing the last cell
        // loads one more, making ten.
        assertEquals(2, ((GridLayoutManager) video.getLayoutManager()).getSpanCount());
        assertEquals(9, video.getAdapter().getItemCount());
        video.scrollToPosition(8);
        Ui.waitFor(() -> video.getAdapter().getItemCount() == 10);
        Intent open = tapFirst(video);
        assertEquals(MediaPlayDetailActivity.class.getName(), open.getComponent().getClassName());
        // The first cell opens the item the server lists first, with page_type 0 for the video
        // page.
        assertEquals(firstMediaId("10"), open.getStringExtra("media_id"));
        assertEquals(0, open.getIntExtra("page_type", -1));

        TabLayout tabs = tab.getView().findViewById(R.id.tabLayout);
        // Tab 1 is the audio page, whose id is "11"; its first cell opens with page_type 1.
        tabs.getTabAt(1).select();
        Ui.waitFor(() -> true);
        open = tapFirst(grid(tab, "11"));
        assertEquals(firstMediaId("11"), open.getStringExtra("media_id"));
        assertEquals(1, open.getIntExtra("page_type", -1));
    }

    @Test
    public void playFollowCommentAndShare() {
        // A signed-in user is needed for the follow and comment steps.
        FlashJobTest.loginFresh();
        ActivityController<MediaPlayDetailActivity> controller = openPage(firstMediaId("10"), 0);
        MediaPlayDetailActivity page = controller.get();
        TextView title = page.findViewById(R.id.tvMediaTitle);
        // The details load after the page opens, so a non-empty title means they are in.
        Ui.waitFor(() -> title.getText().length() > 0);
        assertFalse(((TextView) page.findViewById(R.id.tvUsername)).getText().toString().isEmpty());
        // The time is shown as a two-digit month with 月, a two-digit day with 日, then
        // hours:minutes.
        assertTrue(((TextView) page.findViewById(R.id.tvMediaTime)).getText().toString().matches("\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));

        BaseJZVideoPlayer player = page.findViewById(R.id.videoPlayer);
        assertTrue(player instanceof JZVideoPlayerStandardMp4);
        // The video page gets the Mp4 player, and the manager's current source must be a numbered
        // .wav file on the media host.
        assertTrue(JZMediaManager.getCurrentDataSource().toString().matches("http://www\\.videosite\\.example/media/\\d+\\.wav"));
        play(player);
        // Once playback has started, the thumbnail view also has an image.
        Ui.waitFor(() -> player.thumbImageView.getDrawable() != null);

        CircularProgressButton follow = page.findViewById(R.id.btnFollow);
        // The follow button starts incomplete and reaches its complete state once the follow goes
        // through.
        assertFalse(follow.isStateComplete());
        follow.performClick();
        Ui.waitFor(follow::isStateComplete);

        RecyclerView comments = page.findViewById(R.id.rvRefreshList);
        page.findViewById(R.id.ivAddComment).performClick();
        Ui.waitFor(() -> true);
        comment(page, "视频讲得清楚");
        // scrollTo runs twice: once inside the wait, which yields only a boolean, and again to get
        // the view itself.
        Ui.waitFor(() -> scrollTo(comments, R.id.tvCommentContent, "视频讲得清楚") != null);
        View row = (View) scrollTo(comments, R.id.tvCommentContent, "视频讲得清楚").getParent();
        while (row.findViewById(R.id.tvCommentReply) == null) row = (View) row.getParent();
        row.findViewById(R.id.tvCommentReply).performClick();
        comment(page, "同意楼上");
        // The reply is found in a tvApplyContent view rather than in a tvCommentContent row.
        Ui.waitFor(() -> scrollTo(comments, R.id.tvApplyContent, "同意楼上") != null);

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(page.getPackageManager()).installPackage(qq);
        // The function icon opens a share-sheet dialog, and the latest dialog is that sheet.
        page.findViewById(R.id.tvFunctionIcon).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.llShareToQQ).performClick();
        Intent toQq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", toQq.getComponent().getClassName());
        // The shared text is the title followed directly by the media URL, with no separator.
        assertEquals(title.getText() + JZMediaManager.getCurrentDataSource().toString(), toQq.getStringExtra(Intent.EXTRA_TEXT));
        // Takes the page through pause, stop and destroy before the test ends, as the next test
        // also does after each page.
        controller.pause().stop().destroy();
    }

    /** The page type picks the player; the audio player keeps its cover; a failed load shows the error state. */
    @Test
    public void playerByPageTypeAndLoadError() {
        Ui.server();
        // Audio: page type 1 with an item from the "11" list.
        ActivityController<MediaPlayDetailActivity> controller = openPage(firstMediaId("11"), 1);
        MediaPlayDetailActivity page = controller.get();
        TextView title = page.findViewById(R.id.tvMediaTitle);
        Ui.waitFor(() -> title.getText().length() > 0);
        BaseJZVideoPlayer player = page.findViewById(R.id.videoPlayer);
        assertTrue(player instanceof JZVideoPlayerStandardMp3);
        // The audio player hides its fullscreen button and, after play, still shows its cover.
        assertEquals(View.INVISIBLE, player.fullscreenButton.getVisibility());
        play(player);
        assertEquals(View.VISIBLE, player.thumbImageView.getVisibility());
        controller.pause().stop().destroy();

        // An id of "0" makes the server answer with the not-found toast, and the player then stays
        // in its error state.
        controller = openPage("0", 0);
        Ui.waitFor(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()));
        player = controller.get().findViewById(R.id.videoPlayer);
        assertEquals(JZVideoPlayer.CURRENT_STATE_ERROR, player.currentState);
        controller.pause().stop().destroy();
    }
}
