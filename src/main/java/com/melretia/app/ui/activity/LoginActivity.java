/*
 * Login screen with two tabs, sign-in and sign-up, each a fragment in a pager joined to a tab bar.
 * The tab labels come from the title_login string array, so that array's order must match the
 * order in which the fragments are added. getTitleText returns null for this screen.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.melretia.app.R;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.util.DensityUtils;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.fragment.SignInFragment;
import com.melretia.app.ui.fragment.SignUpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录
 */

public class LoginActivity extends WithTitleBaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindArray(R.array.title_login)
    String[] TITLE_FRAGMENT_ARRAY;

    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, LoginActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        List<BaseFragment> fragments = new ArrayList<>(2);
        fragments.add(SignInFragment.newInstance());
        fragments.add(SignUpFragment.newInstance());

        RecyclerViewHelper.initViewPagerWithTabLayout(viewPager, tabLayout, getFragmentManager(), fragments,
                TITLE_FRAGMENT_ARRAY);

        // Both indicator values are 20 dp converted to pixels for the device's density.
        RecyclerViewHelper.initTabLayoutIndicatorWidth(tabLayout, DensityUtils.dip2px(this, 20),
                DensityUtils.dip2px(this, 20));

    }
}
