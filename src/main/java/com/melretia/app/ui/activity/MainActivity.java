/*
 * Main screen with five bottom tabs, each paired with a fragment in a pager. Tab views, fragments
 * and the indices in bindClickEvent share the same order, 0 to 4. selectTab keeps the highlighted
 * tab and the visible page in step, and other screens can pick a tab by starting this one with a
 * page_item extra. On startup it also asks for storage permission and checks for an app update.
 * Leaving needs two back presses within 1.5 seconds, and the second one ends the process.
 */
package com.melretia.app.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melretia.app.R;
import com.melretia.app.account.UserManager;
import com.melretia.app.account.UpdateChecker;
import com.melretia.app.base.BaseActivity;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ValidateUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.PermissionHelper;
import com.melretia.app.ui.adapter.FragmentListAdapter;
import com.melretia.app.ui.fragment.NavCoinMarketFragment;
import com.melretia.app.ui.fragment.NavHomePageFragment;
import com.melretia.app.ui.fragment.NavMediaPlayFragment;
import com.melretia.app.ui.fragment.NavMyInfoFragment;
import com.melretia.app.ui.fragment.NavNewsFastFragment;
import com.melretia.app.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.vpHomePage)
    NoScrollViewPager vpHomePage;

    /**
     * Fragments in tab order. Each index must match the same index in tabViews.
     */
    private List<BaseFragment> fragments;
    private List<View> tabViews;

    private UpdateChecker updateChecker;
    /**
     * Time of the last back press that showed the exit hint. It is 0 until then, so the first
     * press always shows the hint.
     */
    private long lastBackPressTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public static void startPage(Context context) {
        IntentUtils.startActivity(context, MainActivity.class);
    }

    public static void startPage(Context context, int pageItem) {
        IntentUtils.startActivityWithInt(context, MainActivity.class, "page_item",
                pageItem);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (vpHomePage != null) {
            // A missing extra selects tab 0. The null check skips this when the views are not
            // bound.
            selectTab(intent.getIntExtra("page_item", 0));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragments = new ArrayList<>(4);
        tabViews = new ArrayList<>(4);

        initTabViews();
        requestPermissions();

        //更新
        updateChecker = new UpdateChecker();
        // Passes the current version name. The checker is cancelled in onDestroy.
        updateChecker.checkUpdate(this, ValidateUtils.getVersionName(this), false);
    }

    @OnClick({R.id.llHomePage, R.id.llNewsFast, R.id.llMediaPlay, R.id.llCoinMarket, R.id.llMyInfo})
    @Override
    public void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.llHomePage:
                selectTab(0);
                break;
            case R.id.llNewsFast:
                selectTab(1);
                break;
            case R.id.llMediaPlay:
                selectTab(2);
                break;
            case R.id.llCoinMarket:
                selectTab(3);
                break;
            case R.id.llMyInfo:
                selectTab(4);
                break;
            default:
                break;
        }
    }

    private void selectTab(int tabType) {
        clearTabSelection();
        // tabType must be 0 to 4, because List.get throws for any other index.
        tabViews.get(tabType).setSelected(true);
        vpHomePage.setCurrentItem(tabType);
    }

    private void initFragments(ViewPager viewPager) {
        fragments.add(NavHomePageFragment.newInstance());
        fragments.add(NavNewsFastFragment.newInstance());
        fragments.add(NavMediaPlayFragment.newInstance());
        fragments.add(NavCoinMarketFragment.newInstance());
        fragments.add(NavMyInfoFragment.newInstance());
        viewPager.setAdapter(new FragmentListAdapter(getFragmentManager(), fragments));
        // With five fragments the limit is 4, so every page stays alive and switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    private void initTabViews() {
        // Views are added in tab order. The pager is built before the first tab is marked, which
        // matches the pager's starting page 0.
        tabViews.add(findViewById(R.id.llHomePage));
        tabViews.add(findViewById(R.id.llNewsFast));
        tabViews.add(findViewById(R.id.llMediaPlay));
        tabViews.add(findViewById(R.id.llCoinMarket));
        tabViews.add(findViewById(R.id.llMyInfo));

        initFragments(vpHomePage);

        tabViews.get(0).setSelected(true);
    }

    private void clearTabSelection() {
        for (View tabView : tabViews) {
            tabView.setSelected(false);
        }
    }

    private void requestPermissions() {
        PermissionHelper.requireStoragePermission(this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a denial of write storage shows a warning, and the break keeps it to one toast.
        if (perms != null && perms.size() > 0) {
            for (String per : perms) {
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(per)) {
                    ToastUtils.showToast(this, "文件权限被拒绝，将无法保存文件");
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (handleBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * 处理返回键
     *
     * @return 是否允许返回上一层
     */
    private boolean handleBackPress() {
        boolean canBack = false;
        // Example: presses at t and t+1000 ms exit the app. Presses at t and t+2000 ms show the
        // hint twice, and the second press restarts the window.
        if ((System.currentTimeMillis() - lastBackPressTime) > 1500) {
            ToastUtils.showToast(this, "再按一次退出应用");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Calls the account manager's exitApp, finishes this screen, then stops the process
            // with status 0.
            UserManager.getInstance().exitApp();
            finish();
            System.exit(0);
            canBack = true;
        }
        return canBack;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (updateChecker != null) {
            updateChecker.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
