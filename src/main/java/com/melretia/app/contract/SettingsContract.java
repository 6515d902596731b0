package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;

public interface SettingsContract {

    interface View extends HttpCallTrackable {

        void logoutResult(boolean success, String msg);
        /**
         * needForce is meaningful only when hasNew is true and marks an update the user must
         * install.
         */
        void checkUpdateResult(boolean hasNew, boolean needForce, String msg);
    }

    interface Presenter {

        void logout();
        void cancelLogout();

        /**
         * currentVersion is sent so the update check can compare it against the latest release.
         */
        void checkUpdate(String currentVersion);
        void cancelCheckUpdate();
    }
}
