/*
 * Splash screen contract: the presenter loads or cancels, and the view updates a timer string and
 * starts an activity.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;

public interface SplashContract {

    interface View extends HttpCallTrackable {

        void startActivity();
        void updateTimer(String currTimer);
    }

    interface Presenter {

        void loadData();
        void cancelLoad();
    }
}
