/*
 * Shows one coin's detail page: names, circulating and total supply, circulation ratio, market
 * value, release date, rank and two link layouts of three URLs each. newInstance stores the info
 * as a Parcelable argument under coin_detail, onCreate reads it back, and initViews binds it to
 * the views, so binding relies on onCreate having run first.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melretia.app.R;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.bean.local.CoinRankDetailInfo;
import com.melretia.app.module.CoinPriceFormatter;
import com.melretia.app.util.NumberFormats;
import com.melretia.app.view.CoinUrlShowLayout;

import java.text.DecimalFormat;

public class CoinDetailFragment extends BaseFragment {
    @BindView(R.id.tvCoinEnglishName)
    TextView tvCoinEnglishName;
    @BindView(R.id.tvCoinChineseName)
    TextView tvCoinChineseName;
    @BindView(R.id.tvCoinCirculateCount)
    TextView tvCoinCirculateCount;
    @BindView(R.id.tvCoinCirculateRatio)
    TextView tvCoinCirculateRatio;
    @BindView(R.id.tvCoinCirculateValue)
    TextView tvCoinCirculateValue;
    @BindView(R.id.tvCoinReleaseCount)
    TextView tvCoinReleaseCount;
    @BindView(R.id.tvCoinReleaseDate)
    TextView tvCoinReleaseDate;
    @BindView(R.id.tvCoinValueRank)
    TextView tvCoinValueRank;
    @BindView(R.id.cuslWhiteUrlLayout)
    CoinUrlShowLayout cuslWhiteUrlLayout;
    @BindView(R.id.cuslSearchUrlLayout)
    CoinUrlShowLayout cuslSearchUrlLayout;
    private CoinRankDetailInfo info;

    /**
     * Expresses part as a percentage of totalCount with four decimals: part 25 and total 200 give
     * 0.125, shown as 12.5000%. A total of zero or less returns an empty string, which also avoids
     * dividing by zero.
     */
    private String formatRatio(double totalCount, double part) {
        String formatString = "";
        if (totalCount > 0) {
            DecimalFormat df = new DecimalFormat("0.0000%");
            formatString = df.format(part / totalCount);
        }
        return formatString;
    }

    /**
     * 计算比例，取part占totalCount的百分比
     */
    private String parseAndFormatRatio(String totalCount, String part) {
        // Both start at 0 so a parse failure leaves a defined value: if totalCount fails,
        // formatRatio gets a zero total and returns empty; if only part fails, the result is
        // 0.0000%.
        double totalCountNum = 0, partNum = 0;
        try {
            totalCountNum = Double.valueOf(totalCount);
            partNum = Double.valueOf(part);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return formatRatio(totalCountNum, partNum);
    }

    private void bindCoinInfo(CoinRankDetailInfo info) {
        // A null info leaves every view with its layout defaults.
        if (info != null) {
            // Shows name/symbol, or the bare name when the symbol is null or empty.
            if (TextUtils.isEmpty(info.getSymbol())) {
                tvCoinEnglishName.setText(info.getName());
            } else {
                tvCoinEnglishName.setText(info.getName() + "/" + info.getSymbol());
            }
            tvCoinChineseName.setText(info.getTitle());
            // The circulating count and the ratio both use market_amount; the ratio divides it by
            // total_amount.
            tvCoinCirculateCount.setText(NumberFormats.formatNumberWithSuffix(info.getMarket_amount()));
            tvCoinCirculateRatio.setText(parseAndFormatRatio(info.getTotal_amount(), info.getMarket_amount()));
            tvCoinCirculateValue.setText(CoinPriceFormatter.calculateCoinPriceWithSuffix(info.getMktcap()));
            tvCoinReleaseCount.setText(NumberFormats.formatNumberWithSuffix(info.getTotal_amount()));
            tvCoinReleaseDate.setText(info.getPub_time());
            // A rank of 5 shows as Top5; a null or empty rank clears the text.
            if (!TextUtils.isEmpty(info.getRank())) {
                tvCoinValueRank.setText("Top" + info.getRank());
            } else {
                tvCoinValueRank.setText("");
            }
            // Each link layout gets the coin title plus three URLs: the white_url fields for one
            // layout, the block_url fields for the other.
            cuslWhiteUrlLayout.setTitle(info.getTitle())
                    .setUrl(info.getWhite_url(), info.getWhite_url2(), info.getWhite_url3());
            cuslSearchUrlLayout.setTitle(info.getTitle())
                    .setUrl(info.getBlock_url(), info.getBlock_url2(), info.getBlock_url3());
        }
    }

    public static CoinDetailFragment newInstance(CoinRankDetailInfo coinRankDetailInfo) {

        CoinDetailFragment fragment = new CoinDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("coin_detail", coinRankDetailInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View v) {
        bindCoinInfo(info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coin_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            info = getArguments().getParcelable("coin_detail");

        }
    }
}
