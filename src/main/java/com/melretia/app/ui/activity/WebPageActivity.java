/*
 * An in-app browser: the title and URL come from a WebPageInfo parcel in the launching intent, and
 * the page loads into an AgentWeb view placed inside llWebContainer. The system back button, the
 * back key and the toolbar back icon first go back in the web history, and leave the screen only
 * when there is none. The toolbar menu opens the current URL in the system browser, copies it, or
 * reloads the page. Pause, resume and destroy are passed on to AgentWeb's lifecycle, and all of
 * these assume initData has built agentWeb.
 */
package com.melretia.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.melretia.app.R;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.local.WebPageInfo;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;

/**
 * 文件描述：内部浏览器
 */

public class WebPageActivity extends WithTitleBaseActivity {

    public static void startPage(Context context, String pageTitle, String pageUrl) {
        IntentUtils.startActivityWebPage(context, pageTitle, pageUrl);
    }

    @BindView(R.id.llWebContainer)
    LinearLayout llWebContainer;

    private AgentWeb agentWeb;
    private WebPageInfo pageInfo;

    /**
     * Also prepares pageInfo for initData. A missing parcel becomes an empty WebPageInfo, and a
     * missing URL gets a default, so initData always has a URL to load; the returned title may
     * still be null.
     */
    @Override
    protected String getTitleText() {
        pageInfo = getIntent().getParcelableExtra("web_page_info");
        if (pageInfo == null) {
            pageInfo = new WebPageInfo();
        }

        if (pageInfo.getPageUrl() == null) {
            pageInfo.setPageUrl("http://www.webhome.example");
        }

        return pageInfo.getPageTitle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // back() returns false when there is no page to go back to, and the screen then closes.
        findViewById(R.id.ivPageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!agentWeb.back()) {
                    finish();
                }
            }
        });

        findViewById(R.id.ivPageClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Fills the container in both directions and begins loading the URL
        // at once.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWebContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(pageInfo.getPageUrl());
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuItemClickListener() {
        // Each action uses the URL the WebView currently shows, which can differ from the first
        // URL after the user navigates. Returning false reports the click as not consumed.
        return new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.default_browser:
                        IntentUtils.openUrlWithSystemBrowser(WebPageActivity.this, agentWeb.getWebCreator().getWebView().getUrl());
                        break;

                    case R.id.copy:
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // getSystemService can return null; the copy and its toast are then
                        // skipped.
                        if (cmb != null) {
                            cmb.setPrimaryClip(ClipData.newPlainText(null, agentWeb.getWebCreator().getWebView().getUrl()));
                            ToastUtils.showToast(WebPageActivity.this, "已复制");
                        }
                        break;

                    case R.id.refresh:
                        if (agentWeb != null) {
                            agentWeb.getUrlLoader().reload();
                        }
                        break;
                }
                return false;
            }
        };
    }

    @Override
    public void onBackPressed() {
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web_page, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, so back with history goes back a page. Only keys it does
        // not handle reach the default handling.
        return agentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pauses the WebView before the activity itself pauses.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity is destroyed.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
