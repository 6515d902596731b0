/*
 * A titled screen whose content comes entirely from its layout; it loads no data and keeps no
 * state.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.melretia.app.R;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.util.IntentUtils;

public class ComputePowerRuleActivity extends WithTitleBaseActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compute_power_rule;
    }

    /**
     * Opened from the compute-power screen's title-bar function button.
     */
    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, ComputePowerRuleActivity.class);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_compute_power_rule);
    }
}
