package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;

public interface GetPowerContract {

    interface View extends HttpCallTrackable {


        void getPowerResult(boolean success, String msg);
        void loadDataError(String msg);
    }

    interface Presenter {

        /**
         * type says what earned the power and dataId names the content it was earned on.
         */
        void getPower(int type, String dataId);
        void cancelGetPower();
    }
}
