package com.britevan.videocommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture chosen for a post: its file path (empty for the "add" cell of the publish grid) and its
 * type (1 a picture, 0 the add cell).
 */
public class PictureChooseBean implements Parcelable {
    public String path;
    public int type;

    public PictureChooseBean() {
    }

    public PictureChooseBean(String path) {
        this.path = path;
        this.type = 1;
    }

    protected PictureChooseBean(Parcel in) {
        path = in.readString();
        type = in.readInt();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureChooseBean> CREATOR = new Creator<PictureChooseBean>() {
        @Override
        public PictureChooseBean createFromParcel(Parcel in) {
            return new PictureChooseBean(in);
        }

        @Override
        public PictureChooseBean[] newArray(int size) {
            return new PictureChooseBean[size];
        }
    };
}
