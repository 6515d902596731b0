/*
 * Static checks for phone and email input, plus a reader for the app's version name.
 */
package com.melretia.app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ValidateUtils {

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean validatePhoneNumber(String phone) {
        // matches() tests the whole string, so "13800000000" passes but "+8613800000000" or a
        // 12-digit number fails.
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }

    public static boolean validateEmail(String email) {
        return !TextUtils.isEmpty(email) && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string rather than null when the package lookup fails.
            return "";
        }
    }
}
