package com.melretia.app.http;

import android.text.TextUtils;

public class ApiUrls {

    public static String getAboutUsUrl(String id) {
        return "http://www.finance-portal.example/home/nav/page?id=" + id;
    }

    public static String getCoinIconUrl(String iconName) {
        return "http://www.finance-portal.example/Application/Bithq/View/Public/img/logo/" + iconName + ".png";
    }

    public static String getImageShareUrl(String id) {
        return "http://www.finance-portal.example/kx/index/pic?id=" + id;
    }

    public static String getInvideCodeQrUrl(String inviteCode) {
        if (TextUtils.isEmpty(inviteCode)) {
            return "http://www.finance-portal.example/user/user/register";
        }
        return "http://www.finance-portal.example/user/user/register?invite_code=" + inviteCode;
    }

    public static String getNewsShareUrl(String newsId, String uid) {
        if (TextUtils.isEmpty(uid)) {
            return "http://www.finance-portal.example/cms/index/detail/id/" + newsId + ".html";
        }
        return "http://www.finance-portal.example/cms/index/detail/id/" + newsId + ".html?share_by_uid=" + uid;
    }

    public static String getUploadResultUrl(String path) {
        return "http://www.finance-portal.example" + path;
    }

}
