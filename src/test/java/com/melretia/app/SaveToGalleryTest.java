/*
 * Checks the download action on two share screens: a flash-news card for the first item the server
 * lists, and the invite card. Each screen is built and its content awaited. assertSaved then
 * clicks the download button and expects the success toast and a media-scanner broadcast naming a
 * non-empty file in the share-photo directory.
 */
package com.melretia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melretia.app.app.StoragePaths;
import com.melretia.app.ui.activity.NewsFastShareActivity;
import com.melretia.app.ui.activity.ShareAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Jobs 10 and 31, 下载: the drawn card goes to the gallery. MediaStore.insertImage decodes the
 * file, which Robolectric does only with its native graphics (a sandbox, and a server, of its own).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveToGalleryTest {

    @Test
    public void flashCardAndInviteCardAreSavedToTheGallery() throws Exception {
        Ui.loginDemo();
        String id;
        // Page 1 of the list. The id is read from data.data_list[0], so an empty list fails here,
        // before any screen is built.
        try (InputStream in = new URL(Ui.server().url() + "/Kx/index/lists?p=1").openStream()) {
            id = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("data").getJSONArray("data_list").getJSONObject(0).getString("id");
        }
        // data_id picks which item the share screen loads and draws.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsFastShareActivity.class).putExtra("data_id", id);
        NewsFastShareActivity flash = Robolectric.buildActivity(NewsFastShareActivity.class, open).setup().get();
        TextView title = flash.findViewById(R.id.tvNewsTitle);
        // The title is set only once the reply is handled on the main looper, which waitFor keeps
        // running.
        Ui.waitFor(() -> title.getText().length() > 0);
        assertSaved(flash);

        ShareAppActivity invite = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        ImageView qr = invite.findViewById(R.id.ivShareImage);
        Ui.waitFor(() -> qr.getDrawable() != null);
        assertSaved(invite);
    }

    private static void assertSaved(Activity activity) {
        activity.findViewById(R.id.llShareToDownload).performClick();
        // A condition that is already true still makes waitFor idle the looper once, so the work
        // posted by the click runs.
        Ui.waitFor(() -> true);
        assertEquals("已保存到图库", ShadowToast.getTextOfLatestToast());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Recorded broadcasts build up over both calls, and the last one is taken as the scan
        // request for this save.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        // Only the directories are compared; the saved file's own name is not checked.
        assertEquals(new File(StoragePaths.getSharePhotoSavePath(activity)).getParent(), saved.getParent());
        // File.length() is 0 for a missing file, so this also proves the file exists.
        assertTrue(saved.length() > 0);
    }
}
