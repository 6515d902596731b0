/*
 * Waits 2000 ms, then asks the view to start the next screen. Meanwhile it starts an automatic
 * login refresh if a user is already logged in. The handler holds at most one pending start, which
 * cancelLoad removes.
 */
package com.melretia.app.presenter;

import android.os.Handler;

import com.melretia.app.account.UserManager;
import com.melretia.app.contract.SplashContract;

public class SplashPresenter implements SplashContract.Presenter {

    private final SplashContract.View view;
    private Handler handler;

    private final int splashDelayMs = 2000;
    private final int timeoutMs = 5000;

    public SplashPresenter(SplashContract.View view) {
        this.view = view;
        this.handler = new Handler();
    }

    @Override
    public void loadData() {
        scheduleStartActivity(splashDelayMs);
        if (UserManager.getInstance().isLogined()) {
            UserManager.getInstance().requestLoginStateAuto();
        }
    }

    private void scheduleStartActivity(long delay) {
        // Dropping earlier callbacks first means a repeated loadData restarts the delay instead of
        // starting the screen twice.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.startActivity();
            }
        }, delay);
    }

    @Override
    public void cancelLoad() {
        handler.removeCallbacksAndMessages(null);
    }
}
