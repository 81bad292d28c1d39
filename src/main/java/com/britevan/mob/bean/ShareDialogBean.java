package com.britevan.mob.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry the caller adds to the share dialog beside the share channels: the id handed back
 * when it is tapped, its icon and its title.
 */
public class ShareDialogBean implements Parcelable {
    public long id;
    public int iconRes;
    public String title;

    public ShareDialogBean() {
    }

    protected ShareDialogBean(Parcel in) {
        id = in.readLong();
        iconRes = in.readInt();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(iconRes);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareDialogBean> CREATOR = new Creator<ShareDialogBean>() {
        @Override
        public ShareDialogBean createFromParcel(Parcel in) {
            return new ShareDialogBean(in);
        }

        @Override
        public ShareDialogBean[] newArray(int size) {
            return new ShareDialogBean[size];
        }
    };
}
