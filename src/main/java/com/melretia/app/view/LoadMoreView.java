package com.melretia.app.view;

import com.melretia.app.R;

/**
 * The app's load-more footer: loading, failed (tap to retry) and end-of-list states.
 */
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    /**
     * Each id below must name a view inside this layout; the base class shows one of them for each
     * state.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.loadMoreLoading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.loadMoreFail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.loadMoreEnd;
    }
}
