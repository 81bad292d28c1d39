/*
 * Carries one user record (price, role, distance, profile text, skill fields, avatar and name, ID,
 * image strings and online status) and lets it pass between Android components as a Parcelable.
 * writeToParcel flattens the fifteen fields in a fixed order, and CREATOR rebuilds an object
 * through the Parcel constructor, which reads them back in that same order. cloneObj copies every
 * field from one existing object into another without allocating a new one.
 */
package com.britevan.busseek.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppSeekUserVO  implements Parcelable{


    /** 报价  */
    public double unitPrice;

    /** 类型  */
    public int role;

    /** 距离 */
    public double distance;

    /** 个性签名  */
    public String signature;

    /** 技能标签  */
    public String skillTagArr;

    /** 技能文字说明  */
    public String skillTextDescription;

    /** 性别  */
    public int sex;


    /** 用户头像  */
    public String userAvatar;

    /** 用户昵称  */
    public String userName;

    /** 用户ID  */
    public long userId;

    /** 主播等级图片  */
    public String anchorGradeImg;

    /** 佳人头图  */
    public String featuredPicture;

    /** 技能名称 */
    public String skillNameArr;

    /** 技能图片 */
    public String skillImage;

    /** 在线状态 */
    public int onlineStatus;

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must keep that name and
     * stay public static final.
     */
    public static final Creator<AppSeekUserVO> CREATOR = new Creator<AppSeekUserVO>() {
        @Override
        public AppSeekUserVO createFromParcel(Parcel source) {
            return new AppSeekUserVO(source);
        }

        // The array returned holds only nulls of the requested length; filling it is left to the
        // caller.
        @Override
        public AppSeekUserVO[] newArray(int size) {
            return new AppSeekUserVO[size];
        }
    };

    /**
     * Leaves numbers at 0 and strings null, which writeToParcel accepts because Parcel.writeString
     * takes null and readString gives null back.
     */
    public AppSeekUserVO() {}

    /**
     * Copies from the first argument into the second, so swapping them overwrites the source.
     * Strings are shared by reference, which does no harm since String is immutable. A null
     * argument throws NullPointerException, and any new field must be added here or copies keep
     * the target's old value.
     */
    public static void cloneObj(AppSeekUserVO appSeekUserVO1, AppSeekUserVO appSeekUserVO2){
        appSeekUserVO2.unitPrice = appSeekUserVO1.unitPrice ;
        appSeekUserVO2.role = appSeekUserVO1.role ;
        appSeekUserVO2.distance = appSeekUserVO1.distance ;
        appSeekUserVO2.signature = appSeekUserVO1.signature ;
        appSeekUserVO2.skillTagArr = appSeekUserVO1.skillTagArr ;
        appSeekUserVO2.skillTextDescription = appSeekUserVO1.skillTextDescription ;
        appSeekUserVO2.sex = appSeekUserVO1.sex ;
        appSeekUserVO2.userAvatar = appSeekUserVO1.userAvatar ;
        appSeekUserVO2.userName = appSeekUserVO1.userName ;
        appSeekUserVO2.userId = appSeekUserVO1.userId ;
        appSeekUserVO2.anchorGradeImg = appSeekUserVO1.anchorGradeImg ;

        appSeekUserVO2.featuredPicture = appSeekUserVO1.featuredPicture ;

        appSeekUserVO2.skillNameArr = appSeekUserVO1.skillNameArr ;

        appSeekUserVO2.skillImage = appSeekUserVO1.skillImage ;

        appSeekUserVO2.onlineStatus = appSeekUserVO1.onlineStatus ;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order and types written here are the format the Parcel constructor reads. A new field
     * must go at the same position in both, or every later read gets the wrong data. flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.unitPrice);
        dest.writeInt(this.role);
        dest.writeDouble(this.distance);
        dest.writeString(this.signature);
        dest.writeString(this.skillTagArr);
        dest.writeString(this.skillTextDescription);
        dest.writeInt(this.sex);
        dest.writeString(this.userAvatar);
        dest.writeString(this.userName);
        dest.writeLong(this.userId);
        dest.writeString(this.anchorGradeImg);
        dest.writeString(this.featuredPicture);
        dest.writeString(this.skillNameArr);
        dest.writeString(this.skillImage);
        dest.writeInt(this.onlineStatus);
    }

    /**
     * Reads in the same order and with the same types as writeToParcel: double, int, double, then
     * strings, with one int and one long placed among them, and a final int.
     */
    public AppSeekUserVO(Parcel in) {
        this.unitPrice = in.readDouble();
        this.role = in.readInt();
        this.distance = in.readDouble();
        this.signature = in.readString();
        this.skillTagArr = in.readString();
        this.skillTextDescription = in.readString();
        this.sex = in.readInt();
        this.userAvatar = in.readString();
        this.userName = in.readString();
        // A long takes 8 bytes in a Parcel and an int takes 4, so reading userId with readInt
        // would shift every field after it.
        this.userId = in.readLong();
        this.anchorGradeImg = in.readString();
        this.featuredPicture = in.readString();
        this.skillNameArr = in.readString();
        this.skillImage = in.readString();
        this.onlineStatus = in.readInt();
    }

}
