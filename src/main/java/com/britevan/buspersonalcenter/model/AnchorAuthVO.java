package com.britevan.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The anchor verification form: the values the user fills in one field at a time (NameActivity,
 * operationType 1), the three ID photos (UpLoadIdCardActivity) and the video
 * (AnchorVideoRecordActivity), each saved with authUpdate; auditStatus is the application's state
 * (0 not submitted, 1 waiting for review).
 */
public class AnchorAuthVO implements Parcelable {
    public String nickName;
    public String vocation;
    public String wechat;
    public String realName;
    public String cerNo;
    public String idCardFrontView;
    public String idCardBackView;
    public String idCardHandView;
    public String videoAuth;
    public int auditStatus;

    public AnchorAuthVO() {
    }

    protected AnchorAuthVO(Parcel in) {
        nickName = in.readString();
        vocation = in.readString();
        wechat = in.readString();
        realName = in.readString();
        cerNo = in.readString();
        idCardFrontView = in.readString();
        idCardBackView = in.readString();
        idCardHandView = in.readString();
        videoAuth = in.readString();
        auditStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(vocation);
        dest.writeString(wechat);
        dest.writeString(realName);
        dest.writeString(cerNo);
        dest.writeString(idCardFrontView);
        dest.writeString(idCardBackView);
        dest.writeString(idCardHandView);
        dest.writeString(videoAuth);
        dest.writeInt(auditStatus);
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
