package com.britevan.busseek.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag of a skill type that a user can put on a skill. Parcelable, as part of AppUserSkillVO.
 */
public class AppSkillTagVO implements Parcelable {

    /** 标签ID */
    public long id;

    /** 标签名称 */
    public String skillTagName;

    public static final Creator<AppSkillTagVO> CREATOR = new Creator<AppSkillTagVO>() {
        @Override
        public AppSkillTagVO createFromParcel(Parcel source) {
            return new AppSkillTagVO(source);
        }

        @Override
        public AppSkillTagVO[] newArray(int size) {
            return new AppSkillTagVO[size];
        }
    };

    public AppSkillTagVO() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.skillTagName);
    }

    public AppSkillTagVO(Parcel in) {
        this.id = in.readLong();
        this.skillTagName = in.readString();
    }
}
