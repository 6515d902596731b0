/*
 * Shows the signed-in user's avatar, nickname and profile text from the cached user info, and lets
 * the user edit nickname, sex, birthday, profile text and avatar. Each text edit goes to the
 * presenter as a field key and a string value. The presenter answers through updateUserInfoResult
 * or updateUserPhotoResult, which update the labels and, for some fields, the cached info. An
 * avatar change runs from gallery pick to a UCrop square crop to upload, and both steps come back
 * through onActivityResult under different request codes. The presenter is created in initData, so
 * every click handler and result callback assumes initData has already run.
 */
package com.melretia.app.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melretia.app.R;
import com.melretia.app.account.UserManager;
import com.melretia.app.app.StoragePaths;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.local.LocalUserInfo;
import com.melretia.app.contract.UpdateUserInfoContract;
import com.melretia.app.presenter.UserProfilePresenter;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.KeyboardUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.view.LayoutItemWithLabel;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Calendar;

/**
 * 个人信息
 */

public class UserInfoActivity extends WithTitleBaseActivity implements UpdateUserInfoContract.View{

    @BindView(R.id.ivUserPhoto)
    ImageView ivUserPhoto; // 用户头像

    @BindView(R.id.itemUsername)
    LayoutItemWithLabel itemUsername; // 用户昵称

    @BindView(R.id.itemUserSex)
    LayoutItemWithLabel itemUserSex; // 用户性别

    @BindView(R.id.itemUserBirthday)
    LayoutItemWithLabel itemUserBirthday; // 用户生日

    @BindView(R.id.itemUserProfile)
    LayoutItemWithLabel itemUserProfile; // 用户个人简介

    /**
     * Created in initData. It receives every update request and the cancel call from the loading
     * dialog.
     */
    private UpdateUserInfoContract.Presenter mPresenter;

    /**
     * Entry point for other screens; it passes only this class to IntentUtils.
     */
    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, UserInfoActivity.class);
    }

    /**
     * The crop destination path, set on each gallery pick and handed to UCrop as its output.
     */
    private String mTempImagePath;

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_user_info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If there is no cached info, the avatar and labels keep their layout defaults. Sex and
        // birthday are not filled here; they are set only after a successful update.
        LocalUserInfo userInfo=UserManager.getInstance().getUserInfo();
        if (userInfo != null){
            ImageUtils.displayImage(this,userInfo.getAvatar_url(),ivUserPhoto);
            itemUsername.setItemDesc(userInfo.getNickname());
            itemUserProfile.setItemDesc(userInfo.getAbstractX());
        }
        mPresenter = new UserProfilePresenter(this);
    }

    /**
     * 绑点击事件
     */
    @Override
    @OnClick({R.id.itemUsername, R.id.itemUserSex, R.id.itemUserBirthday, R.id.itemUserProfile, R.id.itemUserPhoto})
    protected void bindClickEvent(View view) {
        // Dispatches on the clicked view's id. The nickname and profile items pass their current
        // label text as the prefilled value, plus the field key that updateUserInfoResult later
        // switches on.
        switch (view.getId()) {
            case R.id.itemUsername:
                showEditDialog("修改昵称", "请输入昵称", itemUsername.getItemDesc(), "nickname");
                break;

            case R.id.itemUserSex:
                showSexDialog();
                break;

            case R.id.itemUserBirthday:
                showBirthdayPicker();
                break;

            case R.id.itemUserProfile:
                showEditDialog("修改个人简介", "请输入个人简介", itemUserProfile.getItemDesc(), "abstract");
                break;

            case R.id.itemUserPhoto:
                // Lets an app that can pick images return a content Uri, which arrives in
                // onActivityResult under REQUEST_GALLERY.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*"); // 照片的过滤格式
                startActivityForResult(intent, REQUEST_GALLERY); // 打开系统相册的指令代码
                break;
            default:break;
        }
    }

    /**
     * Shows a text input prefilled with prevText. On confirm, non-empty text opens a cancelable
     * loading dialog and sends updateFieldName with the text to the presenter. Empty text sends
     * nothing.
     */
    private void showEditDialog(String title, String hint, String prevText, final String updateFieldName) {
        new MaterialDialog.Builder(this)
                .title(title)
                .positiveText("确认")
                .positiveColor(Color.rgb(0xff, 0xae, 0x42))
                .negativeText("取消")
                .negativeColor(Color.rgb(80, 80, 80))
                .input(hint, prevText, new MaterialDialog.InputCallback() {
                    // The text is read from the EditText when the positive button is pressed, so
                    // nothing happens per keystroke.
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (dialog.getInputEditText() != null && !TextUtils.isEmpty(KeyboardUtils.getEditTextString(dialog.getInputEditText()))) {
                            // Cancelling the loading dialog tells the presenter to cancel the
                            // pending update, then closes the dialog.
                            showLoadingDialog(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    mPresenter.cancelUpdate();
                                    dismissLoadingDialog();
                                }
                            });

                            mPresenter.updateUserInfo(updateFieldName, KeyboardUtils.getEditTextString(dialog.getInputEditText()));
                        }
                    }
                })
                .canceledOnTouchOutside(false)
                .show();
    }

    /**
     * Starts with no item selected (-1). The callback returns true, which allows the choice, and
     * the chosen text is sent through the presenter as the "sex" field.
     */
    private void showSexDialog() {
        new MaterialDialog.Builder(this)
                .title("选择性别")
                .items(new String[]{"男", "女", "其他"})
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        mPresenter.updateUserInfo("sex", text.toString());
                        return true;
                    }
                })
                .show();
    }

    private void showBirthdayPicker() {
        // Today's year, month and day are the picker's starting date.
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, so 1 is added and nothing is zero-padded. For
                // example, 5 March 2020 arrives as month 2 and is sent as "2020-3-5".
                mPresenter.updateUserInfo("birthday", year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Request code for the gallery pick, matched in onActivityResult to tell it apart from UCrop's
     * crop result.
     */
    private static final int REQUEST_GALLERY = 11;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results are handled per request code. A cancelled pick or crop does nothing, and
        // UCrop.RESULT_ERROR shows the crop error as a toast.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_GALLERY:
                    // Any exception here, such as a null result intent, is only printed, and the
                    // crop screen is not opened.
                    try {
                        // A temp JPEG path from StoragePaths becomes the crop output. Its parent
                        // folders are created if absent so UCrop can write the file.
                        mTempImagePath=StoragePaths.getImageCacheTempJpegPath(this);
                        File cropFile = new File(mTempImagePath);
                        if (!cropFile.getParentFile().exists()) {
                            cropFile.getParentFile().mkdirs();
                        }

                        UCrop.Options options = new UCrop.Options();
                        options.setToolbarColor(ContextCompat.getColor(this, R.color.white));
                        options.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
                        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.textColorPrimary));
                        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                        options.setHideBottomControls(true);

                        // Crops the picked image to a square of at most 800 by 800 pixels.
                        // start(this) returns the result to this activity under
                        // UCrop.REQUEST_CROP.
                        UCrop.of(data.getData(), Uri.fromFile(cropFile))
                                .withAspectRatio(1, 1)
                                .withMaxResultSize(800, 800)
                                .withOptions(options)
                                .start(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case UCrop.REQUEST_CROP:
                    // Same cancel behaviour as the text edit: cancelling stops the upload in the
                    // presenter and closes the dialog.
                    showLoadingDialog(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            mPresenter.cancelUpdate();
                            dismissLoadingDialog();
                        }
                    });

                    // Uploads the file UCrop wrote, named by its result, so the path survives the
                    // activity being recreated while the crop screen is open.
                    mPresenter.updateUserPhoto(UCrop.getOutput(data).getPath());
                    break;

            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showToast(this, UCrop.getError(data).getMessage());
        }
    }

    /**
     * Closes the loading dialog, then on success shows the new value on the matching item.
     * Nickname and abstract are also written to the cached user info, so initData shows them next
     * time; sex and birthday change only the label. An unknown field key changes nothing. On
     * failure, msg is shown as a toast.
     */
    @Override
    public void updateUserInfoResult(boolean success, String msg, String field, String value) {
        dismissLoadingDialog();

        if (success) {
            switch (field) {
                case "nickname":
                    itemUsername.setItemDesc(value);
                    UserManager.getInstance().updateInfo().updateNickname(value);
                    break;

                case "sex":
                    itemUserSex.setItemDesc(value);
                    break;

                case "birthday":
                    itemUserBirthday.setItemDesc(value);
                    break;

                case "abstract":
                    itemUserProfile.setItemDesc(value);
                    UserManager.getInstance().updateInfo().updateAbstractX(value);
                    break;
            }
        } else {
            ToastUtils.showToast(this, msg);
        }
    }

    /**
     * Follows the same pattern for the avatar: on success the returned url is loaded into the
     * image view and saved in the cached info; otherwise the message is toasted.
     */
    @Override
    public void updateUserPhotoResult(boolean success, String url, String message) {
        dismissLoadingDialog();
        if (success) {
            ImageUtils.displayImage(this,url,ivUserPhoto);
            UserManager.getInstance().updateInfo().updateAvatarUrl(url);
        } else {
            ToastUtils.showToast(this, message);
        }
    }
}
