/*
 * Drives a coin market detail screen through three request groups: detail data by coin name,
 * trading coin and market; adding or removing an optional entry by coin id and type; and line
 * chart points by coin name and data type. Each group has its own cancel method, so one can be
 * stopped without touching the others.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.CoinMarketDetailResp;

public class CoinMarketDetailContract {

    public interface View extends HttpCallTrackable {

        void loadDataCompleted(CoinMarketDetailResp.DataBean dataBean);
        void addOptionalFinished();
        void removeOptionalFinished();
        /**
         * xData and yData are parallel arrays, and dataType tags the chart data type the points
         * belong to.
         */
        void loadLineChart(int dataType, double[] xData, double[] yData);
        void showLoadError(String msg);
        int getLineChartDataType();
    }

    public interface Presenter {

        void loadData(String coinName, String tcoin, String market);
        void addOptional(String coinId, String type);
        void removeOptional(String coinId, String type);
        void loadLineChart(String coinName, int dataType);
        void cancelLoad();
        void cancelLoadOption();
        void cancelLoadChart();
    }
}
