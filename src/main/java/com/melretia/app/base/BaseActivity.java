/*
 * Base screen that, from onCreate, sets the layout and a light status bar, binds views, and then
 * hands off to the subclass's initData. It also collects in-flight HTTP subscriptions so they end
 * with the screen, and owns one reusable loading dialog. Subclasses supply getLayoutId and
 * initData. onDestroy closes the dialog, unbinds views and disposes the tracked calls.
 */
package com.melretia.app.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melretia.app.account.EventUtils;
import com.melretia.app.http.callback.HttpCallTracker;
import com.melretia.app.util.DialogUtils;
import com.statusbar.util.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity implements HttpCallTracker {
    protected Unbinder unbinder;
    /**
     * Stays null until the first addHttpCall, and is cleared and reset to null in onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    //加载Dialog
    private Dialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    protected void bindClickEvent(View view) {
    }

    /**
     * 设置包含布局及Statusbar
     */
    protected void setupContentView() {
        setContentView(getLayoutId());
        setLightStatusBar();
    }

    /**
     * 显示加载的Dialog
     *
     * @param canCancel 不为空时Dialog可以取消并通过该监听回调取消，为空时Dialog不可以取消
     */
    protected void showLoadingDialog(DialogInterface.OnCancelListener canCancel) {
        // The dialog is built once and reused; each call only changes whether it can be cancelled.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingHintDialog(this);
        }

        // With a null listener the user can't dismiss the dialog by back press or outside touch,
        // so it stays up until dismissLoadingDialog or destroy.
        if (canCancel == null) {
            loadingDialog.setCancelable(false);
        } else {
            loadingDialog.setCancelable(true);
            loadingDialog.setOnCancelListener(canCancel);
        }
        loadingDialog.show();
    }

    /**
     * Order matters: the layout must be set before ButterKnife can find views, and initData runs
     * last so it sees the bound fields.
     */
    protected void bindAndInit(Bundle savedInstanceState) {
        setupContentView();
        unbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    @Override
    public void addHttpCall(Disposable disposable) {
        // Null disposables are ignored, and the container is created only when first needed.
        if (disposable != null) {
            if (compositeDisposable == null) {
                compositeDisposable = new CompositeDisposable();
            }
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void cancelHttpCall(Disposable disposable) {
        // CompositeDisposable.remove also disposes the call, so this cancels it; calls that are
        // already disposed are skipped.
        if (compositeDisposable != null && disposable != null && !disposable.isDisposed()) {
            compositeDisposable.remove(disposable);
        }
    }

    protected void registerEventBus() {
        EventUtils.register(this);
    }

    protected void unregisterEventBus() {
        EventUtils.unregister(this);
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindAndInit(savedInstanceState);
    }

    /**
     * clear disposes every tracked call; setting null lets addHttpCall after destroy start a fresh
     * container. A loading dialog still showing is closed with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * 设置黑色文字状态栏
     */
    protected void setLightStatusBar() {
        StatusBarUtil.setLightMode(this);
    }
}
