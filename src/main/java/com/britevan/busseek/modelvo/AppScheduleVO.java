/*
 * Holds one schedule slot and lets it travel between Android components by writing its three
 * fields to a Parcel and reading them back in the same order.
 */
package com.britevan.busseek.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A time slot a user can offer a skill in. Parcelable, as part of AppUserSkillVO.
 */
public class AppScheduleVO implements Parcelable {

    /** 时段ID */
    public long id;

    /** 时段名称 */
    public String name;

    /** 时段说明 (HTML) */
    public String scheduleDescription;

    /**
     * Android rebuilds instances through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<AppScheduleVO> CREATOR = new Creator<AppScheduleVO>() {
        @Override
        public AppScheduleVO createFromParcel(Parcel source) {
            return new AppScheduleVO(source);
        }

        @Override
        public AppScheduleVO[] newArray(int size) {
            return new AppScheduleVO[size];
        }
    };

    public AppScheduleVO() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.scheduleDescription);
    }

    /**
     * Reads must follow writeToParcel exactly: the long id first, then name, then
     * scheduleDescription; changing the order on one side only puts values into the wrong fields.
     */
    public AppScheduleVO(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.scheduleDescription = in.readString();
    }
}
