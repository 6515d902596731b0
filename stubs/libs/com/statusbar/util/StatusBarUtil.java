// Stand-in for com.statusbar.util StatusBarUtil: the same light-mode call as StatusBarUtils, under the other class name the app uses.
package com.statusbar.util;

import android.app.Activity;

public class StatusBarUtil {

    public static void setLightMode(Activity activity) {
        StatusBarUtils.setLightMode(activity);
    }
}
