package com.britevan.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The anchor verification form: the values the user fills in one field at a time (NameActivity,
 * operationType 1) and submits with authUpdate.
 */
public class AnchorAuthVO implements Parcelable {
    public String nickName;
    public String vocation;
    public String wechat;
    public String realName;
    public String cerNo;

    public AnchorAuthVO() {
    }

    protected AnchorAuthVO(Parcel in) {
        nickName = in.readString();
        vocation = in.readString();
        wechat = in.readString();
        realName = in.readString();
        cerNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(vocation);
        dest.writeString(wechat);
        dest.writeString(realName);
        dest.writeString(cerNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorAuthVO> CREATOR = new Creator<AnchorAuthVO>() {
        @Override
        public AnchorAuthVO createFromParcel(Parcel in) {
            return new AnchorAuthVO(in);
        }

        @Override
        public AnchorAuthVO[] newArray(int size) {
            return new AnchorAuthVO[size];
        }
    };
}
