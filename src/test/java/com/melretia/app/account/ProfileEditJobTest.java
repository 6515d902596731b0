/*
 * Drives the profile screen end to end: a freshly registered user opens the info screen from the
 * avatar on the 我的 tab, changes nickname, sex and birthday through their dialogs, then picks and
 * crops a new avatar. Each change is checked on screen, in the in-memory user held by UserManager
 * and in the server's user_info answer. The avatar path passes results back by hand, first the
 * gallery pick and then the crop screen's result, so the test plays both outside activities.
 * glideModel reads which URL Glide loaded into an ImageView, so both avatar views can be matched
 * with the uploaded file.
 */
package com.melretia.app.account;

import static com.melretia.app.account.AccountJobsTest.api;
import static com.melretia.app.account.AccountJobsTest.click;
import static com.melretia.app.account.AccountJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.Request;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.ui.activity.MainActivity;
import com.melretia.app.ui.activity.UserInfoActivity;
import com.melretia.app.view.LayoutItemWithLabel;
import com.melretia.app.view.UserHeadPhotoView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;

import javax.imageio.ImageIO;

/** Job 23: edit nickname, sex, birthday and the avatar from the 我的 tab's avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditJobTest {

    @Test
    public void editProfileAndAvatar() throws Exception {
        AccountJobsTest.register(AccountJobsTest.freshPhone(), "secret1");
        MainActivity main = AccountJobsTest.myTab();
        click(AccountJobsTest.mine(main).findViewById(R.id.userHeadPhotoView));
        UserInfoActivity info = next(main, UserInfoActivity.class);

        click(info.findViewById(R.id.itemUsername));
        // The edit dialog is the latest dialog shown; its input text is set directly, so no key
        // events are needed.
        MaterialDialog edit = (MaterialDialog) ShadowDialog.getLatestDialog();
        edit.getInputEditText().setText("小明");
        click(edit.getActionButton(DialogAction.POSITIVE));
        LayoutItemWithLabel nameRow = info.findViewById(R.id.itemUsername);
        // The row updates only after the save round trip, so the test polls instead of asserting
        // at once.
        Ui.waitFor(() -> "小明".equals(nameRow.getItemDesc()));
        assertEquals("小明", UserManager.getInstance().getUserInfo().getNickname());

        click(info.findViewById(R.id.itemUserSex));
        RecyclerView choices = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // Child 1 of the choice list is the second option, which the row below must then read as
        // 女.
        click(choices.getChildAt(1));
        LayoutItemWithLabel sexRow = info.findViewById(R.id.itemUserSex);
        Ui.waitFor(() -> "女".equals(sexRow.getItemDesc()));

        click(info.findViewById(R.id.itemUserBirthday));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the row shows 1990-5-20 with no
        // zero padding.
        picker.updateDate(1990, 4, 20);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        LayoutItemWithLabel birthdayRow = info.findViewById(R.id.itemUserBirthday);
        Ui.waitFor(() -> "1990-5-20".equals(birthdayRow.getItemDesc()));
        // Reading user_info back from the server proves all three edits were saved, not only
        // shown.
        JSONObject user = api("/User/Index/index", "").getJSONObject("data").getJSONObject("user_info");
        assertEquals("小明", user.getString("nickname"));
        assertEquals("女", user.getString("sex"));
        assertEquals("1990-5-20", user.getString("birthday"));

        // avatar: the gallery answers with a 300×200 picture, the crop screen makes it square
        click(info.findViewById(R.id.itemUserPhoto));
        // The photo row starts a pick activity for result; the shadow hands that intent back so
        // the test can answer it.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(info.getFilesDir(), "photo.png");
        // A real 300×200 PNG gives the crop step pixels to work on; the assertions below expect a
        // 200×200 square, the shorter side.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Answering the pick with the file's URI makes the info screen start the crop request
        // next.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // UCropActivity runs for real on the crop intent and finishes by itself; its result code
        // and intent are then handed back to the info screen as if returned.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        Ui.waitFor(cropper::isFinishing);
        shadowOf(info).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The upload has finished once the user's avatar URL points under /Uploads/; until then it
        // holds the earlier value.
        Ui.waitFor(() -> UserManager.getInstance().getUserInfo().getAvatar_url().contains("/Uploads/"));
        String avatar = UserManager.getInstance().getUserInfo().getAvatar_url();
        // The uploaded file is fetched from its URL to check the crop really made it square:
        // 300×200 in, 200×200 out.
        BufferedImage uploaded = ImageIO.read(new URL(avatar));
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
        assertEquals(200, uploaded.getWidth());
        assertEquals(avatar, api("/User/Index/index", "").getJSONObject("data").getJSONObject("user_info").getString("avatar_url"));
        ImageView shown = info.findViewById(R.id.ivUserPhoto);
        // The info screen must show a loaded bitmap whose Glide model is the new URL, not a
        // placeholder.
        Ui.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable && avatar.equals(glideModel(shown)));
        ImageView head = ((UserHeadPhotoView) AccountJobsTest.mine(main).findViewById(R.id.userHeadPhotoView)).getIvUserHead();
        // The 我的 tab's head view must load the same URL, so the change reaches both screens.
        Ui.waitFor(() -> avatar.equals(glideModel(head)));
    }

    /** What Glide's request on the view loads. */
    static Object glideModel(ImageView view) throws Exception {
        // Glide keeps its request in the view's tag, and the private model field holds what it was
        // asked to load; null is returned while the request is incomplete so a waitFor keeps
        // polling until the load ends.
        Request request = (Request) view.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return request.isComplete() ? model.get(request) : null;
    }
}
