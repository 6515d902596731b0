package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;

public interface SettingsContract {

    interface View extends HttpCallTrackable {

        void logoutResult(boolean success, String msg);
        /**
         * hasNew is meaningful only when success is true; when hasNew is true, msg holds the
         * download address of the new version.
         */
        void checkUpdateResult(boolean success, boolean hasNew, String msg);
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
