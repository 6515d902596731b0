/*
 * Static helpers that build Intents and start activities. An activity is started either by class,
 * with at most one extra under a key chosen by the caller, or by action for the browser and the
 * app market. Parcelable and Serializable extras travel inside a Bundle copied into the intent, so
 * the receiving activity must read the same key and type. Only openUrlWithSystemBrowser catches
 * the failure when no activity can be started.
 */
package com.melretia.app.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melretia.app.bean.local.WebPageInfo;
import com.melretia.app.ui.activity.WebPageActivity;

import java.io.Serializable;
import java.util.List;

public class IntentUtils {

    /**
     * Returns true when at least one activity handles the MAIN action with the APP_MARKET
     * category; a null or empty result gives false.
     */
    public static boolean isHaveMarket(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.APP_MARKET");

        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> list = manager.queryIntentActivities(intent, 0);
        return list != null && list.size() > 0;
    }

    /**
     * A null or empty url does nothing. Any exception from starting the activity, such as
     * ActivityNotFoundException when nothing handles the link, is printed and swallowed.
     */
    public static void openUrlWithSystemBrowser(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this intent. If no installed app
     * handles market: links, startActivity throws ActivityNotFoundException here.
     */
    public static void sendOpenMarketIntent(Context context, String appId) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appId));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    public static void startActivityForResult(Activity activity, Class clazz, int requestCode) {
        activity.startActivityForResult(new Intent(activity, clazz), requestCode);
    }

    /**
     * The title and url reach WebPageActivity as one WebPageInfo under the key "web_page_info".
     */
    public static void startActivityWebPage(Context context, String title, String url) {
        IntentUtils.startActivityWithParcelable(context, WebPageActivity.class, "web_page_info",
                new WebPageInfo(title, url));
    }

    /**
     * The receiver reads the value with getIntExtra under the same key; the boolean and String
     * variants below work the same way with their own getters.
     */
    public static void startActivityWithInt(Context context, Class clazz, String key, int value) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    public static void startActivityWithKeyBoolean(Context context, Class clazz, String key, boolean bool) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(key, bool);
        context.startActivity(intent);
    }

    public static void startActivityWithKeyString(Context context, Class clazz, String key, String obj) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(key, obj);
        context.startActivity(intent);
    }

    public static void startActivityWithParcelable(Context context, Class clazz, String key, Parcelable obj) {
        Intent intent = new Intent(context, clazz);
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, obj);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The result comes back to the activity's onActivityResult with requestCode.
     */
    public static void startActivityWithParcelableForResult(Activity activity, Class clazz, String key,
                                                            Parcelable obj, int requestCode) {
        Intent intent = new Intent(activity, clazz);
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, obj);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The intent is built from the fragment's host activity, but starting it through the fragment
     * sends the result to the fragment's own onActivityResult.
     */
    public static void startActivityWithParcelableForResult(Fragment fragment, Class clazz, String key,
                                                            Parcelable obj, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), clazz);
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, obj);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivityWithSerializable(Context context, Class clazz, String key, Serializable obj) {
        Intent intent = new Intent(context, clazz);
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, obj);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
