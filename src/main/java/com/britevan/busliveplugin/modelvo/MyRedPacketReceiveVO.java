/*
 * Holds one red-packet receipt (amount, packet and user ids, a received flag and a time) and
 * passes it between Android components as a Parcel; writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.britevan.busliveplugin.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class MyRedPacketReceiveVO implements Parcelable {
	public double myReceivedValue;
    // id
	public long redPacketId;
    // 所属用户id
	public long userId;
    // 1是，0否
	public int isReceive;
	public Date addTime;

	public MyRedPacketReceiveVO() { }

	/**
	 * Reads in exactly the order writeToParcel writes: time, flag, amount, user id, packet id.
	 */
	public MyRedPacketReceiveVO(Parcel in) {
		addTime = new Date(in.readLong());
		isReceive = in.readInt();
		myReceivedValue = in.readDouble();
		userId = in.readLong();
		redPacketId = in.readLong();
	}

	public static final Creator<MyRedPacketReceiveVO> CREATOR = new Creator<MyRedPacketReceiveVO>() {
		@Override
		public MyRedPacketReceiveVO createFromParcel(Parcel in) {
			return new MyRedPacketReceiveVO(in);
		}

		@Override
		public MyRedPacketReceiveVO[] newArray(int size) {
			return new MyRedPacketReceiveVO[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null addTime is written as 0, so it is read back as new Date(0), not null.
		dest.writeLong(addTime == null ? 0 : addTime.getTime());
		dest.writeInt(isReceive);
		dest.writeDouble(myReceivedValue);
		dest.writeLong(userId);
		dest.writeLong(redPacketId);
	}
	
	/**
	 * Copies into an existing retObj; both then share one mutable Date.
	 */
	public static void cloneObj(MyRedPacketReceiveVO obj, MyRedPacketReceiveVO retObj) { 
		retObj.addTime = obj.addTime;
		retObj.isReceive = obj.isReceive;
		retObj.myReceivedValue = obj.myReceivedValue;
		retObj.userId = obj.userId;
		retObj.redPacketId = obj.redPacketId;
	}
};
