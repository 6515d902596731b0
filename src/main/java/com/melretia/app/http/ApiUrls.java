/*
 * Builds absolute page, image and share addresses by joining HOST, a fixed path and the given
 * values. The values are inserted as given, without encoding.
 */
package com.melretia.app.http;

import android.text.TextUtils;

public class ApiUrls {

    /**
     * Server host, read once from the JVM system property app.server (runs and tests point it at a
     * local server), defaulting to the production host.
     */
    public static final String HOST = System.getProperty("app.server", "http://www.finance-portal.example");

    public static String getAboutUsUrl(String id) {
        return HOST + "/home/nav/page?id=" + id;
    }

    public static String getCoinIconUrl(String iconName) {
        return HOST + "/Application/Bithq/View/Public/img/logo/" + iconName + ".png";
    }

    public static String getImageShareUrl(String id) {
        return HOST + "/kx/index/pic?id=" + id;
    }

    /**
     * A null or empty code gives the plain register page, while "abc" gives HOST +
     * "/user/user/register?invite_code=abc".
     */
    public static String getInviteCodeQrUrl(String inviteCode) {
        if (TextUtils.isEmpty(inviteCode)) {
            return HOST + "/user/user/register";
        }
        return HOST + "/user/user/register?invite_code=" + inviteCode;
    }

    /**
     * The share_by_uid query is added only for a non-empty uid; for example, newsId "12" and uid
     * "7" give HOST + "/cms/index/detail/id/12.html?share_by_uid=7".
     */
    public static String getNewsShareUrl(String newsId, String uid) {
        if (TextUtils.isEmpty(uid)) {
            return HOST + "/cms/index/detail/id/" + newsId + ".html";
        }
        return HOST + "/cms/index/detail/id/" + newsId + ".html?share_by_uid=" + uid;
    }

    /**
     * The path is appended as given, so it needs its own leading slash: "/a.png" gives HOST +
     * "/a.png".
     */
    public static String getUploadResultUrl(String path) {
        return HOST + path;
    }

}
