package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.CoinRankDetailResp;

/**
 * Same shape as the market detail contract, but the watchlist calls take type, cid and cryid.
 */
public class CoinRankDetailContract {

    public interface View extends HttpCallTrackable {

        void loadDataCompleted(CoinRankDetailResp.DataBean dataBean);
        void addOptionalFinished();
        void removeOptionalFinished();
        /**
         * dates and datas are parallel arrays tagged by the chart type in key.
         */
        void loadLineChart(int key, double[] dates, double[] datas);
        void loadDataError(String msg);
        int getLineChartDataType();
    }

    public interface Presenter {

        void loadData(String id);
        void addOptional(String type, String cid, String cryid);
        void removeOptional(String type, String cid, String cryid);
        void loadLineChart(String coinId, int dataType);
        void cancelLoad();
        void cancelLoadOption();
        void cancelLoadChart();
    }
}
