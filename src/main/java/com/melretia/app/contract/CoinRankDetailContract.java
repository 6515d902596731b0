package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.CoinRankDetailResp;

/**
 * Same shape as the market detail contract, but the watchlist calls take dataId, tcoin and name.
 */
public class CoinRankDetailContract {

    public interface View extends HttpCallTrackable {

        void loadDataCompleted(CoinRankDetailResp.DataBean dataBean);
        void addOptionalFinished();
        void removeOptionalFinished();
        /**
         * xData and yData are parallel arrays tagged by the chart type in dataType.
         */
        void loadLineChart(int dataType, double[] xData, double[] yData);
        void loadDataError(String msg);
        int getLineChartDataType();
    }

    public interface Presenter {

        void loadData(String coinName);
        void addOptional(String dataId, String tcoin, String name);
        void removeOptional(String dataId, String tcoin, String name);
        void loadLineChart(String coinName, int dataType);
        void cancelLoad();
        void cancelLoadOption();
        void cancelLoadChart();
    }
}
