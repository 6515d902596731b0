/*
 * Activity base with a toolbar. After binding views, it fills the page title from getTitleText and
 * wires the back and menu handling before initData runs. Each toolbar piece is looked up by id and
 * skipped when absent, so layouts without a toolbar still work.
 */
package com.melretia.app.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melretia.app.R;

public abstract class WithTitleBaseActivity extends BaseActivity {
    private TextView titleView;
    protected Toolbar toolbar;

    protected abstract String getTitleText();

    /**
     * Default back action for ivPageBack; subclasses can override it to add steps before leaving.
     */
    protected void onBackClick() {
        finish();
    }

    protected Toolbar.OnMenuItemClickListener getMenuItemClickListener() {
        return null;
    }

    /**
     * Does nothing when the layout lacks tvFunctionName; otherwise shows the view with the given
     * text and click listener.
     */
    protected void setFunctionName(String functionName, View.OnClickListener listener) {
        TextView tvFunctionName = findViewById(R.id.tvFunctionName);
        if (tvFunctionName != null) {
            tvFunctionName.setText(functionName);
            tvFunctionName.setOnClickListener(listener);
            tvFunctionName.setVisibility(View.VISIBLE);
        }
    }

    protected void setFunctionIcon(int drawableResId, View.OnClickListener listener) {
        ImageView tvFunctionIcon = findViewById(R.id.tvFunctionIcon);
        if (tvFunctionIcon != null) {
            tvFunctionIcon.setImageResource(drawableResId);
            tvFunctionIcon.setOnClickListener(listener);
            tvFunctionIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as the base version, with initToolbar inserted between binding and initData so
     * that initData can use toolbar.
     */
    @Override
    protected void bindAndInit(Bundle savedInstanceState) {
        setupContentView();
        unbinder = ButterKnife.bind(this);
        initToolbar(getTitleText());
        initData(savedInstanceState);
    }

    protected void initToolbar(String titleText) {
        toolbar = findViewById(R.id.includeToolbar);
        if (toolbar != null) {
            titleView = findViewById(R.id.tvPageTitle);
            if (titleView != null) {
                titleView.setText(titleText);
            }
            ImageView ivPageBack = findViewById(R.id.ivPageBack);
            if (ivPageBack != null) {
                ivPageBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackClick();
                    }
                });
            }
            // The ActionBar's own title and home/up button are turned off so that only tvPageTitle
            // shows the title. The navigation icon, if any, finishes the activity directly rather
            // than going through onBackClick.
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                getSupportActionBar().setTitle(null);
                getSupportActionBar().setHomeButtonEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            // Menu clicks are wired only when a subclass returns a listener.
            Toolbar.OnMenuItemClickListener menuItemClickListener = getMenuItemClickListener();
            if (menuItemClickListener != null) {
                toolbar.setOnMenuItemClickListener(menuItemClickListener);
            }
        }
    }
}
