/*
 * Shows one news article above its comment list. initData reads the "news_id" extra, builds a
 * header view (title, author row, follow button, HTML body in a WebView, ad image) and adds it to
 * a CommentListFragment, then asks the news presenter for the article. loadNewsDetailCompleted
 * stores the result in fields and fills the header. Star, mark and follow taps disable their
 * button, call a presenter, and re-enable it in the matching result callback; successful toggles
 * are sent as events, and the subscriber methods update the buttons when an event's id matches the
 * loaded article.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dd.CircularProgressButton;
import com.melretia.app.R;
import com.melretia.app.account.EventUtils;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.account.UserManager;
import com.melretia.app.contract.FollowAddContract;
import com.melretia.app.contract.GetPowerContract;
import com.melretia.app.contract.NewsRecentDetailContract;
import com.melretia.app.presenter.ComputingPowerPresenter;
import com.melretia.app.presenter.FollowPresenter;
import com.melretia.app.presenter.NewsDetailPresenter;
import com.melretia.app.presenter.ShareArticleModel;
import com.melretia.app.base.ShareBaseActivity;
import com.melretia.app.bean.common.CommentListBean;
import com.melretia.app.bean.event.CollectStateChangedEvent;
import com.melretia.app.bean.event.CommentAddEvent;
import com.melretia.app.bean.event.FollowStateChangedEvent;
import com.melretia.app.bean.response.NewsRecentDetailResp;
import com.melretia.app.http.ApiUrls;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ShareUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.module.ViewUtils;
import com.melretia.app.ui.fragment.CommentListFragment;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as the view for three presenters: the news presenter, the follow presenter and the power
 * presenter. Each result or completed callback below answers a request that one of them started.
 */
public class NewsRecentDetailActivity extends ShareBaseActivity implements NewsRecentDetailContract.View, FollowAddContract.View, GetPowerContract.View {

    @BindView(R.id.srlNewsDetail)
    SwipeRefreshLayout srlNewsDetail;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;
    @BindView(R.id.btnStar)
    LikeButton btnStar;
    @BindView(R.id.btnMark)
    LikeButton btnMark;
    @BindView(R.id.tvStarCount)
    TextView tvStarCount;
    @BindView(R.id.btnShare)
    ImageView btnShare;
    @BindView(R.id.llOperate)
    LinearLayout llOperate;

    private NewsRecentDetailContract.Presenter newsPresenter;
    private FollowAddContract.Presenter followPresenter;
    private GetPowerContract.Presenter powerPresenter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private WebView webView;

    private TextView titleView;
    private RelativeLayout authorInfoLayout;
    private RoundedImageView userPhoto;
    private TextView userNickName;
    private TextView newsTime;
    private ImageView readCountIcon;
    private TextView readCount;
    private CircularProgressButton followButton;
    private ImageView adImage;

    private CommentListFragment commentListFragment;
    /**
     * Assigned only in loadNewsDetailCompleted. Until then it is null, and every tap handler below
     * ignores input.
     */
    private NewsRecentDetailResp.DataBean.InfoBean newsInfo;
    private NewsRecentDetailResp.DataBean.AdvertisementBean advertisementInfo;

    /**
     * Progress state of the follow button as last confirmed, saved after binding and after each
     * follow result. A failed follow request animates the button back to this value.
     */
    private int followProgressState;

    /**
     * Fills the header from a loaded article. The outer check reads the field newsInfo, which
     * loadNewsDetailCompleted assigns just before calling this. A null article leaves the header
     * untouched and the star and mark buttons disabled.
     */
    private void bindNewsDetail(final NewsRecentDetailResp.DataBean.InfoBean newsDetail,
                                final NewsRecentDetailResp.DataBean.AdvertisementBean advertisementInfo) {
        if (newsInfo != null) {
            btnStar.setEnabled(true);
            btnMark.setEnabled(true);

            titleView.setText(newsDetail.getTitle());
            btnStar.setLiked(ViewUtils.hadStatusTrue(newsDetail.getZan_status()));
            btnMark.setLiked(ViewUtils.hadStatusTrue(newsDetail.getMark_status()));
            tvStarCount.setText(newsDetail.getGood());

            NewsRecentDetailResp.DataBean.InfoBean.UserInfoBean userInfoBean = newsDetail.getUser();
            // The author row stays hidden unless a user object is present, and the read count,
            // creation time and follow state are set only in this branch.
            if (userInfoBean != null) {
                ImageUtils.displayImageWithUserPhoto(this, userInfoBean.getAvatar_url(), userPhoto);
                userNickName.setText(userInfoBean.getNickname());
                readCount.setText(String.valueOf(newsDetail.getCount_view()));
                newsTime.setText(newsInfo.getCreate_time_format());

                // Follow status "1" shows the button as complete; any other status, or a missing
                // follow object, shows it idle.
                if (newsDetail.getFollow() != null && "1".equals(newsDetail.getFollow().getStatus())) {
                    followButton.setStateComplete();
                } else {
                    followButton.setStateIdle();
                }
                // Saved so that a failed follow request can roll back to this state.
                followProgressState = followButton.getProgressState();
                authorInfoLayout.setVisibility(View.VISIBLE);
            }

            // Replaced with empty text so that the page body is built from a string rather than
            // null.
            if (newsDetail.getContent() == null) {
                newsDetail.setContent("");
            }
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // After the page has rendered, the ad image is loaded and the comment list
                    // that came with the article is handed to the fragment. Both happen only when
                    // an ad with a non-empty image URL is present and the WebView has not been
                    // released in onDestroy.
                    if (webView != null && advertisementInfo != null && !TextUtils.isEmpty(advertisementInfo.getValue_url())) {
                        ImageUtils.displayImage(NewsRecentDetailActivity.this, advertisementInfo.getValue_url(), adImage);

                        updatePageData(newsDetail.getComment_list());
                    }
                }
            });
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            // SINGLE_COLUMN lays the content out in one column sized to the view width.
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

            // 可继续定义其他的CSS样式
            String htmlContent = "<style>* {font-size:16px;line-height:20px;color:#777777;}</style>" +
                    getNewsContent(newsDetail.getContent());
            // A null base URL loads the HTML as data. The prepended style rule applies its font
            // size, line height and colour to every element.
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        }
    }

    /**
     * Parses the HTML with Jsoup, sets width="100%" and height="auto" on every img element, and
     * returns the serialized document. Jsoup wraps a fragment in html, head and body tags. For
     * example, <p><img src=a></p> comes back as a full document whose img carries both attributes.
     * If parsing throws, the input string is returned unchanged.
     */
    public static String getNewsContent(String htmlStr){
        String result;
        try {
            Document document = Jsoup.parse(htmlStr);
            Elements elements = document.getElementsByTag("img");
            for (Element element : elements) {
                //让图片宽度自适应页面
                element.attr("width","100%").attr("height","auto");
            }
            result= document.toString();
        }catch (Exception e){
            result=htmlStr;
        }
        return result;
    }

    /**
     * Inflates the header with no parent and keeps its views in fields for bindNewsDetail and the
     * result callbacks. It also wires three click handlers. initData calls this once and passes
     * the result to commentListFragment.addHeadView.
     */
    private View createHeaderView() {
        View listViewHead = getLayoutInflater().inflate(R.layout.header_news_recent_detail, null);

        titleView = listViewHead.findViewById(R.id.tvNewsTitle);
        authorInfoLayout = listViewHead.findViewById(R.id.rlAuthorInfo);
        userPhoto = listViewHead.findViewById(R.id.ivUserPhoto);
        userNickName = listViewHead.findViewById(R.id.tvUserNickName);
        newsTime = listViewHead.findViewById(R.id.tvNewsTime);
        readCountIcon = listViewHead.findViewById(R.id.ivReadCount);
        readCount = listViewHead.findViewById(R.id.tvReadCount);
        followButton = listViewHead.findViewById(R.id.btnFollow);
        webView = listViewHead.findViewById(R.id.webView);
        adImage = listViewHead.findViewById(R.id.ivNewsAd);

        authorInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author page needs the user id, so the click does nothing before the article
                // has loaded.
                if (newsInfo != null && newsInfo.getUser() != null) {
                    AuthorInfoActivity.startPage(NewsRecentDetailActivity.this, newsInfo.getUser().getId());
                }
            }
        });

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsInfo != null && newsInfo.getUser() != null) {
                    // Unclickable while the request runs. loadFollowAddResult restores clicking
                    // and sets the final button state.
                    followButton.setClickable(false);
                    followButton.setStateProgressWithAnim();
                    followPresenter.loadFollowAdd(newsInfo.getUser().getId());
                }
            }
        });

        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an ad with a non-empty target URL opens the in-app web page.
                if (advertisementInfo != null && !TextUtils.isEmpty(advertisementInfo.getUrl())) {
                    WebPageActivity.startPage(NewsRecentDetailActivity.this, "详情", advertisementInfo.getUrl());
                }
            }
        });

        return listViewHead;
    }

    /**
     * Builds the share content (title, abstract, and a share URL that includes the current user
     * id) and opens the bottom share dialog. When the article has a cover URL, the cover is first
     * loaded through Glide and used as the thumbnail; if loading fails, the dialog opens with no
     * thumbnail. Each path re-enables btnShare, which bindClickEvent disabled. It reads newsInfo
     * directly, and its only caller checks it for null first.
     */
    private void showShareDialog() {
        ShareResultListener shareResultListener = new ShareResultListener() {
            @Override
            public void onShareFinished(boolean isCompleted, String description) {
                // A completed share reports the article to the server. Only after that request
                // succeeds is getPower called with code 4. A share that did not complete shows its
                // description, if there is one.
                if (isCompleted) {
                    if (newsInfo != null) {
                        ShareArticleModel shareArticleModel = new ShareArticleModel();
                        shareArticleModel.addShareArticleCount(newsInfo.getId(), new ResponseListener() {
                            @Override
                            public void onReqFailure(HttpRequest request) {
                            }

                            @Override
                            public void onReqResponse(HttpRequest request) {
                                powerPresenter.getPower(4, newsInfo.getId());
                            }
                        }, NewsRecentDetailActivity.this);
                    }
                } else if (!TextUtils.isEmpty(description)) {
                    ToastUtils.showToast(NewsRecentDetailActivity.this, description);
                }

            }
        };

        if (!TextUtils.isEmpty(newsInfo.getCover_url())) {
            Glide.with(this).load(newsInfo.getCover_url()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    showBottomShareDialog(initContentShareArticle(newsInfo.getTitle(), newsInfo.getAbstractX(), ApiUrls.getNewsShareUrl(newsInfo.getId(), UserManager.getInstance().getUserId()), null), shareResultListener);
                    btnShare.setEnabled(true);
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // The drawable is cast to BitmapDrawable to get its bitmap, which goes through
                    // ShareBaseActivity.scaleBitmap before it becomes the thumbnail.
                    Bitmap thumbBmp = ShareBaseActivity.scaleBitmap(((BitmapDrawable) resource).getBitmap());
                    showBottomShareDialog(initContentShareArticle(newsInfo.getTitle(), newsInfo.getAbstractX(), ApiUrls.getNewsShareUrl(newsInfo.getId(), UserManager.getInstance().getUserId()), thumbBmp), shareResultListener);
                    btnShare.setEnabled(true);
                }
            });
        } else {
            showBottomShareDialog(initContentShareArticle(newsInfo.getTitle(), newsInfo.getAbstractX(), ApiUrls.getNewsShareUrl(newsInfo.getId(), UserManager.getInstance().getUserId()), null), shareResultListener);
            btnShare.setEnabled(true);
        }
    }

    /**
     * Puts the id under the "news_id" extra, which initData and the tap handlers read back from
     * the intent.
     */
    public static void startActivity(Context context, String newsId) {
        IntentUtils.startActivityWithKeyString(context, NewsRecentDetailActivity.class, "news_id", newsId);
    }

    /**
     * Left empty; refreshing comments after a new one is driven by subCommentAddEvent.
     */
    @Override
    public void addCommentCompleted() {

    }

    /**
     * The mark button keeps the state the user's tap gave it. On success, an event carries the new
     * state to subscribers such as subCollectStateChangedEvent. The button is re-enabled and the
     * message shown in either case.
     */
    @Override
    public void addOrRemoveMarkResult(boolean isSuccess, boolean isMark, String message) {
        if (isSuccess && newsInfo != null) {
            EventUtils.sendCollectStateChangedEvent(newsInfo.getId(), isMark);
        }

        btnMark.setEnabled(true);
        ToastUtils.showToast(this, message);
    }

    /**
     * Result of the toggle started by the star listener. On success the button is set to the
     * reported state, and the count is adjusted locally rather than refetched.
     */
    @Override
    public void addOrRemoveZanResult(boolean isSuccess, boolean isLike, String message) {
        if (isSuccess) {
            btnStar.setLiked(isLike);

            // The count is kept as a string. For example, "12" becomes "13" on a like and "11" on
            // an unlike, and it never goes below 0. A non-numeric value is left as it is but still
            // displayed.
            if (newsInfo != null && !TextUtils.isEmpty(newsInfo.getGood())) {
                try {
                    int currentCount = Integer.parseInt(newsInfo.getGood());
                    if (isLike) {
                        newsInfo.setGood(String.valueOf(currentCount + 1));
                    } else if (currentCount > 0) {
                        newsInfo.setGood(String.valueOf(currentCount - 1));
                    }
                } catch (NumberFormatException e) {
                }
                tvStarCount.setText(newsInfo.getGood());
            }

            // Only a like, not an unlike, calls getPower with code 7.
            if (isLike && newsInfo != null) {
                powerPresenter.getPower(7, newsInfo.getId());
            }
        } else {
            // The tap already flipped the star; a refused toggle flips it back.
            btnStar.setLiked(!btnStar.isLiked());
        }

        btnStar.setEnabled(true);
        ToastUtils.showToast(this, message);
    }

    /**
     * Sets up the comment fragment with the header and news id, the swipe refresh whose action
     * loads the article, and the star and mark listeners. It then creates the presenters and
     * starts the first load. The presenters must exist before refreshListener.onRefresh runs,
     * because the refresh action uses newsPresenter.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        commentListFragment = (CommentListFragment) getFragmentManager().findFragmentById(R.id.fmCommentList);
        commentListFragment.addHeadView(createHeaderView());
        commentListFragment.setPageType(1);
        commentListFragment.setDataId(getIntent().getStringExtra("news_id"));
        RecyclerViewHelper.initRecyclerViewWithLinear(this, rvRefreshList);
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlNewsDetail, new Runnable() {
            @Override
            public void run() {
                // With no news_id in the intent, a refresh requests nothing.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("news_id"))) {
                    newsPresenter.loadNewsDetail(getIntent().getStringExtra("news_id"));
                }
            }
        });

        // Liked and unLiked do the same thing: the presenter toggles the state on the server, and
        // addOrRemoveZanResult settles the final state.
        btnStar.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (newsInfo != null) {
                    btnStar.setEnabled(false);
                    newsPresenter.addOrRemoveZan(getIntent().getStringExtra("news_id"));
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (newsInfo != null) {
                    btnStar.setEnabled(false);
                    newsPresenter.addOrRemoveZan(getIntent().getStringExtra("news_id"));
                }
            }
        });
        btnMark.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (newsInfo != null) {
                    btnMark.setEnabled(false);
                    newsPresenter.addOrRemoveMark(getIntent().getStringExtra("news_id"));
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (newsInfo != null) {
                    btnMark.setEnabled(false);
                    newsPresenter.addOrRemoveMark(getIntent().getStringExtra("news_id"));
                }
            }
        });

        // Disabled until bindNewsDetail enables them, so no toggle is sent before the article
        // exists.
        btnStar.setEnabled(false);
        btnMark.setEnabled(false);

        newsPresenter = new NewsDetailPresenter(this);
        followPresenter = new FollowPresenter(this);
        powerPresenter = new ComputingPowerPresenter(this);

        // Starts the first load the same way a pull to refresh does, with the spinner shown.
        srlNewsDetail.setRefreshing(true);
        refreshListener.onRefresh();
    }

    @Override
    @OnClick({R.id.btnShare, R.id.tvAddComment})
    public void bindClickEvent(View view) {
        // Both actions need the loaded article. Share disables its button until showShareDialog
        // re-enables it.
        switch (view.getId()) {
            case R.id.btnShare:
                if (newsInfo != null) {
                    btnShare.setEnabled(false);
                    showShareDialog();
                }
                break;
            case R.id.tvAddComment:
                if (newsInfo != null) {
                    CommentAddActivity.startActivityNews(this, newsInfo.getId(), null);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_recent_detail;
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.app_name);
    }

    @Override
    public void getPowerResult(boolean isSuccess, String desc) {
        // Shows the task toast only on success with a non-empty description; failures show
        // nothing.
        if (isSuccess && !TextUtils.isEmpty(desc)) {
            ToastUtils.showTaskFinishedToast(this, desc);
        }
    }

    @Override
    public void loadCommentListCompleted(List<CommentListBean> commentListBeans) {
        // Hands a reloaded comment list to the fragment.
        commentListFragment.updatePageData(commentListBeans);
    }

    @Override
    public void loadDataError(String message) {
        ToastUtils.showToast(this, message);

        // Stops the spinner so the user can retry by pulling again.
        srlNewsDetail.setRefreshing(false);
    }

    /**
     * On success, the button animates to followed or idle and a follow event is sent. On failure,
     * it animates back to followProgressState and the message is shown. In both cases the
     * resulting state is saved and clicking is restored.
     */
    @Override
    public void loadFollowAddResult(boolean isSuccess, boolean isFollow, String message) {
        if (isSuccess) {
            if (isFollow) {
                followButton.setStateCompleteWithAnim();
            } else {
                followButton.setStateIdleWithAnim();
            }

            if (newsInfo != null && newsInfo.getUser() != null) {
                EventUtils.sendFollowStateChangedEvent(newsInfo.getUser().getId(), isFollow);
            }
        } else {
            followButton.setStateWithAnim(followProgressState);
        }
        followProgressState = followButton.getProgressState();
        if (!isSuccess) {
            ToastUtils.showToast(this, message);
        }
        followButton.setClickable(true);
    }

    @Override
    public void loadNewsDetailCompleted(final NewsRecentDetailResp.DataBean.InfoBean newsInfo, final NewsRecentDetailResp.DataBean.AdvertisementBean advertisementInfo) {
        // Stored in fields before binding, because bindNewsDetail and the click handlers read the
        // fields. The title-bar icon installed next shares plain text (title plus share URL) and
        // is separate from the dialog behind btnShare.
        this.newsInfo = newsInfo;
        this.advertisementInfo = advertisementInfo;
        setFunctionIcon(R.drawable.ic_share_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NewsRecentDetailActivity.this.newsInfo != null) {
                    ShareUtils.shareTextToFriend(NewsRecentDetailActivity.this, getString(R.string.app_name), NewsRecentDetailActivity.this.newsInfo.getTitle() + " " + ApiUrls.getNewsShareUrl(NewsRecentDetailActivity.this.newsInfo.getId(), UserManager.getInstance().getUserId()));
                }
            }
        });
        bindNewsDetail(newsInfo, advertisementInfo);

        srlNewsDetail.setRefreshing(false);
        if (this.newsInfo != null) {
            // getPower with code 3 runs after each load that returns an article, including every
            // pull to refresh.
            powerPresenter.getPower(3, this.newsInfo.getId());
        }
    }

    @Override
    protected void onDestroy() {
        // Empties the page, clears its history, detaches the WebView from its parent and destroys
        // it. Nulling the field makes the onPageFinished check skip its work afterwards.
        super.onDestroy();
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subCollectStateChangedEvent(CollectStateChangedEvent collectStateChangedEvent) {
        // Only an event whose id matches the loaded article sets the mark button's state.
        if (newsInfo != null && !TextUtils.isEmpty(collectStateChangedEvent.getDataId()) && collectStateChangedEvent.getDataId().equals(newsInfo.getId())) {
            btnMark.setLiked(collectStateChangedEvent.isCollected());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subCommentAddEvent(CommentAddEvent commentAddEvent) {
        // A new comment on this article reloads the comment list and calls getPower with code 8.
        if (newsInfo != null && !TextUtils.isEmpty(commentAddEvent.getDataId()) && commentAddEvent.getDataId().equals(newsInfo.getId())) {
            newsPresenter.loadCommentList(commentAddEvent.getDataId());
            powerPresenter.getPower(8, newsInfo.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subFollowStateChangedEvent(FollowStateChangedEvent followStateChangedEvent) {
        // Compares the event id with the author's user id, not the article id.
        if (newsInfo != null && newsInfo.getUser() != null
                && !TextUtils.isEmpty(followStateChangedEvent.getDataId()) && followStateChangedEvent.getDataId().equals(newsInfo.getUser().getId())) {
            followButton.setStateCompleteOrIdle(followStateChangedEvent.isFollowed());
        }
    }

    /**
     * Forwards a comment list to the fragment. onPageFinished uses it for the comments that come
     * with the article.
     */
    public void updatePageData(List<CommentListBean> commentListBeans) {
        commentListFragment.updatePageData(commentListBeans);
    }
}
