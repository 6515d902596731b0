package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;

public interface GetPowerContract {

    interface View extends HttpCallTrackable {


        void getPowerResult(boolean success, String msg);
        void loadDataError(String msg);
    }

    interface Presenter {

        /**
         * gameId and score report a game result that is turned into power.
         */
        void getPower(int gameId, String score);
        void cancelGetPower();
    }
}
