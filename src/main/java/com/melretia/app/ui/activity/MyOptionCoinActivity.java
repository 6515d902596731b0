/*
 * A titled screen that supplies only its layout and a fixed title. initData does nothing, so all
 * of its content comes from the layout itself.
 */
package com.melretia.app.ui.activity;

import android.os.Bundle;

import com.melretia.app.R;
import com.melretia.app.base.WithTitleBaseActivity;

public class MyOptionCoinActivity extends WithTitleBaseActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_option_coin;
    }

    @Override
    protected String getTitleText() {
        return "我的自选";
    }
}
