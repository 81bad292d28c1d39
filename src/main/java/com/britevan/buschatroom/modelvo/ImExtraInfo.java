/*
 * Holds ten profile fields for one user, copies them between instances and moves them through
 * Android Parcels in one fixed order. cloneObj assigns each field directly. writeToParcel and the
 * Parcel constructor must stay in step. CREATOR rebuilds objects from a Parcel.
 */
package com.britevan.buschatroom.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * IM扩展属性
 */
public class ImExtraInfo implements Parcelable {

    /**
     * 财富等级
     */
    public String wealthGradeImg;
    public String gradeIcon;
    public String nobleAvatarFrame;
    public int sex;
    public String name;
    public String nobleMedal;
    public long UGID;
    public String avatar;
    public String nobleGradeImg;
    public int age;


    /**
     * 构造函数
     */
    public ImExtraInfo() {
    }



    /**
     * 类对象复制
     */
    public static void cloneObj(ImExtraInfo src, ImExtraInfo dest) {
        // Assigns every field of dest from src, sharing String references. Either argument null
        // throws NullPointerException.
        dest.wealthGradeImg = src.wealthGradeImg;
        dest.gradeIcon = src.gradeIcon;
        dest.nobleAvatarFrame = src.nobleAvatarFrame;
        dest.sex = src.sex;
        dest.name = src.name;
        dest.nobleMedal = src.nobleMedal;
        dest.UGID = src.UGID;
        dest.avatar = src.avatar;
        dest.nobleGradeImg = src.nobleGradeImg;
        dest.age = src.age;
		
    }

    @Override
    public int describeContents() {
        return 0;
    }




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here defines the parcel layout, so the Parcel constructor reads the same
        // ten values in the same order.
        dest.writeString(wealthGradeImg);
        dest.writeString(gradeIcon);
        dest.writeString(nobleAvatarFrame);
        dest.writeInt(sex);
        dest.writeString(name);
        dest.writeString(nobleMedal);
        // UGID is written as a long, so the read side must use readLong at the same position.
        dest.writeLong(UGID);
        dest.writeString(avatar);
        dest.writeString(nobleGradeImg);
        dest.writeInt(age);
    }

    /**
     * Any field added to the class must be read here at the position writeToParcel writes it.
     */
    public ImExtraInfo(Parcel in) {
        wealthGradeImg = in.readString();
        gradeIcon = in.readString();
        nobleAvatarFrame = in.readString();
        sex = in.readInt();
        name = in.readString();
        nobleMedal = in.readString();
        UGID = in.readLong();
        avatar = in.readString();
        nobleGradeImg = in.readString();
        age = in.readInt();
    }

    /**
     * Android finds this public static final CREATOR by name when unparcelling.
     */
    public static final Creator<ImExtraInfo> CREATOR = new Creator<ImExtraInfo>() {
        @Override
        public ImExtraInfo createFromParcel(Parcel in) {
            return new ImExtraInfo(in);
        }

        @Override
        public ImExtraInfo[] newArray(int size) {
            return new ImExtraInfo[size];
        }
    };
}
