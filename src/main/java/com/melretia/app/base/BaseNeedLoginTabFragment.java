/*
 * Tab fragment that shows a login prompt, inflated from a ViewStub, when no user is logged in, and
 * calls onLogined otherwise. It checks the login state on first visibility and on each
 * LoginStateChangedEvent. An event that arrives while the tab is hidden sets pendingLoad, and the
 * check then runs on the next onUserVisible instead. The event bus registration lasts as long as
 * the view.
 */
package com.melretia.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.BindView;

import com.melretia.app.R;
import com.melretia.app.account.UserManager;
import com.melretia.app.bean.event.LoginStateChangedEvent;
import com.melretia.app.ui.activity.LoginActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseNeedLoginTabFragment extends BaseLazyFragment {
    @BindView(R.id.vsNeedLoginHint)
    ViewStub vsNeedLoginHint;
    private View needLoginView;
    private boolean pendingLoad;

    protected abstract void onNeedLogin();

    protected abstract void onLogined();

    private void onLoggedIn() {
        hideNeedLoginHint();
        onLogined();
    }

    /**
     * A ViewStub can be inflated only once, so the inflated view is kept and later just made
     * visible again.
     */
    private void showNeedLoginHint() {
        if (needLoginView == null) {
            needLoginView = vsNeedLoginHint.inflate();
        } else {
            needLoginView.setVisibility(View.VISIBLE);
        }
        onNeedLogin();
    }

    /**
     * When logged out, shows the prompt, calls onNeedLogin, and wires the prompt's btnOperate
     * button to open LoginActivity. When logged in, hides the prompt and calls onLogined.
     */
    private void updateLoginState() {
        if (!UserManager.getInstance().isLogined()) {
            showNeedLoginHint();
            if (needLoginView == null) {
                if (vsNeedLoginHint != null) {
                    needLoginView = vsNeedLoginHint.inflate();
                }
            } else {
                needLoginView.setVisibility(View.VISIBLE);
            }
            needLoginView.findViewById(R.id.btnOperate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.startActivity(getActivity());
                }
            });
        } else {
            onLoggedIn();
        }
    }

    @Override
    protected View createFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.createFragmentView(inflater, container, savedInstanceState);
        // A new view starts with no deferred reload and no inflated login hint; registering here
        // pairs with unregistering in onDestroyView.
        pendingLoad = false;
        needLoginView = null;
        registerEventBus();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus();
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Clearing pendingLoad stops the next onUserVisible from repeating a check that this call
        // already covers.
        pendingLoad = false;
        updateLoginState();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (pendingLoad) {
            pendingLoad = false;
            updateLoginState();
        }
    }

    protected boolean isPendingLoad() {
        return pendingLoad;
    }

    /**
     * 后续实现的Fragment因为是LazyLoad，有的情况下可能不能及时收到登录和退出的广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subLoginStateChangedEvent(LoginStateChangedEvent event) {
        handleLoginStateChanged();
    }

    /**
     * While the tab is hidden the check is deferred. For example, an event that arrives while
     * another tab is showing only sets pendingLoad, and the login state is read when this tab
     * becomes visible again.
     */
    protected void handleLoginStateChanged() {
        if (getUserVisibleHint()) {
            updateLoginState();
        } else {
            pendingLoad = true;
        }
    }

    /**
     * Does nothing before the prompt has been inflated.
     */
    protected void hideNeedLoginHint() {
        if (needLoginView != null) {
            needLoginView.setVisibility(View.GONE);
        }
    }
}
