/*
 * Shows one audio or video item with its author header and comment list, and plays it.
 * startActivityAudio or startActivityVideo pass the media id and page type. initData inflates the
 * matching player stub, builds the header, and puts the player into a preparing state whose
 * callback asks the presenter for the details. loadMediaDataCompleted stores the result in
 * mediaData, and bindData fills in the cover, title, time, author and follow button, then starts
 * playback. mediaData is null until that first result, and the share, header, comment and event
 * handlers all check it before acting.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dd.CircularProgressButton;
import com.melretia.app.R;
import com.melretia.app.contract.FollowAddContract;
import com.melretia.app.contract.MediaPlayDetailContract;
import com.melretia.app.base.ShareBaseActivity;
import com.melretia.app.bean.common.CommentListBean;
import com.melretia.app.bean.common.HadFollowBean;
import com.melretia.app.bean.common.UserInfoBean;
import com.melretia.app.bean.event.CommentAddEvent;
import com.melretia.app.bean.event.FollowStateChangedEvent;
import com.melretia.app.bean.response.MediaPlayDetailResp;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.presenter.FollowPresenter;
import com.melretia.app.presenter.MediaDetailPresenterImpl;
import com.melretia.app.util.DateUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.ViewUtils;
import com.melretia.app.module.media.BaseJZVideoPlayer;
import com.melretia.app.ui.fragment.CommentListFragment;
import com.melretia.app.view.UserHeadPhotoView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多媒体播放详情页面，包括视频和音频，显示标题、作者信息、播放控件和评论列表
 */

public class MediaPlayDetailActivity extends ShareBaseActivity
        implements MediaPlayDetailContract.View, FollowAddContract.View {
    /**
     * 页面类型，视频
     */
    private static final int PAGE_TYPE_VIDEO = 0;
    /**
     * 页面类型，音频
     */
    private static final int PAGE_TYPE_AUDIO = 1;
    /**
     * 音频播放组件容器
     */
    @BindView(R.id.vsPlayAudio)
    ViewStub vsPlayAudio;
    /**
     * 视频播放组件容器
     */
    @BindView(R.id.vsPlayVideo)
    ViewStub vsPlayVideo;
    /**
     * 多媒体标题
     */
    @BindView(R.id.tvMediaTitle)
    TextView tvMediaTitle;
    /**
     * 音视频播放控件
     */
    private BaseJZVideoPlayer videoPlayer;
    /**
     * 预览图Bitmap
     */
    private Bitmap coverBitmap;
    /**
     * 评论列表Fragment
     */
    private CommentListFragment commentListFragment;
    /**
     * 关注/取消关注按钮
     */
    private CircularProgressButton followButton;
    /**
     * 用户昵称
     */
    private TextView usernameView;
    /**
     * 文件上传时间
     */
    private TextView mediaTimeView;
    /**
     * 用户头像
     */
    private UserHeadPhotoView userHeadView;
    /**
     * 页面类型，详见PAGE_TYPE_XXX
     */
    private int pageType;
    /**
     * 多媒体详情数据
     */
    private MediaPlayDetailResp.DataBean mediaData;
    /**
     * 关注进度状态备份
     */
    private int followProgressState;
    /**
     * 多媒体详情Presenter
     */
    private MediaPlayDetailContract.Presenter mediaPresenter;
    /**
     * 添加关注/取消关注Presenter
     */
    private FollowAddContract.Presenter followPresenter;

    /**
     * 绑定页面数据
     */
    private void bindData(MediaPlayDetailResp.DataBean.InfoBean info,
                          MediaPlayDetailResp.DataBean.PlayInfoBean playInfo,
                          UserInfoBean userInfo,
                          HadFollowBean hadFollow) {
        // The cover loads asynchronously. The target keeps a scaled copy in coverBitmap for the
        // share dialog, which passes whatever coverBitmap holds at tap time, including null if the
        // cover hasn't arrived yet.
        if (info != null) {
            Glide.with(this).load(info.getCover_url()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    videoPlayer.thumbImageView.setImageDrawable(resource);
                    // A later result replaces the bitmap, so the old one is recycled first; the
                    // isRecycled check stops it being recycled twice.
                    if (null != coverBitmap && !coverBitmap.isRecycled()) {
                        coverBitmap.recycle();
                    }
                    coverBitmap = scaleBitmap(((BitmapDrawable) resource).getBitmap());
                }
            });
            // The comments delivered with the details fill the list; later refreshes arrive
            // through loadCommentListCompleted.
            commentListFragment.updatePageData(info.getComment_list());
        }
        // Title, time and the real media URL all come from playInfo; without it, the player stays
        // in the preparing state set by initData.
        if (playInfo != null) {
            tvMediaTitle.setText(playInfo.getTitle());
            mediaTimeView.setText(DateUtils.formatDateMonthDayHourMin(playInfo.getCreate_time()));
            // Only here does the player get the real media URL. initData sets it up with an empty
            // URL just to show the preparing state.
            videoPlayer.setUp(ViewUtils.getVideoUrl(playInfo.getVideo_path()), JZVideoPlayer.SCREEN_WINDOW_NORMAL, playInfo.getTitle());
            // 自动播放
            videoPlayer.startButton.performClick();
        }
        // Nickname, avatar and certification icon are only set when author data is present.
        if (userInfo != null) {
            usernameView.setText(userInfo.getNickname());
            ImageUtils.displayImageWithUserPhoto(this, userInfo.getAvatar_url(), userHeadView.getIvUserHead());
            userHeadView.showCertPassIcon(ViewUtils.hadCertPass(userInfo.getCert_info()));
        }
        // This runs even when the other parts are null, so every details result makes the button
        // visible, with its state taken from ViewUtils.hadFollow.
        followButton.setStateCompleteOrIdle(ViewUtils.hadFollow(hadFollow));
        followButton.setVisibility(View.VISIBLE);
    }

    /**
     * 创建头部视图
     */
    private View createHeaderView() {
        // The header is inflated with no parent because the comment fragment attaches it to its
        // list. The view fields captured here must exist before bindData or the event handlers use
        // them, which is why initData calls this before any data request.
        View headView = getLayoutInflater().inflate(R.layout.header_media_play_detail, null);
        followButton = headView.findViewById(R.id.btnFollow);
        usernameView = headView.findViewById(R.id.tvUsername);
        mediaTimeView = headView.findViewById(R.id.tvMediaTime);
        userHeadView = headView.findViewById(R.id.userHeadPhotoView);
        headView.findViewById(R.id.rlUserInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author page needs the author id from loaded details, so taps before
                // loadMediaDataCompleted do nothing.
                if (mediaData != null && mediaData.getUser_info() != null) {
                    AuthorInfoActivity.startPage(MediaPlayDetailActivity.this, mediaData.getUser_info().getId());
                }
            }
        });
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaData != null && mediaData.getUser_info() != null) {
                    // The button stays unclickable until loadFollowAddResult re-enables it, so
                    // only one follow request is in flight. The current progress state is saved so
                    // that a failed request can put the button back.
                    followButton.setClickable(false);
                    followProgressState = followButton.getProgressState();
                    followButton.setStateProgressWithAnim();
                    followPresenter.loadFollowAdd(mediaData.getUser_info().getId());
                }
            }
        });
        return headView;
    }

    /**
     * 跳转页面，音频类型
     */
    public static void startActivityAudio(Context context, String media_id) {
        // Both extras are read back in initData. If page_type is missing, the page falls back to
        // video.
        Intent starter = new Intent(context, MediaPlayDetailActivity.class);
        starter.putExtra("media_id", media_id);
        starter.putExtra("page_type", PAGE_TYPE_AUDIO);
        context.startActivity(starter);
    }

    /**
     * 跳转页面，视频类型
     */
    public static void startActivityVideo(Context context, String media_id) {
        // This is the video entry point, with the same extras and PAGE_TYPE_VIDEO, which is also
        // the default initData uses.
        Intent starter = new Intent(context, MediaPlayDetailActivity.class);
        starter.putExtra("media_id", media_id);
        starter.putExtra("page_type", PAGE_TYPE_VIDEO);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sharing waits for loaded details. Audio and video use different share content builders
        // but the same title, abstract, URL and cover bitmap.
        setFunctionIcon(R.drawable.ic_share_gray, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaData != null && mediaData.getPlay_info() != null) {
                    if (pageType == PAGE_TYPE_AUDIO) {
                        showBottomShareDialog(initContentShareAudio(mediaData.getPlay_info().getTitle(),
                                mediaData.getPlay_info().getAbstractX(),
                                ViewUtils.getVideoUrl(mediaData.getPlay_info().getVideo_path()),
                                coverBitmap));
                    } else {
                        showBottomShareDialog(initContentShareVideo(mediaData.getPlay_info().getTitle(),
                                mediaData.getPlay_info().getAbstractX(),
                                ViewUtils.getVideoUrl(mediaData.getPlay_info().getVideo_path()),
                                coverBitmap));
                    }
                }
            }
        });
        // The comment fragment is declared in the layout. It gets the header view, page type 2 and
        // the media id before any data arrives.
        commentListFragment = (CommentListFragment) getFragmentManager().findFragmentById(R.id.fmCommentList);
        commentListFragment.addHeadView(createHeaderView());
        commentListFragment.setPageType(2);
        commentListFragment.setDataId(getIntent().getStringExtra("media_id"));
        pageType = getIntent().getIntExtra("page_type", PAGE_TYPE_VIDEO);
        // These static JZVideoPlayer settings are shared by every player. Fullscreen is forced to
        // landscape here, and onStop changes it back.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Only PAGE_TYPE_AUDIO and PAGE_TYPE_VIDEO inflate a player; the stub that is not chosen
        // is never inflated.
        if (pageType == PAGE_TYPE_AUDIO) {
            videoPlayer = vsPlayAudio.inflate().findViewById(R.id.videoPlayer);
        } else if (pageType == PAGE_TYPE_VIDEO) {
            videoPlayer = vsPlayVideo.inflate().findViewById(R.id.videoPlayer);
        } else {
            return;
        }
        mediaPresenter = new MediaDetailPresenterImpl(this);
        followPresenter = new FollowPresenter(this);
        // The details request is sent from the preparing callback and only while mediaData is
        // null, so a later preparing state, such as the one after the real URL is set, does not
        // fetch again.
        videoPlayer.setOnMediaStateListener(new BaseJZVideoPlayer.MediaStateListener() {
            @Override
            public void onPreparing() {
                if (mediaData == null) {
                    mediaPresenter.loadMediaData(getIntent().getStringExtra("media_id"));
                }
            }
        });
        // Calling onStatePreparing right after setUp shows the loading state while the details are
        // requested.
        videoPlayer.setUp("", JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        videoPlayer.onStatePreparing();
    }

    @Override
    public void loadCommentListCompleted(List<CommentListBean> commentList) {
        // This is called after subCommentAddEvent asks mediaPresenter for a fresh list; the result
        // replaces the fragment's comment data.
        commentListFragment.updatePageData(commentList);
    }

    @Override
    public void loadDataError(String errorMsg) {
        // The player is switched to its error state so it no longer shows the preparing state set
        // in initData.
        ToastUtils.showToast(this, errorMsg);
        videoPlayer.onStateError();
    }

    @Override
    public void loadFollowAddResult(boolean success, boolean followed, String errorMsg) {
        // On success, the button follows the server's followed flag: true animates to complete,
        // false to idle. On failure, it restores the progress state saved on tap. Clicks are
        // re-enabled in both cases.
        if (success) {
            if (followed) {
                followButton.setStateCompleteWithAnim();
            } else {
                followButton.setStateIdleWithAnim();
            }
        } else {
            followButton.setProgress(followProgressState);
            ToastUtils.showToast(this, errorMsg);
        }
        followButton.setClickable(true);
    }

    @Override
    public void loadMediaDataCompleted(MediaPlayDetailResp.DataBean data) {
        // mediaData is stored before binding so the click handlers and event subscribers see it.
        // data must not be null here.
        mediaData = data;
        bindData(data.getInfo(), data.getPlay_info(), data.getUser_info(), data.getFollow());
    }

    @OnClick({R.id.tvAddComment, R.id.ivAddComment})
    @Override
    protected void bindClickEvent(View view) {
        // Both the text and the icon open the comment editor for the item's info id; nothing
        // happens before the details load.
        switch (view.getId()) {
            case R.id.tvAddComment:
            case R.id.ivAddComment:
                if (mediaData != null && mediaData.getInfo() != null) {
                    CommentAddActivity.startActivityMedia(this, mediaData.getInfo().getId(), null);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_play_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_media_play);
    }

    @Override
    public void onBackPressed() {
        // backPress reports whether the player used the key itself, for example to leave
        // fullscreen; only if it didn't does the activity handle back.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asks the player library to continue playback when the page returns to the foreground.
        JZVideoPlayer.goOnPlayOnResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // All players are released when the page leaves the screen. The static settings then keep
        // the sensor and portrait orientations until initData sets them again.
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subCommentAddEvent(CommentAddEvent event) {
        // Only comment events for this media's info id trigger a reload; an empty id or events for
        // other items are ignored.
        if (mediaData != null && mediaData.getInfo() != null && !TextUtils.isEmpty(event.getDataId()) && event.getDataId().equals(mediaData.getInfo().getId())) {
            mediaPresenter.loadCommentList(event.getDataId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subFollowStateChangedEvent(FollowStateChangedEvent event) {
        // This keeps the header button in step with follow changes made outside this page, when
        // the event id matches this author's id.
        if (mediaData != null && mediaData.getUser_info() != null && followButton != null && !TextUtils.isEmpty(event.getDataId()) && event.getDataId().equals(mediaData.getUser_info().getId())) {
            followButton.setStateCompleteOrIdle(event.isFollowed());
        }
    }
}
