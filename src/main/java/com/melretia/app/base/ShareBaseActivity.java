/*
 * Titled screen base that builds share payloads and sends them to WeChat chats, WeChat moments,
 * QQ, Weibo or the gallery. Subclasses create a ContentShareBean with one of the initContentShare
 * methods, then call a share method or showBottomShareDialog. WeChat results arrive later as a
 * WeChatShareResultEvent on the event bus and are routed to the listener stored by the most recent
 * WeChat share, while QQ reports success at once. The screen is registered on the bus from
 * onCreate to onDestroy.
 */
package com.melretia.app.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melretia.app.R;
import com.melretia.app.app.StoragePaths;
import com.melretia.app.bean.event.WeChatShareResultEvent;
import com.melretia.app.bean.local.ContentShareBean;
import com.melretia.app.util.FileUtils;
import com.melretia.app.util.ShareUtils;
import com.melretia.app.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ShareBaseActivity extends WithTitleBaseActivity {

    /**
     * Created on first use by buildWxRequest; the WeChat share methods call sendReq on it right
     * after, so it is set by then.
     */
    protected IWXAPI wxApi;

    /**
     * Listener from the most recent WeChat share; a later share replaces it, even when that share
     * passes a null listener.
     */
    private ShareResultListener shareListener;

    /**
     * Re-measures the view with exact specs at its current size and lays it out at its current
     * position, then draws it into an ARGB bitmap. A zero width or height makes createBitmap
     * throw.
     */
    private Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout((int) v.getX(), (int) v.getY(),
                (int) v.getX() + v.getMeasuredWidth(),
                (int) v.getY() + v.getMeasuredHeight());
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Crops the top-left square whose side is the shorter edge and encodes it as JPEG at quality
     * 100. For example, a 300x200 bitmap yields the region from (0,0) to (200,200). RGB_565 drops
     * any alpha channel.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int width;
        int height;
        if (bmp.getHeight() > bmp.getWidth()) {   //裁剪出正方形图片
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        while (true) {
            canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);

            // Recycling here frees the source after its pixels have been copied into result, so
            // callers passing needRecycle true must not use bmp afterwards.
            if (needRecycle) bmp.recycle();

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            result.compress(Bitmap.CompressFormat.JPEG, 100, output);

            // The square bitmap is only needed for encoding, so it is freed once the bytes are in
            // the stream.
            result.recycle();

            byte[] buf = output.toByteArray();
            try {
                output.close();
                return buf;
            } catch (Exception e) {
                width = bmp.getHeight();
                height = bmp.getHeight();
            }
        }
    }

    /**
     * Fills the title, description and thumbnail from the bean and picks the media object by type;
     * the caller sets the scene.
     */
    private SendMessageToWX.Req buildWxRequest(ContentShareBean contentShareBean) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = contentShareBean.getTitle();
        msg.description = contentShareBean.getDescript();
        msg.setThumbImage(contentShareBean.getBitmap());
        // Audio is also sent as a video object, with the content string as its URL. For images,
        // the content is a local file path that is decoded here. An exception while decoding
        // leaves the message without a media object, and so does any type not listed.
        switch (contentShareBean.getType()) {
            case ContentShareBean.TYPE_AUDIO: //音频
            case ContentShareBean.TYPE_VIDEO: //视频
                WXVideoObject video = new WXVideoObject();
                video.videoUrl = contentShareBean.getContent();
                msg.mediaObject = video;
                break;
            case ContentShareBean.TYPE_ARTICLE: //文章
                WXWebpageObject webpage = new WXWebpageObject(contentShareBean.getContent());
                msg.mediaObject = webpage;
                break;
            case ContentShareBean.TYPE_IMAGE: //图片
                if (!TextUtils.isEmpty(contentShareBean.getContent())) {
                    try {
                        WXImageObject image = new WXImageObject(BitmapFactory.decodeFile(contentShareBean.getContent()));
                        msg.mediaObject = image;
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                break;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        return req;
    }

    /**
     * @param bitmap
     * @return Bitmap
     * @description 缩放bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        // Scales to exactly 140x100 with filtering, ignoring the aspect ratio; if scaling throws,
        // the input is returned unchanged.
        try {
            Bitmap result = Bitmap.createScaledBitmap(bitmap, 140, 100, true);
            return result;
        } catch (Exception e) {
            return bitmap;
        }
    }

    protected void shareToQQ(ContentShareBean contentShareBean) {
        shareToQQ(contentShareBean, null);
    }

    /**
     * Article, audio and video send the title joined directly to the content string, with no
     * separator and no files. Images send the title with the local file when a path is set. The
     * listener is told of success as soon as the hand-off returns.
     */
    protected void shareToQQ(ContentShareBean contentShareBean, ShareResultListener shareResultListener) {
        switch (contentShareBean.getType()) {
            case ContentShareBean.TYPE_ARTICLE: //文章
            case ContentShareBean.TYPE_AUDIO: //音频
            case ContentShareBean.TYPE_VIDEO: //视频
                ShareUtils.shareToQQFriend(this, contentShareBean.getTitle() + contentShareBean.getContent(), new ArrayList<File>(0));
                break;
            case ContentShareBean.TYPE_IMAGE: //图片
                List<File> contentFiles = new ArrayList<>(1);
                if (!TextUtils.isEmpty(contentShareBean.getContent())) {
                    contentFiles.add(new File(contentShareBean.getContent()));
                }
                ShareUtils.shareToQQFriend(this, contentShareBean.getTitle(), contentFiles);
                break;
        }
        if (shareResultListener != null) {
            shareResultListener.onShareFinished(true, null);
        }
    }

    protected void shareToWeChat(ContentShareBean contentShareBean) {
        shareToWeChat(contentShareBean, null);
    }

    /**
     * The listener is stored before sending so that the later WeChatShareResultEvent can reach it.
     * If sendReq returns false, the listener is also called at once with a failure message. wxApi
     * is non-null here because buildWxRequest creates it first.
     */
    protected void shareToWeChat(ContentShareBean contentShareBean, ShareResultListener shareResultListener) {
        shareListener = shareResultListener;
        SendMessageToWX.Req req = buildWxRequest(contentShareBean);
        req.scene = SendMessageToWX.Req.WXSceneSession;
        boolean isSend = wxApi.sendReq(req);
        if (!isSend && shareResultListener != null) {
            shareResultListener.onShareFinished(false, "微信分享失败");
        }
    }

    protected void shareToWeChatMoments(ContentShareBean contentShareBean) {
        shareToWeChatMoments(contentShareBean, null);
    }

    /**
     * Same flow as the chat share, but it targets the timeline scene.
     */
    protected void shareToWeChatMoments(ContentShareBean contentShareBean, ShareResultListener shareResultListener) {
        shareListener = shareResultListener;
        SendMessageToWX.Req req = buildWxRequest(contentShareBean);
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        boolean isSend = wxApi.sendReq(req);
        if (!isSend && shareResultListener != null) {
            shareResultListener.onShareFinished(false, "朋友圈分享失败");
        }
    }

    /**
     * Returns the path on success and null if writing fails; the view must already have a nonzero
     * size.
     */
    public String createAndSaveBitmapFromView(View view, String saveFileName) {
        Bitmap bitmap = createViewBitmap(view);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(saveFileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            saveFileName = null;
        }
        return saveFileName;
    }

    /**
     * Moves the shared file to the share photo path, registers it with MediaStore, and broadcasts
     * a media scan for it. The scan broadcast and the toast follow even when insertImage throws.
     */
    protected void saveImageToGallery(ContentShareBean contentShareBean) {
        File file = new File(StoragePaths.getSharePhotoSavePath(this));
        FileUtils.moveFile(contentShareBean.getContent(), file.getAbsolutePath());
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(intent);
        ToastUtils.showToast(this, "已保存到图库");
    }

    protected void shareImage(ContentShareBean contentShareBean) {
        ShareUtils.shareImageToFriend(this, contentShareBean.getContent());
    }

    /**
     * The content path is passed both as the share text and as the single attached file; an empty
     * path attaches nothing.
     */
    protected void shareToWeiBo(ContentShareBean contentShareBean) {
        List<File> contentFiles = new ArrayList<>(1);
        if (!TextUtils.isEmpty(contentShareBean.getContent())) {
            contentFiles.add(new File(contentShareBean.getContent()));
        }
        ShareUtils.shareToWeiBo(this, contentShareBean.getContent(), contentFiles);
    }

    /**
     * The article, audio and video builders fall back to the bundled share thumbnail when thumb is
     * null.
     */
    public ContentShareBean initContentShareArticle(String title, String descript, String articleUrl, Bitmap thumb) {
        ContentShareBean result = new ContentShareBean(ContentShareBean.TYPE_ARTICLE);
        result.setTitle(title);
        result.setDescript(descript);
        result.setContent(articleUrl);
        result.setBitmap(thumb == null ? BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_thumb) : thumb);
        return result;
    }

    public ContentShareBean initContentShareAudio(String title, String descript, String audioUrl, Bitmap thumb) {
        ContentShareBean result = new ContentShareBean(ContentShareBean.TYPE_AUDIO);
        result.setTitle(title);
        result.setDescript(descript);
        result.setContent(audioUrl);
        result.setBitmap(thumb == null ? BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_thumb) : thumb);
        return result;
    }

    /**
     * The thumbnail comes from the image itself, shrunk to 140x100. A path that fails to decode
     * gives a null thumbnail, because scaleBitmap returns its input when scaling throws.
     */
    public ContentShareBean initContentShareImage(String title, String descript, String localPath) {
        ContentShareBean result = new ContentShareBean(ContentShareBean.TYPE_IMAGE);
        result.setTitle(title);
        result.setDescript(descript);
        result.setContent(localPath);
        if (!TextUtils.isEmpty(localPath)) {
            result.setBitmap(ShareBaseActivity.scaleBitmap(BitmapFactory.decodeFile(localPath)));
        } else {
            result.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_thumb));
        }
        return result;
    }

    public ContentShareBean initContentShareVideo(String title, String descript, String videoUrl, Bitmap thumb) {
        ContentShareBean result = new ContentShareBean(ContentShareBean.TYPE_VIDEO);
        result.setTitle(title);
        result.setDescript(descript);
        result.setContent(videoUrl);
        result.setBitmap(thumb == null ? BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_thumb) : thumb);
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers after super.onCreate, so the subscriber is live only after initData has run.
        super.onCreate(savedInstanceState);
        registerEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    public void showBottomShareDialog(ContentShareBean contentShareBean) {
        showBottomShareDialog(contentShareBean, null);
    }

    /**
     * Each call builds a new bottom sheet. A tap closes the sheet before dispatching, and
     * llShareToFriend goes to WeChat moments.
     */
    public void showBottomShareDialog(final ContentShareBean contentShareBean, final ShareResultListener shareResultListener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.llShareToWechat:
                        shareToWeChat(contentShareBean, shareResultListener);
                        break;
                    case R.id.llShareToQQ:
                        shareToQQ(contentShareBean, shareResultListener);
                        break;
                    case R.id.llShareToFriend:
                        shareToWeChatMoments(contentShareBean, shareResultListener);
                        break;
                    default:
                        break;
                }
            }
        };
        // Inflated without a parent because the sheet's setContentView attaches it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_news_share_tab, null);
        contentView.findViewById(R.id.llShareToWechat).setOnClickListener(clickListener);
        contentView.findViewById(R.id.llShareToQQ).setOnClickListener(clickListener);
        contentView.findViewById(R.id.llShareToFriend).setOnClickListener(clickListener);
        dialog.setContentView(contentView);
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subWeChatShareResultEvent(WeChatShareResultEvent weChatShareResultEvent) {
        // Runs on the main thread; with no stored listener, the result is dropped.
        if (shareListener != null) {
            shareListener.onShareFinished(weChatShareResultEvent.isSuccessful(), weChatShareResultEvent.getInfo());
        }
    }

    /**
     * info is null for QQ and holds a text message when a WeChat send fails at once; for WeChat
     * events it is whatever the event carries.
     */
    public interface ShareResultListener {
        void onShareFinished(boolean isSuccessful, String info);
    }
}
