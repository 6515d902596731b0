package com.melretia.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件分享
 */
public class ShareUtils {

    /**
     * The package counts as installed only if PackageManager can resolve it.
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for an unknown package, so the catch is the
        // normal not-installed path.
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            installed = pm.getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Nothing is copied when the service lookup returns null. The clip's label is fixed; only the
     * text varies.
     */
    public static void copyToClipboard(Context context, String text) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);

        // Creates a new text clip to put on the clipboard
        if (clipboard != null) {
            // ClipData.newPlainText takes the label first and the copied text second.
            ClipData clip = ClipData.newPlainText("文档", text);

            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip);
        }
    }

    private static String insertImageToGallery(Context context, String pathPhoto) {
        String url = null;
        try {
            // insertImage copies the file into the media store, titled with the file name and
            // given an empty description, and returns the new item's URI string. A missing file is
            // logged and null is returned.
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), pathPhoto, new File(pathPhoto).getName(), "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * @param type    0-微信好友，1-微信朋友圈，2-QQ好友，4-微博，3-暂不支持
     * @param context 上下文
     * @param content 内容
     * @param files   文件
     */
    public static void shareContentToApp(int type, Context context, String content, List<File> files) {
        // Type 3 sets only the hint, and values outside the cases set nothing.
        String pkg = "", activity = "", hint = "";
        switch (type) {
            case 0: {
                pkg = "com.tencent.mm";
                activity = "com.tencent.mm.ui.tools.ShareImgUI";
                hint = "未发现微信客户端";
                break;
            }

            case 1: {
                pkg = "com.tencent.mm";
                activity = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
                hint = "未发现微信客户端";
                break;
            }

            case 2: {
                pkg = "com.tencent.mobileqq";
                activity = "com.tencent.mobileqq.activity.JumpActivity";
                hint = "未发现QQ客户端";
                break;
            }

            case 3: {
                hint = "暂时不支持";
                break;
            }

            case 4: {
                pkg = "com.sina.weibo";
                activity = "com.sina.weibo.EditActivity";
                hint = "未发现微博客户端";
                break;
            }

            default: {
                break;
            }
        }

        // The hint shown is the one chosen for the type, so a missing target app is reported
        // before any intent is built.
        if (isAppInstalled(context, pkg) == false) {
            Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
            return;
        }

        ArrayList<Uri> uris = new ArrayList<>();
        // files must be non-null. An empty list selects the text branch below.
        for (File file : files) {
            uris.add(Uri.fromFile(file));
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Type 4 pins only the package and lets the system pick a matching activity inside it. The
        // other types name an exact activity class.
        if (type == 4) {
            intent.setPackage(pkg);
        } else {
            intent.setClassName(pkg, activity);
        }

        // One file goes in as a single EXTRA_STREAM URI, and three files go in as a parcelable
        // list under the same key. The action stays ACTION_SEND in both cases. With no files, the
        // text goes in EXTRA_TEXT and again under "Kdescription".
        if (uris.size() > 0) {
            intent.setType("image/*");
            if (uris.size() == 1) {
                intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            } else {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.putExtra("Kdescription", content);
        }

        // No FLAG_ACTIVITY_NEW_TASK is set and there is no try block, so a failing start
        // propagates to the caller.
        context.startActivity(Intent.createChooser(intent, "分享到.."));
    }

    //分享图片
    public static boolean shareImage(Context context, String pathPhoto) {
        Uri imageUri = Uri.fromFile(new File(pathPhoto));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Any exception thrown by startActivity is swallowed and reported as false.
        try {
            context.startActivity(Intent.createChooser(shareIntent, "分享到.."));
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //直接图片组
    public static boolean shareImageList(Context context, List<String> pathPhotos) {
        ArrayList<Uri> uris = new ArrayList<>(pathPhotos == null ? 0 : pathPhotos.size());
        for (String pathphoto : pathPhotos) {
            uris.add(Uri.fromFile(new File(pathphoto)));
        }

        Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
        shareIntent.setType("image/*");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        try {
            context.startActivity(Intent.createChooser(shareIntent, "分享到.."));
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 直接分享图片
     *
     * @param context
     * @param filePath 文件路径
     */
    public static void shareImageToFriend(Context context, String filePath) {
        // An empty path or a missing file shows the toast and stops before anything is inserted
        // into the media store.
        if (TextUtils.isEmpty(filePath) || new File(filePath).exists() == false) {
            ToastUtils.showToast(context, "要分享的文件不存在");
            return;
        }

        // The media-store content URI replaces the raw file path, so the receiving app reads the
        // gallery copy. A null or empty result shows the same toast.
        String urlImage = insertImageToGallery(context, filePath);
        if (TextUtils.isEmpty(urlImage) == false) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            Uri imgUri = Uri.parse(urlImage);
            intent.putExtra(Intent.EXTRA_STREAM, imgUri);
            // This call has no try block, unlike shareImage, so a startActivity failure reaches
            // the caller.
            context.startActivity(Intent.createChooser(intent, "分享到.."));
        } else {
            ToastUtils.showToast(context, "要分享的文件不存在");
        }
    }

    //分享文字
    public static boolean shareText(Context context, String textMessage) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_TEXT, textMessage);
        try {
            // A failure is reported as false, not thrown.
            context.startActivity(Intent.createChooser(shareIntent, "分享到.."));
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 直接分享文字
     *
     * @param context
     * @param title
     * @param desc
     */
    public static void shareTextToFriend(Context context, String title, String desc) {
        // Subject and body go in separate extras. With no try block, a startActivity failure
        // reaches the caller, unlike shareText.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, desc);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, "分享到.."));
    }

    /**
     * 分享到qq
     *
     * @param act
     * @param content
     * @param files
     */
    public static void shareToQQFriend(Context act,
                                       String content, List<File> files) {
        // Forwards as type 2 of shareContentToApp, with the content and files unchanged.
        shareContentToApp(2, act, content, files);
    }

    /**
     * This wrapper and the two below fix types 0, 1 and 4, and forward everything else unchanged.
     */
    public static void shareToWeChatFriend(Context act,
                                           String content, List<File> files) {
        shareContentToApp(0, act, content, files);
    }

    /**
     * 分享到微信空间
     *
     * @param act
     * @param content
     * @param files
     */
    public static void shareToWeChatSpace(Context act, String content,
                                          List<File> files) {
        shareContentToApp(1, act, content, files);
    }

    public static void shareToWeiBo(Context act, String content,
                                    List<File> files) {
        shareContentToApp(4, act, content, files);
    }

    public static boolean shareVideo(Context context, String pathVideo) {
        // The explicit component fixes the receiving activity, and the chooser wraps that single
        // target. Failures are reported as false.
        Uri videoUri = Uri.fromFile(new File(pathVideo));

        String qqPackage = "com.tencent.mobileqq";
        String qqActivity = "com.tencent.mobileqq.activity.JumpActivity";

        ComponentName comp = new ComponentName(qqPackage, qqActivity);

        Intent shareIntent = new Intent();
        shareIntent.setComponent(comp);
        shareIntent.setType("video/*");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);

        try {
            context.startActivity(Intent.createChooser(shareIntent, "分享到.."));
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public static boolean shareVideoToQQSpace(Context context, String title, String contentAudioPath) {
        // Follows the same pattern as shareVideo, but targets another fixed component and adds the
        // title as EXTRA_TEXT. The path parameter is sent as the video stream.
        String qqPackage = "com.qzone";
        String qqActivity = "com.qzonex.module.maxvideo.activity.QzonePublishVideoActivity";
        ComponentName comp = new ComponentName(qqPackage, qqActivity);

        Intent shareIntent = new Intent();
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, title);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(contentAudioPath)));
        shareIntent.setType("video/*");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(Intent.createChooser(shareIntent, "分享到.."));
        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
