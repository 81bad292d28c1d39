/*
 * Holds a red packet record with its room, anchor, sender, other user, amounts, status and two
 * timestamps, and passes it between Android components as a Parcel. writeToParcel and the Parcel
 * constructor, reached through CREATOR, must list the twenty-two fields in the same order and with
 * the same primitive types, because a Parcel carries no field names. The two Date fields travel as
 * epoch milliseconds. cloneObj copies every field by assignment, so after it runs both instances
 * share the same Date objects.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 红包实体
 */
public class RedPacketVO implements Parcelable {
    public double totalValue;
    public Date addTime;
    public int liveType;
    public int redPacketStatus;
    public int redPacketAmount;
    public double receivedValue;
    public int isReceive;
    public int redPacketType;
    public long anchorId;
    public long roomId;
    public long sendUserId;
    public int remainingAmount;
    public String showId;
    public String otherUserAvatar;
    public int redPacketRange;
    public String otherUserName;
    public String sendUserName;
    public Date expireDate;
    public long id;
    public double myReceivedValue;
    public String otherUserId;
    public String sendUserAvatar;

    public RedPacketVO() {
    }


    /**
     * Copies all twenty-two fields; both arguments must be non-null. Date is mutable, so calling
     * setTime on to.addTime afterwards also changes from.addTime.
     */
    public static void cloneObj(RedPacketVO from, RedPacketVO to) {
        to.totalValue = from.totalValue;
        to.addTime = from.addTime;
        to.liveType = from.liveType;
        to.redPacketStatus = from.redPacketStatus;
        to.redPacketAmount = from.redPacketAmount;
        to.receivedValue = from.receivedValue;
        to.isReceive = from.isReceive;
        to.redPacketType = from.redPacketType;
        to.anchorId = from.anchorId;
        to.roomId = from.roomId;
        to.sendUserId = from.sendUserId;
        to.remainingAmount = from.remainingAmount;
        to.showId = from.showId;
        to.otherUserAvatar = from.otherUserAvatar;
        to.redPacketRange = from.redPacketRange;
        to.otherUserName = from.otherUserName;
        to.sendUserName = from.sendUserName;
        to.expireDate = from.expireDate;
        to.id = from.id;
        to.myReceivedValue = from.myReceivedValue;
        to.otherUserId = from.otherUserId;
        to.sendUserAvatar = from.sendUserAvatar;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.totalValue);
        // A null addTime is written as 0, so after a round trip it comes back as a Date at the
        // epoch (0 ms) rather than null, and readers cannot tell a missing time from the epoch.
        dest.writeLong(this.addTime != null ? this.addTime.getTime() : 0);
        dest.writeInt(this.liveType);
        dest.writeInt(this.redPacketStatus);
        dest.writeInt(this.redPacketAmount);
        dest.writeDouble(this.receivedValue);
        dest.writeInt(this.isReceive);
        dest.writeInt(this.redPacketType);
        dest.writeLong(this.anchorId);
        dest.writeLong(this.roomId);
        dest.writeLong(this.sendUserId);
        dest.writeInt(this.remainingAmount);
        dest.writeString(this.showId);
        dest.writeString(this.otherUserAvatar);
        dest.writeInt(this.redPacketRange);
        dest.writeString(this.otherUserName);
        dest.writeString(this.sendUserName);
        // Same rule as addTime: a null expireDate is sent as 0 and read back as the epoch.
        dest.writeLong(this.expireDate != null ? this.expireDate.getTime() : 0);
        dest.writeLong(this.id);
        dest.writeDouble(this.myReceivedValue);
        dest.writeString(this.otherUserId);
        dest.writeString(this.sendUserAvatar);
    }

    /**
     * The read sequence must match writeToParcel type by type: reading a long where an int was
     * written would misalign every field that follows.
     */
    public RedPacketVO(Parcel in) {
        this.totalValue = in.readDouble();
        // Always creates a Date and never leaves the field null, even when 0 was written for a
        // missing value.
        this.addTime = new Date(in.readLong());
        this.liveType = in.readInt();
        this.redPacketStatus = in.readInt();
        this.redPacketAmount = in.readInt();
        this.receivedValue = in.readDouble();
        this.isReceive = in.readInt();
        this.redPacketType = in.readInt();
        this.anchorId = in.readLong();
        this.roomId = in.readLong();
        this.sendUserId = in.readLong();
        this.remainingAmount = in.readInt();
        this.showId = in.readString();
        this.otherUserAvatar = in.readString();
        this.redPacketRange = in.readInt();
        this.otherUserName = in.readString();
        this.sendUserName = in.readString();
        // Mirrors the addTime handling, so expireDate is likewise never null after unparcelling.
        this.expireDate = new Date(in.readLong());
        this.id = in.readLong();
        this.myReceivedValue = in.readDouble();
        this.otherUserId = in.readString();
        this.sendUserAvatar = in.readString();
    }

    /**
     * The platform uses this to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<RedPacketVO> CREATOR = new Creator<RedPacketVO>() {
        @Override
        public RedPacketVO createFromParcel(Parcel source) {
            return new RedPacketVO(source);
        }

        @Override
        public RedPacketVO[] newArray(int size) {
            return new RedPacketVO[size];
        }
    };
}
