/*
 * Hosts a two-tab search screen. A keyword typed into the search box goes to the presenter from
 * either the keyboard's search action or the search icon. The presenter answers through
 * loadFirstDataCompleted, loadMoreDataCompleted or loadDataError. Each result is split across the
 * two HomeSearchFragment pages by the data_list keys "1" and "2", which match the fragment index
 * plus one, and an empty result still pushes empty lists so both pages update. The presenter is
 * built at the end of initData and is only used by later user actions and callbacks.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melretia.app.R;
import com.melretia.app.contract.HomeSearchContract;
import com.melretia.app.presenter.HomeSearchPresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.response.HomeSearchResp;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.KeyboardUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.fragment.HomeSearchFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends WithTitleBaseActivity implements HomeSearchContract.View {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;

    /**
     * Two pages in tab order. Index i receives the data_list entry String.valueOf(i + 1), so
     * reordering them changes which results each tab shows.
     */
    private List<HomeSearchFragment> fragments;
    private HomeSearchContract.Presenter presenter;

    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, HomeSearchActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_home_search);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any search action is consumed by returning true, even when the box is empty, so
                // the keyboard does not run its default action. Other actions return false and
                // fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(KeyboardUtils.getEditTextString(etSearchContent))) {
                        //软键盘直接搜索
                        KeyboardUtils.hideKeyboard(HomeSearchActivity.this, etSearchContent);
                        presenter.loadFirstData(KeyboardUtils.getEditTextString(etSearchContent));
                    }
                    return true;
                }
                return false;
            }
        });

        initTabs();

        // The keyboard is opened 500 ms after setup rather than at once, through a Handler on the
        // thread running initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(HomeSearchActivity.this, etSearchContent);
            }
        }, 500);

        presenter = new HomeSearchPresenter(this);
    }

    @OnClick({R.id.ivSearch})
    @Override
    protected void bindClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ivSearch:
                // Same empty-text guard as the keyboard path, so a blank box sends no request.
                if (!TextUtils.isEmpty(KeyboardUtils.getEditTextString(etSearchContent))) {
                    KeyboardUtils.hideKeyboard(this, etSearchContent);
                    presenter.loadFirstData(KeyboardUtils.getEditTextString(etSearchContent));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadFirstDataCompleted(HomeSearchResp resp) {
        refreshFirstPage(resp.getData());
    }

    @Override
    public void loadMoreDataCompleted(HomeSearchResp resp) {
        appendMorePage(resp.getData());
    }

    @Override
    public void loadDataError(String msg) {
        ToastUtils.showToast(this, msg);
        // A failed load puts both pages into their error state, whether it was a first page or a
        // later page.
        showPageError();
    }

    /**
     * No keyword is passed here, so paging continues from whatever query state the presenter kept
     * after loadFirstData.
     */
    public void loadMoreData() {
        presenter.loadMoreData();
    }

    private void refreshFirstPage(HomeSearchResp.DataBean data) {
        // A missing or empty table counts as no results, and every page gets an empty list.
        // Otherwise each page gets its data_list entry as returned, even when that key is absent.
        if (data == null || data.getTable() == null || data.getTable().size() <= 0) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).updatePageFirst(new ArrayList<>(0));
            }
        } else {
            for (int i = 0; i < fragments.size(); i++) {

                fragments.get(i).updatePageFirst(data.getData_list() == null ? new ArrayList<>(0) : data.getData_list().get(String.valueOf(i + 1)));
            }
        }

        //默认切换到有值的地方
        if (data != null && data.getData_list() != null) {
            // Switches to the second tab only when key "1" is absent or empty and key "2" has
            // items. For example, {"1": [], "2": [3 items]} selects index 1, while {"1": [2
            // items], "2": [5 items]} keeps the current tab. This check reads data_list even when
            // the table was empty above.
            if ((data.getData_list().get(String.valueOf(1)) == null || data.getData_list().get(String.valueOf(1)).size() == 0) && data.getData_list().get(String.valueOf(2)) != null && data.getData_list().get(String.valueOf(2)).size() > 0) {
                viewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * Same key mapping as the first page, with the same guard for a null data_list.
     */
    private void appendMorePage(HomeSearchResp.DataBean data) {
        // As with the first page, the table decides whether there are results, while data_list
        // supplies the rows for each page.
        if (data == null || data.getTable() == null || data.getTable().size() <= 0) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).updatePageMore(new ArrayList<>(0));
            }
        } else {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).updatePageMore(data.getData_list() == null ? new ArrayList<>(0) : data.getData_list().get(String.valueOf(i + 1)));
            }
        }
    }

    private void showPageError() {
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).updatePageError();
        }
    }

    private void initTabs() {
        fragments = new ArrayList<>(2);
        // These titles serve both as fragment arguments and as tab labels, in the same order as
        // the data_list keys.
        String[] titles = {"新闻", "视听"};
        fragments.add(HomeSearchFragment.newInstance(titles[0]));
        fragments.add(HomeSearchFragment.newInstance(titles[1]));

        RecyclerViewHelper.initViewPagerWithTabLayoutScrollable(viewPager, tabLayout, getFragmentManager(), fragments, titles);
    }
}
