package com.britevan.busseek.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's application to offer skills (seek consultant): the three photos sent with
 * addSeekConsultant and the review state (approvalStatus 1 = approved). Parcelable: handed to the
 * tip dialog as "AppSeekConsultantVO".
 */
public class AppSeekConsultantVO implements Parcelable {

    /** 审核状态 (1 通过) */
    public int approvalStatus;

    /** 身份证正面 */
    public String frontView;

    /** 身份证反面 */
    public String backView;

    /** 手持身份证 */
    public String handsetView;

    public static final Creator<AppSeekConsultantVO> CREATOR = new Creator<AppSeekConsultantVO>() {
        @Override
        public AppSeekConsultantVO createFromParcel(Parcel source) {
            return new AppSeekConsultantVO(source);
        }

        @Override
        public AppSeekConsultantVO[] newArray(int size) {
            return new AppSeekConsultantVO[size];
        }
    };

    public AppSeekConsultantVO() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.approvalStatus);
        dest.writeString(this.frontView);
        dest.writeString(this.backView);
        dest.writeString(this.handsetView);
    }

    public AppSeekConsultantVO(Parcel in) {
        this.approvalStatus = in.readInt();
        this.frontView = in.readString();
        this.backView = in.readString();
        this.handsetView = in.readString();
    }
}
