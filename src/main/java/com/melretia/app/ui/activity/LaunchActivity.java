/*
 * Start screen that asks the presenter to load. When the presenter calls startActivity, it opens
 * MainActivity, finishes itself and fades between the two. Back presses are ignored, and the text
 * passed to updateTimer is not shown.
 */
package com.melretia.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.melretia.app.R;
import com.melretia.app.contract.SplashContract;
import com.melretia.app.presenter.SplashPresenter;
import com.melretia.app.base.BaseActivity;
import com.melretia.app.util.IntentUtils;

/**
 * App启动页面
 */
public class LaunchActivity extends BaseActivity implements SplashContract.View {

    private SplashContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new SplashPresenter(this);
        presenter.loadData();
    }

    @Override
    public void onBackPressed() {
        //禁止返回
        return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //已有任务被带到前台时直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Cancels the presenter's load before finishing, so this instance closes without going
            // on to MainActivity.
            presenter.cancelLoad();
            finish();
        }
    }

    @Override
    public void startActivity() {

        IntentUtils.startActivity(this, MainActivity.class);
        finish();
        // Called after finish so the fade applies to this switch of screens.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void updateTimer(String timerStr) {

    }
}
