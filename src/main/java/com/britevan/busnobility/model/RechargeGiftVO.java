package com.britevan.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One reward of the first-recharge gift: type 1 a gift, 2 a mount, 3 short videos, 4 coins,
 * 5 a noble title; its name, icon and number (how many, or for how many days).
 */
public class RechargeGiftVO implements Parcelable {

    public int type;
    public String name;
    public String icon;
    public int number;

    public RechargeGiftVO() {
    }

    protected RechargeGiftVO(Parcel in) {
        type = in.readInt();
        name = in.readString();
        icon = in.readString();
        number = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeInt(number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RechargeGiftVO> CREATOR = new Creator<RechargeGiftVO>() {
        @Override
        public RechargeGiftVO createFromParcel(Parcel in) {
            return new RechargeGiftVO(in);
        }

        @Override
        public RechargeGiftVO[] newArray(int size) {
            return new RechargeGiftVO[size];
        }
    };
}
