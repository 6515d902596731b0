/*
 * Search screen for market coins. The swipe-refresh callback loads the first page for the current
 * input, the adapter's load-more callback fetches further pages, and the presenter reports back
 * through the loadFirstDataCompleted, loadMoreDataCompleted, loadDataFinished and loadDataError
 * callbacks. A text watcher switches the right-hand button between searchLabel and cancelLabel,
 * and bindClickEvent chooses between searching and closing by reading that label. Tapping a result
 * opens CoinRankDetailActivity with the result's name as coin_name.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.base.BaseActivity;
import com.melretia.app.bean.response.CoinMarkSearchResp.DataBean.DataListBean;
import com.melretia.app.contract.CoinMarketSearchContract;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.presenter.SearchPresenter;
import com.melretia.app.ui.adapter.CoinMarketSearchAdapter;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.KeyboardUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.view.DividerItemDecoration;

import java.util.List;

/**
 * 搜索模块
 */

public class CoinMarketSearchActivity extends BaseActivity implements CoinMarketSearchContract.View {

    @BindView(R.id.etCoinSearch)
    EditText etCoinSearch;// search input
    @BindView(R.id.tvSearchCancel)
    TextView tvSearchCancel;// cancel
    @BindView(R.id.rvCoinSearch)
    RecyclerView rvCoinSearch;// result list
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;// 刷新控件

    private CoinMarketSearchAdapter resultAdapter;
    /**
     * Kept so the keyboard search action and the search button can start a load directly; calling
     * setRefreshing(true) alone does not invoke the listener.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * The visible text of tvSearchCancel doubles as state: bindClickEvent compares it against
     * these two labels to choose search or close.
     */
    private final String searchLabel = "搜索";
    private final String cancelLabel = "取消";
    private CoinMarketSearchContract.Presenter presenter;

    private void initViews() {
        // The runnable reads the input each time it runs, so each refresh searches the current
        // text. It uses presenter, which is created later in initData, before any refresh can
        // fire.
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                presenter.loadFirstData(KeyboardUtils.getEditTextString(etCoinSearch));
            }
        });
        RecyclerViewHelper.initRecyclerViewWithLinear(this, rvCoinSearch);
        rvCoinSearch.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 10)
                .setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recyclerview_item_divider)));
        resultAdapter = RecyclerViewHelper.initBaseQuickAdapterMore(new CoinMarketSearchAdapter(null), rvCoinSearch, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMoreData();
            }
        });

        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list, which
                // loadFirstDataCompleted replaces and loadMoreDataCompleted extends.
                IntentUtils.startActivityWithKeyString(CoinMarketSearchActivity.this, CoinRankDetailActivity.class,
                        "coin_name", resultAdapter.getData().get(position).getName());
            }
        });
    }

    /**
     * 启动活动
     */
    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, CoinMarketSearchActivity.class);
    }

    @Override
    public void loadDataError(String msg) {
        ToastUtils.showToast(this, msg);
        // The error path finishes the refresh and load-more states through the same helper as a
        // normal finish, with different flags.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, resultAdapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        RecyclerViewHelper.setLoadCompleted(srlRefresh, resultAdapter, noMoreData, false);
    }

    @Override
    public void loadFirstDataCompleted(List<DataListBean> firstData) {
        // Replaces, not appends, so each new search drops the previous results; the helper then
        // shows the empty view if the list has nothing.
        resultAdapter.setNewData(firstData);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(resultAdapter);
    }

    @Override
    public void loadMoreDataCompleted(List<DataListBean> moreData) {
        resultAdapter.addData(moreData);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initViews();
        etCoinSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input counts as empty and shows cancelLabel. Each label is set
                // only when the other one is showing, so typing does not reset text that is
                // already right.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    if (searchLabel.equals(tvSearchCancel.getText().toString())) {
                        tvSearchCancel.setText(cancelLabel);
                    }
                } else {
                    if (cancelLabel.equals(tvSearchCancel.getText().toString())) {
                        tvSearchCancel.setText(searchLabel);
                    }
                }
            }
        });
        // Opening the keyboard is posted so that it happens after initData returns instead of
        // during setup.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(CoinMarketSearchActivity.this, etCoinSearch);
            }
        });
        etCoinSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search while a load is running is dropped, but the action still returns
                    // true, so the keyboard's search key is consumed either way.
                    if (!srlRefresh.isRefreshing()) {
                        KeyboardUtils.hideKeyboard(CoinMarketSearchActivity.this, etCoinSearch);
                        srlRefresh.setRefreshing(true);
                        refreshListener.onRefresh();
                    }
                    return true;
                }
                return false;
            }
        });
        // Created last; every callback set up above reaches presenter only when it runs later, so
        // this order is enough.
        presenter = new SearchPresenter(this);
    }

    @Override
    @OnClick({R.id.ivPageBack, R.id.tvSearchCancel})
    public void bindClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ivPageBack:
                KeyboardUtils.hideKeyboard(this, etCoinSearch);
                finish();
                break;
            case R.id.tvSearchCancel:
                // searchLabel means the input has text, so a load is started unless one is already
                // running; otherwise the button acts as cancel and closes the screen.
                if (searchLabel.equals(tvSearchCancel.getText().toString())) {// 搜索
                    if (!srlRefresh.isRefreshing()) {
                        srlRefresh.setRefreshing(true);
                        refreshListener.onRefresh();
                    }
                } else {// 取消
                    KeyboardUtils.hideKeyboard(this, etCoinSearch);
                    finish();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_market_search;
    }
}
