/*
 * Renders one flash news item into a share card and shares that card as an image. initData makes
 * the card at least one screen tall and asks the presenter for the item named by the "data_id"
 * extra. loadDataCompleted stores the item in newsInfo and fills the views. Later, bindClickEvent
 * draws the card into a bitmap saved under the share temp path and hands it to the chosen share or
 * save action, but only once newsInfo is set.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.contract.NewsFastDetailContract;
import com.melretia.app.presenter.NewsFastDetailPresenter;
import com.melretia.app.base.ShareBaseActivity;
import com.melretia.app.bean.local.ContentShareBean;
import com.melretia.app.bean.response.NewsFastDetailResp;
import com.melretia.app.app.StoragePaths;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class NewsFastShareActivity extends ShareBaseActivity implements NewsFastDetailContract.View {

    @BindView(R.id.ivNewsFastBg)
    ImageView ivNewsFastBg;
    @BindView(R.id.llShareContent)
    LinearLayout llShareContent;
    @BindView(R.id.tvNewsGoodCount)
    TextView tvNewsGoodCount;
    @BindView(R.id.tvNewsBadCount)
    TextView tvNewsBadCount;
    @BindView(R.id.pbStateCount)
    ProgressBar pbStateCount;
    @BindView(R.id.tvNewsTime)
    TextView tvNewsTime;
    @BindView(R.id.rbScore)
    MaterialRatingBar rbScore;
    @BindView(R.id.tvNewsTitle)
    TextView tvNewsTitle;
    @BindView(R.id.tvNewsContent)
    TextView tvNewsContent;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    /**
     * Set only by showNewsInfo and null until a load succeeds; while it is null, every button
     * except back shows a toast.
     */
    private NewsFastDetailResp.DataBean.InfoBean newsInfo;
    private NewsFastDetailContract.Presenter presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The minimum height equals the display height in pixels, so a short item still fills a
        // full-screen card.
        llShareContent.setMinimumHeight(getResources().getDisplayMetrics().heightPixels);
        presenter = new NewsFastDetailPresenter(this);
        presenter.loadData(getIntent().getStringExtra("data_id"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_fast_share;
    }

    @Override
    protected String getTitleText() {
        return "快讯分享";
    }

    @Override
    @OnClick({R.id.ivPageBack, R.id.llShareToWechat, R.id.llShareToFriend, R.id.llShareToQQ, R.id.llShareToDownload})
    protected void bindClickEvent(View clickView) {
        // Back works without any data; every other bound view needs newsInfo.
        if (clickView.getId() == R.id.ivPageBack) {
            finish();
        } else if (newsInfo != null) {
            // A new bitmap of llShareContent is drawn and saved on each click, so the shared image
            // matches what is currently displayed.
            ContentShareBean shareData = initContentShareImage(getString(R.string.app_name), newsInfo.getTitle(),
                    createAndSaveBitmapFromView(llShareContent, StoragePaths.getSharePhotoTempSavePath(this)));
            // Share data with empty content gets the same toast as missing data.
            if (!TextUtils.isEmpty(shareData.getContent())) {
                switch (clickView.getId()) {
                    // This case matches a raw number, not a view id, so it is reached only if
                    // a bound id equals 2.
                    case 2:
                        shareToWeiBo(shareData);
                        break;
                    case R.id.llShareToDownload:
                        saveImageToGallery(shareData);
                        break;
                    case R.id.llShareToFriend:
                        shareToWeChatMoments(shareData);
                        break;
                    case R.id.llShareToQQ:
                        shareToQQ(shareData);
                        break;
                    case R.id.llShareToWechat:
                        shareToWeChat(shareData);
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtils.showToast(this, "未获取到要分享的内容");
            }
        } else {
            ToastUtils.showToast(this, "未获取到要分享的内容");
        }
    }

    @Override
    public void loadDataCompleted(NewsFastDetailResp.DataBean data) {
        // getInfo may return null; showNewsInfo then stores null and leaves the views unchanged.
        showNewsInfo(data.getInfo());
    }

    @Override
    public void loadDataError(String errMessage) {
        ToastUtils.showToast(this, errMessage);
    }

    private void showNewsInfo(NewsFastDetailResp.DataBean.InfoBean infoBean) {
        newsInfo = infoBean;
        if (newsInfo != null) {
            // The texts use the raw count strings, while the bar below needs the counts as
            // integers.
            tvNewsGoodCount.setText(String.format(getString(R.string.text_news_good_format), infoBean.getGood()));
            tvNewsBadCount.setText(String.format(getString(R.string.text_news_bad_format), infoBean.getBad()));
            try {
                // Example: good "30" and bad "10" give max 40 and progress 30, a bar
                // three-quarters full. Any parse failure, such as null or "abc", falls back to max
                // 100 and progress 50, which is half full.
                int good = Integer.parseInt(infoBean.getGood());
                int bad = Integer.parseInt(infoBean.getBad());
                pbStateCount.setMax(good + bad);
                pbStateCount.setProgress(good);
            } catch (Exception e) {
                pbStateCount.setMax(100);
                pbStateCount.setProgress(50);
            }
            tvNewsTime.setText(infoBean.getCreate_time_format());
            // parseScore turns a missing or non-numeric level into 0, so the rating bar shows 0
            // and nothing throws.
            rbScore.setRating(parseScore(infoBean.getLevel()));
            if (!TextUtils.isEmpty(newsInfo.getContent())) {
                String content = newsInfo.getContent();
                // A title wrapped in 【】 at the start is split off; e.g. "【A】body" gives title "A"
                // and content "body". Without such a title the whole text is the content.
                tvNewsContent.setText(Html.fromHtml(content));
                if (content.startsWith("【")) {
                    int biIndex = content.indexOf('】');
                    // Requiring biIndex > 1 means at least one character must sit between the
                    // brackets. "【】x", or text with no closing bracket (-1), keeps the full HTML
                    // set above and gets no title.
                    if (biIndex > 1) {
                        tvNewsTitle.setText(content.substring(1, biIndex));
                        tvNewsContent.setText("");
                        // When nothing follows the bracket, as in "【A】", the content stays empty.
                        if (content.length() > biIndex + 1) {
                            tvNewsContent.setText(Html.fromHtml(content.substring(biIndex + 1, content.length())));
                        }
                    }
                }
            } else {
                tvNewsContent.setText("");
            }
            // The item's pic value is loaded into ivQrCode.
            ImageUtils.displayImage(this, newsInfo.getPic(), ivQrCode);
        }
    }

    /**
     * Returns 0 for null or unparsable input; Float.parseFloat throws NullPointerException or
     * NumberFormatException for these, and both are caught here.
     */
    private float parseScore(String scoreStr) {
        float score = 0;
        try {
            score = Float.parseFloat(scoreStr);
        } catch (Exception e) {

        }
        return score;
    }

    /**
     * The id travels in the "data_id" extra, which initData passes to the presenter.
     */
    public static void startActivity(Context context, String newsId) {
        IntentUtils.startActivityWithKeyString(context, NewsFastShareActivity.class, "data_id", newsId);
    }
}
