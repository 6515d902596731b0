/*
 * Carries a page title and URL, and can travel through a Parcel as two strings written title
 * first, then URL.
 */
package com.melretia.app.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageInfo implements Parcelable {
    private String pageTitle;
    private String pageUrl;

    public WebPageInfo() {
    }

    /**
     * Reads pageTitle before pageUrl to match writeToParcel; swapping either side would put the
     * URL into the title.
     */
    protected WebPageInfo(Parcel in) {
        pageTitle = in.readString();
        pageUrl = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances, and arrays of them, from
     * a Parcel.
     */
    public static final Creator<WebPageInfo> CREATOR = new Creator<WebPageInfo>() {
        @Override
        public WebPageInfo createFromParcel(Parcel in) {
            return new WebPageInfo(in);
        }

        @Override
        public WebPageInfo[] newArray(int size) {
            return new WebPageInfo[size];
        }
    };

    public WebPageInfo(String pageTitle, String pageUrl) {
        this.pageTitle = pageTitle;
        this.pageUrl = pageUrl;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageTitle);
        dest.writeString(pageUrl);
    }
}
