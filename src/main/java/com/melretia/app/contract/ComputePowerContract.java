/*
 * Loads the user's compute-power score, claims power items by an integer type and checks in.
 * Claiming and check-in each report a success flag and a message and have their own cancel call,
 * while the score load has no cancel call.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.MyComputePowerResp;

public interface ComputePowerContract {

    interface View extends HttpCallTrackable {

        void loadDataCompleted(MyComputePowerResp.DataBean.ScoreBean data);
        void loadDataError(String msg);
        void getPowerResult(boolean success, String msg);
        void checkInResult(boolean success, String msg);
    }

    interface Presenter {

        void loadData();
        /**
         * type picks which power item to claim.
         */
        void getPower(int type);
        void checkIn();
        void cancelGetPower();
        void cancelCheckIn();
    }
}
