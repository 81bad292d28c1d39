/*
 * Holds one red packet's sender, totals and the current user's receipt state, and moves it between
 * Android components as a Parcel. writeToParcel writes the nine fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * always change together. cloneObj copies every field from one existing instance into another,
 * copying string references rather than string contents.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 红包实体
 */
public class OneRedPacketVO implements Parcelable {
    public long sendUserId;
    public double totalValue;
    public int redPacketRange;
    public int redPacketAmount;
    public String sendUserName;
    public int isReceive;
    public double myReceivedValue;
    public long redPacketId;
    public String sendUserAvatar;

    public OneRedPacketVO() {
    }


    /**
     * Overwrites all nine fields of to with those of from; both arguments must be non-null or a
     * NullPointerException is thrown.
     */
    public static void cloneObj(OneRedPacketVO from, OneRedPacketVO to) {
        to.sendUserId = from.sendUserId;
        to.totalValue = from.totalValue;
        to.redPacketRange = from.redPacketRange;
        to.redPacketAmount = from.redPacketAmount;
        to.sendUserName = from.sendUserName;
        to.isReceive = from.isReceive;
        to.myReceivedValue = from.myReceivedValue;
        to.redPacketId = from.redPacketId;
        to.sendUserAvatar = from.sendUserAvatar;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.sendUserId);
        dest.writeDouble(this.totalValue);
        dest.writeInt(this.redPacketRange);
        dest.writeInt(this.redPacketAmount);
        dest.writeString(this.sendUserName);
        dest.writeInt(this.isReceive);
        dest.writeDouble(this.myReceivedValue);
        dest.writeLong(this.redPacketId);
        dest.writeString(this.sendUserAvatar);
    }

    /**
     * Reads in exactly the order writeToParcel writes; any mismatch shifts every later value, for
     * example swapping the two readDouble calls would put the stored totalValue into
     * myReceivedValue.
     */
    public OneRedPacketVO(Parcel in) {
        this.sendUserId = in.readLong();
        this.totalValue = in.readDouble();
        this.redPacketRange = in.readInt();
        this.redPacketAmount = in.readInt();
        this.sendUserName = in.readString();
        this.isReceive = in.readInt();
        this.myReceivedValue = in.readDouble();
        this.redPacketId = in.readLong();
        this.sendUserAvatar = in.readString();
    }

    /**
     * The platform calls this to rebuild single instances and typed arrays when unparcelling.
     */
    public static final Creator<OneRedPacketVO> CREATOR = new Creator<OneRedPacketVO>() {
        @Override
        public OneRedPacketVO createFromParcel(Parcel source) {
            return new OneRedPacketVO(source);
        }

        @Override
        public OneRedPacketVO[] newArray(int size) {
            return new OneRedPacketVO[size];
        }
    };
}
