/*
 * Checks Android runtime permissions and asks for any that are missing. The helpers return true
 * only when the permission is already held or the device is below API 23, where no runtime check
 * applies. A false result means a system request was started, and its outcome arrives later
 * through the activity's permission result callback with the given request code.
 */
package com.melretia.app.module;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PermissionHelper {

    private static boolean isRuntimePermissionRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private static boolean requestPermissionIfNeeded(String permission, Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // Returns false right after starting the request, because the user's answer is not
            // known yet.
            ActivityCompat.requestPermissions(activity, new String[] {permission}, requestCode);
            return false;
        }
        return true;
    }

    public static boolean checkCameraPermission(Activity activity, int requestCode) {
        if (isRuntimePermissionRequired()) {
            return requestPermissionIfNeeded(Manifest.permission.CAMERA, activity, requestCode);
        }
        return true;
    }

    /**
     * 检测写入内存的权限
     * @param activity
     * @param requestCode
     * @return true:有权限 false：无权限
     */
    public static boolean checkWritePermission(Activity activity, int requestCode) {
        if (isRuntimePermissionRequired()) {
            return requestPermissionIfNeeded(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity, requestCode);
        }
        return true;
    }



    @AfterPermissionGranted(1)
    public static boolean requireStoragePermission(Activity activity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // EasyPermissions.hasPermissions already reports true below API 23, so no SDK check is
        // needed here. Request code 1 matches the value in the annotation above.
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // Already have permission, do the thing
            return true;
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(activity, "应用运行需要内存卡读写权限", 1,
                    perms);
            return false;
        }
    }

}
