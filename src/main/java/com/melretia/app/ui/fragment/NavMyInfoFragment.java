/*
 * Shows the personal center: avatar, nickname, signature, today's compute power and bonus total,
 * plus entry points to other screens. The header is filled from UserManager's cached user info. A
 * refetch is requested on pull to refresh and, through requestUserInfoIfChanged, whenever the tab
 * becomes visible. Results arrive through EventBus: login and user info change events redraw the
 * header, and a load end event stops the refresh spinner. Most entries require login and open the
 * login screen instead when the user is signed out.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.account.UserManager;
import com.melretia.app.base.BaseHomeNavFragment;
import com.melretia.app.bean.event.LoginStateChangedEvent;
import com.melretia.app.bean.event.UserInfoChangedEvent;
import com.melretia.app.bean.event.UserInfoLoadEndEvent;
import com.melretia.app.bean.local.LocalUserInfo;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.module.ViewUtils;
import com.melretia.app.ui.activity.AboutUsActivity;
import com.melretia.app.ui.activity.BonusShopActivity;
import com.melretia.app.ui.activity.BrowseHistoryActivity;
import com.melretia.app.ui.activity.ComputePowerActivity;
import com.melretia.app.ui.activity.FAQActivity;
import com.melretia.app.ui.activity.JoinGroupActivity;
import com.melretia.app.ui.activity.LoginActivity;
import com.melretia.app.ui.activity.MyCollectActivity;
import com.melretia.app.ui.activity.MyFollowActivity;
import com.melretia.app.ui.activity.MyMessageActivity;
import com.melretia.app.ui.activity.ScoreRecordActivity;
import com.melretia.app.ui.activity.SettingsActivity;
import com.melretia.app.ui.activity.ShareAppActivity;
import com.melretia.app.ui.activity.UserInfoActivity;
import com.melretia.app.view.UserHeadPhotoView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人中心
 */
public class NavMyInfoFragment extends BaseHomeNavFragment {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    @BindView(R.id.userHeadPhotoView)
    UserHeadPhotoView userHeadPhotoView;

    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvUserSign)
    TextView tvUserSign;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.tvComputePower)
    TextView tvComputePower;
    @BindView(R.id.tvBonusShop)
    TextView tvBonusShop;
    @BindView(R.id.tvBonusTotal)
    TextView tvBonusTotal;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment NavMyInfoFragment.
     */
    public static NavMyInfoFragment newInstance() {
        NavMyInfoFragment fragment = new NavMyInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both header-related EventBus subscribers route through here to redraw from UserManager's
     * current state.
     */
    private void refreshUserInfo(boolean isLogined) {
        /**
         * 刷新UI
         */
        updateUserInfoView();
    }

    /**
     * Returns true when logged in; otherwise opens the login screen and returns false, so callers
     * open their target screen only after the check passes.
     */
    private boolean checkLogin() {
        if (UserManager.getInstance().isLogined()) {
            return true;
        }
        //跳转到登录页面进行登录
        LoginActivity.startActivity(getActivity());
        return false;
    }

    /**
     * Handles three states: logged in with user info, logged in with no cached info yet, and
     * logged out. Both fallback states reset the avatar, blank the texts, show the plain compute
     * power and bonus labels, and hide the certification icon.
     */
    private void updateUserInfoView() {
        if (UserManager.getInstance().isLogined()) {
            LocalUserInfo localUserInfo = UserManager.getInstance().getUserInfo();

            if (localUserInfo != null) {
                ImageUtils.displayImageWithUserPhoto(this, localUserInfo.getAvatar_url(), userHeadPhotoView.getIvUserHead());
                tvUsername.setText(localUserInfo.getNickname());
                tvUserSign.setText(localUserInfo.getAbstractX());

                // Missing or empty scores are shown as "0" inside the formatted text; for example,
                // a null score_today fills the compute power format with 0 rather than null.
                tvComputePower.setText(String.format(getString(R.string.text_compute_power_my_format),
                        !TextUtils.isEmpty(localUserInfo.getScore_today())?localUserInfo.getScore_today():"0"));
                tvBonusTotal.setText(String.format(getString(R.string.text_bonus_total_my_format),
                        !TextUtils.isEmpty(localUserInfo.getScore())?localUserInfo.getScore():"0"));

                /**
                 * 是否有认证信息，返回实名认证状态的通过标志
                 */
                userHeadPhotoView.showCertPassIcon(ViewUtils.hadCertPass(localUserInfo.getCert_info()));
            } else {
                ImageUtils.displayImage(this, R.drawable.ic_user_head_default, userHeadPhotoView.getIvUserHead());
                tvUsername.setText("");
                tvUserSign.setText("");

                tvComputePower.setText(getString(R.string.text_compute_power));
                tvBonusTotal.setText(getString(R.string.text_bonus_total));

                userHeadPhotoView.showCertPassIcon(false);
            }

            // Visibility depends only on login state, so while logged in the name and signature
            // stay visible even when the info is null and their texts are blank.
            btnLogin.setVisibility(View.GONE);
            tvUsername.setVisibility(View.VISIBLE);
            tvUserSign.setVisibility(View.VISIBLE);
        } else {
            ImageUtils.displayImage(this, R.drawable.ic_user_head_default, userHeadPhotoView.getIvUserHead());
            tvUsername.setText("");
            tvUserSign.setText("");

            tvComputePower.setText(getString(R.string.text_compute_power));
            tvBonusTotal.setText(getString(R.string.text_bonus_total));

            // When logged out, the login button takes the place of the name and signature.
            tvUsername.setVisibility(View.GONE);
            tvUserSign.setVisibility(View.GONE);
            btnLogin.setVisibility(View.VISIBLE);

            userHeadPhotoView.showCertPassIcon(false);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View rootView) {
        // Pull to refresh only requests new info; the spinner is stopped later by
        // subUserInfoLoadEndEvent, not here.
        RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                UserManager.getInstance().requestUserInfo();
            }
        });
        updateUserInfoView();
        // Registration here is paired with unregisterEventBus in onDestroyView, once per created
        // view.
        registerEventBus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav_my_info;
    }

    @OnClick({R.id.userHeadPhotoView, R.id.btnLogin,
            R.id.llComputePower, R.id.llBonusTotal, R.id.llBonusShop, R.id.itemFaq, R.id.itemJoinGroup,
            R.id.itemMyFollow, R.id.itemMyCollect, R.id.itemBrowseHistory, R.id.itemMyMsg,
            R.id.itemShareApp, R.id.itemSetting, R.id.itemAboutUs})
    @Override
    protected void bindClickEvent(View targetView) {
        // Account-tied entries go through checkLogin first; login, FAQ, join group, settings and
        // about us open directly.
        switch (targetView.getId()) {
            case R.id.userHeadPhotoView:
                if(checkLogin()) {
                    UserInfoActivity.startActivity(getActivity());
                }
                break;
            case R.id.btnLogin:
                LoginActivity.startActivity(getActivity());
                break;
            case R.id.llComputePower:
                if(checkLogin()) {
                    ComputePowerActivity.startActivity(getActivity());
                }
                break;
            case R.id.llBonusTotal:
                if(checkLogin()) {
                    /**
                     * 积分明细页面
                     */
                    ScoreRecordActivity.startPage(getActivity());
                }
                break;
            case R.id.llBonusShop:
                if(checkLogin()) {
                    BonusShopActivity.startActivity(getActivity());
                }
                break;
            case R.id.itemFaq:
                FAQActivity.startActivity(getActivity());
                break;
            case R.id.itemJoinGroup:
                JoinGroupActivity.startPage(getActivity());
                break;
            case R.id.itemMyFollow:
                if(checkLogin()) {
                    MyFollowActivity.startActivity(getActivity());
                }
                break;
            case R.id.itemMyCollect:
                if(checkLogin()) {
                    MyCollectActivity.startActivity(getActivity());
                }
                break;
            case R.id.itemBrowseHistory:
                if(checkLogin()) {
                    BrowseHistoryActivity.startActivity(getActivity());
                }
                break;
            case R.id.itemMyMsg:
                if(checkLogin()) {
                    MyMessageActivity.startActivity(getActivity());
                }
                break;
            case R.id.itemShareApp:
                if(checkLogin()) {
                    ShareAppActivity.startActivity(getActivity());
                }
                break;
            case R.id.itemSetting:
                SettingsActivity.startActivity(getActivity());
                break;
            case R.id.itemAboutUs:
                AboutUsActivity.startActivity(getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registerEventBus call made in initViews.
        unregisterEventBus();
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Both the first and later visibility callbacks ask UserManager to refetch;
        // requestUserInfoIfChanged decides whether a request is actually sent.
        UserManager.getInstance().requestUserInfoIfChanged();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        UserManager.getInstance().requestUserInfoIfChanged();
    }

    /*注册EventBus事件*/
    /*登录状态改变*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subLoginStateChangedEvent(LoginStateChangedEvent loginStateChangedEvent) {
        // ThreadMode.MAIN delivers the event on the main thread, so the views can be updated
        // directly.
        refreshUserInfo(UserManager.getInstance().isLogined());
    }

    /*用户基本信息变化，更新用户信息界面*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subUserInfoChangedEvent(UserInfoChangedEvent userInfoChangedEvent) {
        refreshUserInfo(UserManager.getInstance().isLogined());
    }

    /**
     * 控制SwipeRefreshLayout
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subUserInfoLoadEndEvent(UserInfoLoadEndEvent loadEndEvent) {
        // Clears the spinner started by pull to refresh in initViews once a user info load ends.
        srlRefresh.setRefreshing(false);
    }
}
