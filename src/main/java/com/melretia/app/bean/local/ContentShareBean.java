/*
 * Describes content to share: a title, description, body, link, optional bitmap and content kind,
 * and it can pass through a Parcel. Fields are written and read in one fixed order, so both Parcel
 * methods must change together.
 */
package com.melretia.app.bean.local;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ContentShareBean implements Parcelable {

    /**
     * The no-arg constructor leaves type at 0, so an unset bean counts as TYPE_ARTICLE.
     */
    public static final int TYPE_ARTICLE = 0;            // 文章
    public static final int TYPE_IMAGE = 1;              // 图片
    public static final int TYPE_VIDEO = 2;              // 视频
    public static final int TYPE_AUDIO = 3;              // 音频

    private String title;
    private String descript;
    private String content;
    private String openUrl;
    private Bitmap bitmap;
    private int type;

    public ContentShareBean() {
    }

    public ContentShareBean(int type) {
        this.type = type;
    }

    /**
     * Reads back in the exact order writeToParcel writes: four strings, the bitmap, then type. Any
     * mismatch would shift every later value.
     */
    protected ContentShareBean(Parcel in) {
        title = in.readString();
        descript = in.readString();
        content = in.readString();
        openUrl = in.readString();
        // readParcelable takes the class from the Parcel and returns null if a null bitmap was
        // written, so a bean with no image comes back with bitmap null.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        type = in.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(descript);
        dest.writeString(content);
        dest.writeString(openUrl);
        dest.writeParcelable(bitmap, flags);
        dest.writeInt(type);
    }

    public static final Creator<ContentShareBean> CREATOR = new Creator<ContentShareBean>() {
        @Override
        public ContentShareBean createFromParcel(Parcel in) {
            return new ContentShareBean(in);
        }

        @Override
        public ContentShareBean[] newArray(int size) {
            return new ContentShareBean[size];
        }
    };

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getContent() {
        return content;
    }

    public String getDescript() {
        return descript;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
