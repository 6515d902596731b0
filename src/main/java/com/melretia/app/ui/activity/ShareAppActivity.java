/*
 * Shows a card with a QR code built from the invite URL that the presenter loads, and shares a
 * snapshot of that card. initData first narrows the card and then asks the presenter for data.
 * loadDataCompleted turns the URL into a QR bitmap. Each share tap renders llShareContent to an
 * image file, wraps its path in a share bean and passes it to the ShareBaseActivity method for the
 * chosen target, or saves it to the gallery.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melretia.app.R;
import com.melretia.app.contract.ShareGetMoneyContract;
import com.melretia.app.presenter.ShareMoneyPresenter;
import com.melretia.app.app.StoragePaths;
import com.melretia.app.base.ShareBaseActivity;
import com.melretia.app.bean.local.ContentShareBean;
import com.melretia.app.bean.response.ShareGetMoneyBean;
import com.melretia.app.util.DensityUtils;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.util.QrCodeUtils;

public class ShareAppActivity extends ShareBaseActivity implements ShareGetMoneyContract.View {

    private ShareGetMoneyContract.Presenter presenter;

    @BindView(R.id.llShareContent)
    LinearLayout llShareContent;

    @BindView(R.id.ivShareImage)
    ImageView ivShareImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_app;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_share_app);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adjustContentWidth();

        presenter = new ShareMoneyPresenter(this);
        presenter.loadData();
    }

    /**
     * Narrows the card by the same fraction of screen width that the 150 dp bottom area takes of
     * screen height.
     */
    private void adjustContentWidth() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llShareContent.getLayoutParams();
        int heightBottomButton = DensityUtils.dip2px(this, 150);
        // For example, 450 px of buttons on a 1920 px tall screen gives 0.234375, so widthScale is
        // 0.765625, and on a 1080 px wide screen the width is (int) 826.875 = 826.
        float heightScale = (float) heightBottomButton / getResources().getDisplayMetrics().heightPixels;
        float widthScale = 1 - heightScale;
        params.width = (int) (widthScale * getResources().getDisplayMetrics().widthPixels);
        llShareContent.setLayoutParams(params);
    }

    @Override
    public void loadDataCompleted(ShareGetMoneyBean.DataBean dataBean) {
        // A null result leaves the image empty and shows no message.
        if (dataBean != null) {
            Bitmap bitmap = QrCodeUtils.createBitmap(dataBean.getInvite_url());
            ivShareImage.setImageBitmap(bitmap);
        }
    }

    @Override
    @OnClick({R.id.llShareToQQ, R.id.llShareToWechat, R.id.llShareToFriend, R.id.llShareToDownload})
    protected void bindClickEvent(View v) {

        // The snapshot is taken on every tap before the switch, so it matches the card on screen.
        // Tapping before the data loads shares a card with no QR code.
        String imagePath = createAndSaveBitmapFromView(llShareContent, StoragePaths.getSharePhotoTempSavePath(this));
        // Title and text are empty, so only the image is shared.
        ContentShareBean shareBean = initContentShareImage("", "", imagePath);

        switch (v.getId()) {
            case R.id.llShareToQQ:
                shareToQQ(shareBean);
                break;

            case R.id.llShareToWechat:
                shareToWeChat(shareBean);
                break;

            case R.id.llShareToFriend:
                // llShareToFriend shares to WeChat Moments, not to a WeChat chat.
                shareToWeChatMoments(shareBean);
                break;

            case R.id.llShareToDownload:
                saveImageToGallery(shareBean);
                break;
        }
    }

    @Override
    public void loadDataError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, ShareAppActivity.class);
    }
}
