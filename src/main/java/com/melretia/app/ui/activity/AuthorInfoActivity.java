/*
 * Profile screen for one author, opened with an author_id extra, showing their details, counts and
 * article list plus a follow button. initData sets up the list and the collapsing title, creates
 * both presenters, requests the author info and registers for events. The info result fills the
 * views and stores userInfo, which the follow click and the event handler rely on. A follow click
 * puts the button into progress and calls FollowPresenter; the result updates the button, records
 * followChanged and sends a FollowStateChangedEvent. Leaving through back returns RESULT_OK with a
 * follow_state extra when a follow succeeded.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd.CircularProgressButton;
import com.melretia.app.R;
import com.melretia.app.account.EventUtils;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.event.FollowStateChangedEvent;
import com.melretia.app.bean.response.AuthorInfoResp;
import com.melretia.app.interf.AppBarStateChangeListener;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.module.ViewUtils;
import com.melretia.app.presenter.AuthorInfoPresenterImpl;
import com.melretia.app.presenter.FollowPresenter;
import com.melretia.app.contract.AuthorInfoContract;
import com.melretia.app.contract.FollowAddContract;
import com.melretia.app.ui.adapter.AuthorArticleAdapter;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.view.AlphasTextView;
import com.melretia.app.view.UserHeadPhotoView;
import com.statusbar.util.StatusBarUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户信息
 */
public class AuthorInfoActivity
    extends WithTitleBaseActivity implements FollowAddContract.View, AuthorInfoContract.View {

  private AuthorInfoContract.Presenter authorInfoPresenter;
  @BindView(R.id.userHeadPhotoView) UserHeadPhotoView userHeadPhotoView;
  @BindView(R.id.tvAuthorTitle) AlphasTextView tvAuthorTitle;
  @BindView(R.id.tvArticleCount) TextView tvArticleCount;
  @BindView(R.id.tvReadCount) TextView tvReadCount;
  @BindView(R.id.tvFollowCount) TextView tvFollowCount;
  @BindView(R.id.ivAuthorBg) ImageView ivAuthorBg;
  @BindView(R.id.btnFollow) CircularProgressButton btnFollow;
  @BindView(R.id.tvUsername) TextView tvUsername;
  @BindView(R.id.tvUserSign) TextView tvUserSign;
  @BindView(R.id.rvRefreshList) RecyclerView rvRefreshList;
  @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
  @BindView(R.id.collapsingToolbarLayout) CollapsingToolbarLayout collapsingToolbarLayout;
  private AuthorArticleAdapter articleAdapter;
  /**
   * Set from the latest info result. It is null until then, or when the response has no user info;
   * while it is null, follow clicks and follow events do nothing.
   */
  private AuthorInfoResp.DataBean.UserInfoBean userInfo;
  /**
   * The button's progress before a follow request, restored if that request fails.
   */
  private int followProgressState;
  /**
   * Becomes true once any follow request succeeds, and decides whether a result is returned when
   * the screen is left.
   */
  private boolean followChanged;
  private FollowAddContract.Presenter followPresenter;

  /**
   * activity 启动器 在启动 activity 的时候 请使用此方法启动
   *
   * @param context 上下文
   */
  public static void startPage(Context context, String author_id) {
    IntentUtils.startActivityWithKeyString(context, AuthorInfoActivity.class, "author_id", author_id);
  }

  @Override protected void setLightStatusBar() {
    StatusBarUtils.setTransparent(this);
    StatusBarUtils.setLightMode(this);
  }

  @Override protected void initData(Bundle savedInstanceState) {
    followChanged = false;
    initArticleList();
    //初始化界面
    appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // The title appears only when the bar is fully collapsed and hides in any in-between
        // state. The expanded state leaves it as it is.
        if (state == State.EXPANDED) {
        } else if (state == State.COLLAPSED) {
          tvAuthorTitle.showIfHiding();
        } else {
          tvAuthorTitle.hideIfShowing();
        }
      }
    });
    //加载数据
    authorInfoPresenter = new AuthorInfoPresenterImpl(this);
    followPresenter = new FollowPresenter(this);
    // The author id comes from the extra that startPage sets. Both presenters exist before this
    // request is made.
    authorInfoPresenter.loadAuthorInfo(getIntent().getStringExtra("author_id"));
    // Registers the subscriber below for FollowStateChangedEvent; it is unregistered in onDestroy.
    registerEventBus();
  }

  /**
   * 绑定点击事件
   */
  @OnClick({ R.id.btnFollow }) @Override protected void bindClickEvent(View v) {
    switch (v.getId()) {
      case R.id.btnFollow:
        if (userInfo!=null) {
          // The button stays unclickable until loadFollowAddResult turns it back on, which blocks
          // repeat requests. The current progress is saved first so that a failure can restore it.
          btnFollow.setClickable(false);
          followProgressState = btnFollow.getProgressState();
          btnFollow.setStateProgressWithAnim();
          followPresenter.loadFollowAdd(userInfo.getId());
        }
        break;
      default:
        break;
    }
  }

  private void initArticleList() {
    RecyclerViewHelper.initRecyclerViewWithLinear(this, rvRefreshList);
    articleAdapter = new AuthorArticleAdapter();
    articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AuthorInfoResp.DataBean.ArticleInfoBean infoBean = articleAdapter.getItem(position);
        // A null item is ignored instead of opening a detail page.
        if (infoBean!=null) {
          NewsRecentDetailActivity.startActivity(AuthorInfoActivity.this, infoBean.getId());
        }
      }
    });
    rvRefreshList.setAdapter(articleAdapter);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_author_info;
  }

  @Override protected String getTitleText() {
    // The title is empty; the author's name appears in tvAuthorTitle instead when the bar
    // collapses.
    return "";
  }

  @Override protected void onBackClick() {
    setResultIfFollowChanged();
    super.onBackClick();
  }

  /**
   * Both back paths call this before finishing. isStateComplete is read as followed, matching how
   * a successful follow sets the button to complete.
   */
  private void setResultIfFollowChanged() {
    if (followChanged) {
      Intent intent = new Intent();
      intent.putExtra("follow_state", btnFollow.isStateComplete());
      setResult(RESULT_OK, intent);
    }
  }

  @Override public void loadAuthorInfoResult(AuthorInfoResp.DataBean data, String msg) {
    //绑定信息
    if (data!=null) {
      bindAuthorInfo(String.valueOf(data.getRead()), data.getUser_info(), data.getArticle_info());
    } else {
      ToastUtils.showToast(this, msg);
    }
  }

  private void bindAuthorInfo(String totalReadCount, AuthorInfoResp.DataBean.UserInfoBean userInfo,
      List<AuthorInfoResp.DataBean.ArticleInfoBean> articleInfoBeans) {
    this.userInfo = userInfo;
    // With no user info, only the cert icon is cleared, and the article list below is still
    // replaced.
    if (this.userInfo != null) {
      tvAuthorTitle.setText(this.userInfo.getNickname());
      // The collapsed-bar title starts hidden; the app bar listener shows it when the bar
      // collapses.
      tvAuthorTitle.hideWithoutAnim();
      tvUsername.setText(this.userInfo.getNickname());
      ImageUtils.displayImage(this, this.userInfo.getAvatar_url(), ivAuthorBg);
      ImageUtils.displayImageWithUserPhoto(this, this.userInfo.getAvatar_url(),
          userHeadPhotoView.getIvUserHead());
      tvUserSign.setText(this.userInfo.getAbstractX());
      // The button starts complete if the user already follows this author and idle otherwise. It
      // is made visible only at this point.
      btnFollow.setStateCompleteOrIdle(ViewUtils.hadFollow(this.userInfo.getFollow()));
      btnFollow.setVisibility(View.VISIBLE);
      tvArticleCount.setText(this.userInfo.getRelease_volume());
      tvReadCount.setText(totalReadCount);
      tvFollowCount.setText(this.userInfo.getFans_count());
      userHeadPhotoView.showCertPassIcon(ViewUtils.hadCertPass(userInfo.getCert_info()));
    } else {
      userHeadPhotoView.showCertPassIcon(false);
    }
    // Runs whether or not user info was present, so the list always shows the latest response.
    articleAdapter.setNewData(articleInfoBeans);
  }

  @Override
  public void loadFollowAddResult(boolean isSuccess, boolean state, String msg) {
    // On success, the button animates to complete for followed or to idle for unfollowed. On
    // failure, it returns to the progress saved at click time and the message is toasted.
    if (isSuccess) {
      followChanged = true;
      if (state) {
        btnFollow.setStateCompleteWithAnim();
      } else {
        btnFollow.setStateIdleWithAnim();
      }
      if (userInfo != null) {
        // Sends the author id and the new state through EventUtils; the subscriber below matches
        // events by that id.
        EventUtils.sendFollowStateChangedEvent(userInfo.getId(), state);
      }
    } else {
      btnFollow.setProgress(followProgressState);
    }
    if (!isSuccess) ToastUtils.showToast(this, msg);
    // The button is re-enabled whether or not the request succeeded, so another request can be
    // made.
    btnFollow.setClickable(true);
  }

  @Override public void onBackPressed() {
    setResultIfFollowChanged();
    super.onBackPressed();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    unregisterEventBus();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
    public void subFollowStateChangedEvent(FollowStateChangedEvent event) {
    // Acts only on events about this author: the event id must be non-empty and equal userInfo's
    // id, and events that arrive before the info loads are ignored. It runs on the main thread
    // because it changes the button.
    if (userInfo != null &&
        !TextUtils.isEmpty(event.getDataId()) &&
        event.getDataId().equals(userInfo.getId())) {
      btnFollow.setStateCompleteOrIdle(event.isFollowed());
    }
  }
}
