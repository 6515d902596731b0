/*
 * Builds the home page tab pager: two fixed tabs, follow and hot, followed by one list tab per
 * news article category. Categories cached as JSON in encrypted preferences are read first, so
 * their tabs appear at once. A presenter then fetches the current list. When the result differs
 * from the cached one by size, or by id or title at any position, the cache and the titles and
 * fragments lists are replaced. The adapter is then notified. refreshViewPager refills the same
 * list objects handed to the adapter in initViewPager before calling notifyDataSetChanged.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.melretia.app.R;
import com.melretia.app.account.EncryptedPreferences;
import com.melretia.app.account.JsonUtils;
import com.melretia.app.contract.NewsArticleTypeContract;
import com.melretia.app.presenter.CategoryPresenter;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.base.BaseHomeNavFragment;
import com.melretia.app.bean.local.NewsArticleTypeInfo;
import com.melretia.app.ui.activity.HomeSearchActivity;
import com.melretia.app.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用户首页
 */
public class NavHomePageFragment extends BaseHomeNavFragment implements NewsArticleTypeContract.View{

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindArray(R.array.title_home_page)
    String[] TITLE_FRAGMENT_ARRAY;

    /**
     * Created once in initViews and reused as the first two pages every time the page list is
     * rebuilt.
     */
    private HomePageFollowFragment followFragment;
    private HomePageHotFragment hotFragment;
    private ViewPagerAdapter pagerAdapter;
    private List<BaseFragment> fragments;
    private List<String> titles;

    private NewsArticleTypeContract.Presenter presenter;
    private List<NewsArticleTypeInfo> articleTypes;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment NavHomePageFragment.
     */
    public static NavHomePageFragment newInstance() {
        NavHomePageFragment fragment = new NavHomePageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View rootView) {
        setFunctionIcon(rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSearchActivity.startActivity(getActivity());
            }
        });

        followFragment = HomePageFollowFragment.newInstance();
        hotFragment = HomePageHotFragment.newInstance();

        // Must run before initViewPager, which reads articleTypes to add the cached category tabs.
        loadArticleTypes();

        initViewPager();

        /**
         * 默认显示热点
         */
        viewPager.setCurrentItem(1);

        // Started only after the pager is built, since a completed load reaches refreshViewPager,
        // which relies on pagerAdapter, fragments and titles already being set.
        presenter = new CategoryPresenter(this);
        presenter.loadData();
    }

    private void saveArticleTypes(List<NewsArticleTypeInfo> articleTypesList) {
        // Contents are swapped in place, so the list object referenced by articleTypes stays the
        // same.
        articleTypes.clear();
        articleTypes.addAll(articleTypesList);

        // If serialising or writing throws, the exception is dropped and only the in-memory list
        // holds the new categories.
        try {
            EncryptedPreferences.newInstance().edit()
                    .putString("news_article_type", JsonUtils.objToJson(articleTypesList))
                    .apply();
        } catch (Exception e) {

        }
    }

    private void loadArticleTypes() {
        // Null or empty stored JSON, or JSON that fails to parse, leaves articleTypes null until
        // the fallback below turns it into an empty list, giving just the two fixed tabs.
        String jsonString = EncryptedPreferences.newInstance().getString("news_article_type", null);
        if(!TextUtils.isEmpty(jsonString)) {
            try {
                articleTypes = JsonUtils.jsonToObjList(jsonString, NewsArticleTypeInfo.class);
            } catch (Exception e) {

            }
        }
        if(articleTypes == null) {
            articleTypes = new ArrayList<>();
        }
    }

    private void initViewPager() {
        titles = new ArrayList<String>();
        fragments = new ArrayList<>();
        // Titles from the resource array come first, lining up with the two fixed fragments added
        // next, then one title and one page per category; for example, two cached categories give
        // four pages.
        titles.addAll(Arrays.asList(TITLE_FRAGMENT_ARRAY));
        fragments.add(followFragment);
        fragments.add(hotFragment);
        if(articleTypes.size() > 0) {
            for(NewsArticleTypeInfo articleTypeInfo : articleTypes) {
                titles.add(articleTypeInfo.getTitle());
                fragments.add(HomePageListFragment.newInstance(articleTypeInfo.getId()));
            }
        }

        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(),
                fragments, titles);

        viewPager.setAdapter(pagerAdapter);

        //设置TabLayout模式
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.setupWithViewPager(viewPager);

    }

    private void refreshViewPager() {
        // Rebuilds the lists in the same order as initViewPager, creating new HomePageListFragment
        // instances for every category, then notifies the adapter.
        fragments.clear();
        titles.clear();
        titles.addAll(Arrays.asList(TITLE_FRAGMENT_ARRAY));
        fragments.add(followFragment);
        fragments.add(hotFragment);
        if(articleTypes.size() > 0) {
            for(NewsArticleTypeInfo articleTypeInfo : articleTypes) {
                titles.add(articleTypeInfo.getTitle());
                fragments.add(HomePageListFragment.newInstance(articleTypeInfo.getId()));
            }
        }
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav_home_page;
    }

    /**
     * 判断栏目列表是否需要更新
     */
    public boolean isNewsArticleTypeListNeedUpdate(List<NewsArticleTypeInfo> loadArticleTypes, List<NewsArticleTypeInfo> currentArticleTypes) {
        //比较列表是否一致
        if(loadArticleTypes != null && currentArticleTypes != null) {
            // Either list being null counts as changed. Otherwise the lists match only when they
            // have equal size and equal ids and titles at each position, so the same categories in
            // a different order still count as changed.
            if(loadArticleTypes.size() == currentArticleTypes.size()) {
                for(int i = 0; i < loadArticleTypes.size(); i++) {
                    // A null id or title in the loaded list forces an update, even if the current
                    // entry is null too.
                    if(loadArticleTypes.get(i).getId() == null
                            || !loadArticleTypes.get(i).getId().equals(currentArticleTypes.get(i).getId())
                            || loadArticleTypes.get(i).getTitle() == null
                            || !loadArticleTypes.get(i).getTitle().equals(currentArticleTypes.get(i).getTitle())) {
                        return true;
                    }
                }
            } else {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    @Override
    public void loadDataCompleted(List<NewsArticleTypeInfo> loadArticleTypes) {
        //判断文章分类列表是否需要更新
        if(isNewsArticleTypeListNeedUpdate(loadArticleTypes, articleTypes)) {
            // Saving comes first because refreshViewPager rebuilds the pages from articleTypes.
            saveArticleTypes(loadArticleTypes);
            refreshViewPager();
        }
    }

    @Override
    public void loadDataError(String errorMsg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }
}
