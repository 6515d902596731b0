// Stand-in for BaseRecyclerViewAdapterHelper 2.x: the default load-more footer, built in code (loading / failed / end).
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SimpleLoadMoreView extends LoadMoreView {
    /**
     * These ids come from View.generateViewId, fresh for each instance, instead of the library's
     * fixed resource ids.
     */
    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        LinearLayout loading = new LinearLayout(context);
        loading.setId(loadingId);
        loading.setGravity(Gravity.CENTER);
        loading.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        loading.addView(text(context, 0, "正在加载..."));
        root.addView(loading, new FrameLayout.LayoutParams(-1, -1));
        root.addView(text(context, failId, "加载失败，点击重试"), new FrameLayout.LayoutParams(-1, -1));
        root.addView(text(context, endId, "没有更多数据"), new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    private static TextView text(Context context, int id, String s) {
        TextView tv = new TextView(context);
        if (id != 0) tv.setId(id);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(16, 0, 16, 0);
        tv.setText(s);
        return tv;
    }

    @Override
    public int getLayoutId() {
        // This returns 0 because createView builds the footer in code; the library's
        // SimpleLoadMoreView returns its own layout resource and inflates it.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return failId;
    }

    @Override
    protected int getLoadEndViewId() {
        return endId;
    }
}
