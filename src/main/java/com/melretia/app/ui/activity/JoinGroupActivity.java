/*
 * Shows a single image loaded through the presenter inside a pull-to-refresh layout. Each refresh
 * runs presenter.loadData. The presenter answers with loadDataCompleted, which displays the image
 * at value_url, or with showLoadError, which shows a toast, and both stop the spinner. Any pending
 * load is cancelled in onDestroy.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.contract.JoinGroupContract;
import com.melretia.app.presenter.JoinGroupPresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.response.JoinGroupResp;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;

public class JoinGroupActivity extends WithTitleBaseActivity implements JoinGroupContract.View {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.ivJoinGroup)
    ImageView ivJoinGroup;

    private JoinGroupContract.Presenter presenter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    public static void startPage(Context context) {
        IntentUtils.startActivity(context, JoinGroupActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_group;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.text_join_group);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The presenter must exist before the refresh runnable is invoked below, because that
        // runnable calls it.
        presenter = new JoinGroupPresenter(this);

        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                presenter.loadData();
            }
        });

        // Setting the refreshing state does not fire the listener, so onRefresh is called by hand
        // to start the first load with the spinner already showing.
        srlRefresh.setRefreshing(true);
        refreshListener.onRefresh();
    }

    @Override
    public void loadDataCompleted(JoinGroupResp.DataBeanX.DataBean resp) {
        ImageUtils.displayImageWithFade(this, resp.getValue_url(), ivJoinGroup);
        srlRefresh.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.cancelLoadData();
    }

    @Override
    public void showLoadError(String msg) {
        ToastUtils.showToast(this, msg);
        srlRefresh.setRefreshing(false);
    }
}
