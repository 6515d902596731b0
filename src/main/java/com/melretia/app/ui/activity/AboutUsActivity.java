/*
 * Screen that shows a single image fetched through AboutUsPresenter, with pull-to-refresh to
 * reload it. initData creates the presenter and wires the refresh layout so that a pull calls
 * presenter.loadData. It then turns on the spinner and starts the first load by hand. The
 * presenter reports back through loadDataCompleted or showLoadError, and both stop the spinner.
 * onDestroy asks the presenter to cancel its load.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.response.AboutUsResp;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.presenter.AboutUsPresenter;
import com.melretia.app.contract.AboutUsContract;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;

public class AboutUsActivity extends WithTitleBaseActivity implements AboutUsContract.View {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private AboutUsPresenter presenter;

    @BindView(R.id.ivAboutUs)
    ImageView ivAboutUs;

    /**
     * activity 启动器 在启动 activity 的时候 请使用此方法启动
     * @param context 上下文
     */
    public static void startActivity(Context context){
        IntentUtils.startActivity(context, AboutUsActivity.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new AboutUsPresenter(this);
        // The runnable reads presenter, so presenter has to be assigned before any refresh can
        // fire; that is why it is created first.
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                //加载数据
                presenter.loadData();
            }
        });
        // Calling the listener directly does not show the spinner, so it is switched on first. The
        // first load then takes the same path as a user's pull.
        srlRefresh.setRefreshing(true);
        refreshListener.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_about_us);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoadError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
        srlRefresh.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is asked to cancel when the screen goes away, so a pending load is told to
        // stop.
        presenter.cancelLoadData();
    }

    @Override
    public void loadDataCompleted(AboutUsResp.DataBeanX.DataBean bean) {
        ImageUtils.displayImageWithFade(this, bean.getValue_url(), ivAboutUs);
        srlRefresh.setRefreshing(false);
    }
}
