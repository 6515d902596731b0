/*
 * Shows the user's collected articles through a fragment declared in the layout. initData looks
 * the fragment up by id and sets its user-visible hint to true; startActivity opens the page with
 * no extras.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.melretia.app.R;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.ui.fragment.MyCollectArticleFragment;

public class MyCollectActivity extends WithTitleBaseActivity {
    private MyCollectArticleFragment articleFragment;

    public static void startActivity(Context ctx) {
        IntentUtils.startActivity(ctx, MyCollectActivity.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The cast fails if the id holds a fragment of another type.
        articleFragment = (MyCollectArticleFragment) getFragmentManager().findFragmentById(R.id.fmMyCollectArticle);
        articleFragment.setUserVisibleHint(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_my_collect);
    }
}
