/*
 * Runs the settings screen, which shows the cache size and handles rating, feedback, update
 * checks, logout and cache clearing through one click handler. Update checks and logout go to the
 * presenter behind a loading dialog, and cancelling that dialog calls the matching presenter
 * cancel method. Results come back through checkUpdateResult and logoutResult. A successful logout
 * switches UserManager to the logged-out state. The screen closes on any LoginStateChangedEvent
 * that reports a logged-out user, so it registers with EventBus in initData and unregisters in
 * onDestroy.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melretia.app.R;
import com.melretia.app.account.UserManager;
import com.melretia.app.contract.SettingsContract;
import com.melretia.app.presenter.SettingsPresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.event.LoginStateChangedEvent;
import com.melretia.app.util.DialogUtils;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ValidateUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.util.CacheUtils;
import com.melretia.app.view.LayoutItemWithLabel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsActivity extends WithTitleBaseActivity implements SettingsContract.View {

    @BindView(R.id.itemCleanCache)
    LayoutItemWithLabel itemCleanCache;

    private SettingsContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_settings);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Needs only the context, so it can run before the presenter exists.
        showCacheSize();
        registerEventBus();

        presenter = new SettingsPresenter(this);
    }

    @Override
    @OnClick({R.id.itemMarkScore, R.id.itemFeedback, R.id.itemCheckUpdate, R.id.itemExit, R.id.itemCleanCache})
    protected void bindClickEvent(View v) {
        switch (v.getId()) {
            case R.id.itemMarkScore:
                openMarket();
                break;

            case R.id.itemFeedback:
                FeedbackActivity.startActivity(this);
                break;

            case R.id.itemCheckUpdate:
                // Cancelling the loading dialog asks the presenter to stop the pending update
                // check.
                showLoadingDialog(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        presenter.cancelCheckUpdate();
                    }
                });
                // Sends the installed version name so the presenter can compare it against the
                // latest one.
                presenter.checkUpdate(ValidateUtils.getVersionName(this));
                break;

            case R.id.itemExit:
                // Logout starts only after the user confirms in this dialog. The loading dialog
                // and the request both begin inside the confirm callback.
                DialogUtils.showTextHintDialog(this, getString(R.string.msg_logout_confirm), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        showLoadingDialog(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                presenter.cancelLogout();
                            }
                        });
                        presenter.logout();
                    }
                });
                break;

            case R.id.itemCleanCache:
                // Clears first and then reads the size again, so the label shows the size after
                // cleaning.
                CacheUtils.clearAllCache(this);
                showCacheSize();
                ToastUtils.showToast(this, getString(R.string.msg_settings_clean_cache_finished));
                break;
        }
    }

    /**
     * Any exception while measuring the cache leaves the label text as it was.
     */
    private void showCacheSize() {
        try {
            itemCleanCache.setItemDesc(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            ;
        }
    }

    private void openMarket() {
        // Checks for a market app first. Without one, the user gets a toast instead of an intent
        // that nothing can handle.
        if (IntentUtils.isHaveMarket(getApplicationContext())) {
            IntentUtils.sendOpenMarketIntent(getApplicationContext(), getPackageName());
        } else {
            ToastUtils.showToast(this, getString(R.string.msg_settings_open_market_failed));
        }
    }

    @Override
    public void checkUpdateResult(boolean success, boolean hasNew, String msg) {
        dismissLoadingDialog();

        if (success) {
            if (hasNew) {
                // When a newer version exists, msg holds the web page to open, shown with an empty
                // title.
                IntentUtils.startActivityWebPage(this, "", msg);
            } else {
                ToastUtils.showToast(this, getString(R.string.text_settings_no_new_version));
            }
        } else {
            ToastUtils.showToast(this, msg);
        }
    }

    @Override
    public void logoutResult(boolean success, String msg) {
        // Dismisses first, so the loading dialog closes on either outcome.
        dismissLoadingDialog();

        if (success) {
            // Only the login state changes here. Closing the screen is left to
            // subLoginStateChangedEvent.
            UserManager.getInstance().updateStateToUnlogin();
        } else {
            ToastUtils.showToast(this, msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerEventBus call in initData.
        unregisterEventBus();
    }

    /**
     * Delivered on the main thread because the handler calls finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subLoginStateChangedEvent(LoginStateChangedEvent changedEvent) {
        // Events that report a logged-in user are ignored.
        if (!changedEvent.isLogined()) {
            finish();
        }
    }

    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, SettingsActivity.class);
    }
}
