/*
 * Shows one coin's profile text. newInstance stores the detail object in the arguments under
 * "coin_detail", and onCreate reads it back into coinDetail. initViews later passes it to
 * showProfile, so it relies on onCreate having filled the field first.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melretia.app.R;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.bean.local.CoinRankDetailInfo;

public class CoinProfileFragment extends BaseFragment {
    
    @BindView(R.id.tvCoinProfile)
    TextView tvCoinProfile;
    
    private CoinRankDetailInfo coinDetail;
    
    private void showProfile(CoinRankDetailInfo coinDetail) {
        // coinDetail is null when the fragment was created without arguments or without a detail;
        // the text view then keeps whatever the layout gives it.
        if (coinDetail != null) {
            tvCoinProfile.setText(coinDetail.getContent());
        }
    }
    
    public static CoinProfileFragment newInstance(CoinRankDetailInfo coinDetail) {
        CoinProfileFragment fragment = new CoinProfileFragment();
    
        // 传递对象的方式
        Bundle args = new Bundle();
        // The key must match the one onCreate reads. The object travels as a Parcelable, so it can
        // be rebuilt from the arguments when the fragment is recreated.
        args.putParcelable("coin_detail", coinDetail);
        fragment.setArguments(args);
        
        return fragment;
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        showProfile(coinDetail);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coin_profile;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (getArguments() != null) {
            coinDetail = getArguments().getParcelable("coin_detail");
        }
    }
    
}
