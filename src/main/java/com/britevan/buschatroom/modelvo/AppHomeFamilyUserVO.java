/*
 * Holds one family member's data in fourteen public fields, copies them between instances and
 * flattens them to an Android Parcel. cloneObj assigns every field from SRC to DEST, sharing the
 * String references. writeToParcel and the Parcel constructor follow one fixed field order.
 * CREATOR rebuilds instances through that constructor.
 */
package com.britevan.buschatroom.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 家族用户
 */
public class AppHomeFamilyUserVO implements Parcelable {
    public int familyRole;
    public int isItBanned;
    public String applyReason;
    public double familyDayContribution;
    public int sex;
    public String userAvatar;
    public String userName;
    public long userId;
    public double familyDayIncome;
    public String nobleAvatarFrame;
    public double familyTotalIncome;
    public String gradeImg;
    public double familyTotalContribution;
    public int age;

    /**
     * 构造函数
     */
    public AppHomeFamilyUserVO() {
    }



    /**
     * 类对象复制
     */
    public static void cloneObj(AppHomeFamilyUserVO SRC, AppHomeFamilyUserVO DEST) {
        // Overwrites all of DEST's fields, and a null argument throws NullPointerException at this
        // first assignment. There is no nested object, so a plain field-by-field copy is complete.
        DEST.familyRole = SRC.familyRole;
		DEST.isItBanned = SRC.isItBanned;
		DEST.applyReason = SRC.applyReason;
		DEST.familyDayContribution = SRC.familyDayContribution;
		DEST.sex = SRC.sex;
		DEST.userAvatar = SRC.userAvatar;
		DEST.userName = SRC.userName;
		DEST.userId = SRC.userId;
		DEST.familyDayIncome = SRC.familyDayIncome;
		DEST.nobleAvatarFrame = SRC.nobleAvatarFrame;
		DEST.familyTotalIncome = SRC.familyTotalIncome;
		DEST.gradeImg = SRC.gradeImg;
		DEST.familyTotalContribution = SRC.familyTotalContribution;
		DEST.age = SRC.age;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }




	
    @Override
    public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor must mirror this order exactly, including the mix of int, double,
		// String and long calls. A mismatch shifts every later value.
		dest.writeInt(familyRole);
		dest.writeInt(isItBanned);
		dest.writeString(applyReason);
		dest.writeDouble(familyDayContribution);
		dest.writeInt(sex);
		dest.writeString(userAvatar);
		dest.writeString(userName);
		dest.writeLong(userId);
		dest.writeDouble(familyDayIncome);
		dest.writeString(nobleAvatarFrame);
		dest.writeDouble(familyTotalIncome);
		dest.writeString(gradeImg);
		dest.writeDouble(familyTotalContribution);
		dest.writeInt(age);
    }

    /**
     * Reads back in the write order; any field added to the class must be added here, in
     * writeToParcel and in cloneObj.
     */
    public AppHomeFamilyUserVO(Parcel in) {
		familyRole = in.readInt();
		isItBanned = in.readInt();
		applyReason = in.readString();
		familyDayContribution = in.readDouble();
		sex = in.readInt();
		userAvatar = in.readString();
		userName = in.readString();
		userId = in.readLong();
		familyDayIncome = in.readDouble();
		nobleAvatarFrame = in.readString();
		familyTotalIncome = in.readDouble();
		gradeImg = in.readString();
		familyTotalContribution = in.readDouble();
		age = in.readInt();
    }

    /**
     * Android requires this public static final CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<AppHomeFamilyUserVO> CREATOR = new Creator<AppHomeFamilyUserVO>() {
        @Override
        public AppHomeFamilyUserVO createFromParcel(Parcel in) {
            return new AppHomeFamilyUserVO(in);
        }

        @Override
        public AppHomeFamilyUserVO[] newArray(int size) {
            return new AppHomeFamilyUserVO[size];
        }
    };
}
