/*
 * Holds eleven fields describing a user (number, frame and grade images, presenter flag, sex,
 * avatar, name, ID, age, mute and on/off state) and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must list the fields in the same order and
 * types. cloneObj copies all of them from one instance into another.
 */
package com.britevan.busvoicelive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AssistantUserInfoVO  implements Parcelable{


	public int no;

	/** 用户贵族标识图片  */
	public String nobleAvatarFrame;

	/** 是否主播  */
	public int isPresenter;

	/** 性别  */
	public int sex;

	/** 用户头像  */
	public String userAvatar;

	/** 等级图标  */
	public String gradeImg;

	/** 禁言  */
	public int noTalking;

	/** 用户昵称  */
	public String userName;

	/** 用户ID  */
	public long userId;

	/** 年龄  */
	public int age;

	/** 上麦下麦状态 */
	public int onOffState;

	public static final Creator<AssistantUserInfoVO> CREATOR = new Creator<AssistantUserInfoVO>() {
		@Override
		public AssistantUserInfoVO createFromParcel(Parcel source) {
			return new AssistantUserInfoVO(source);
		}

		@Override
		public AssistantUserInfoVO[] newArray(int size) {
			return new AssistantUserInfoVO[size];
		}
	};

	public AssistantUserInfoVO() {}

	/**
	 * The first argument is the source and the second the target. All eleven fields are assigned,
	 * so a field added later must be added here too or copies silently keep the target's old
	 * value.
	 */
	public static void cloneObj(AssistantUserInfoVO userInfoVO1, AssistantUserInfoVO userInfoVO2){
		userInfoVO2.no = userInfoVO1.no ;
		userInfoVO2.nobleAvatarFrame = userInfoVO1.nobleAvatarFrame ;
		userInfoVO2.isPresenter = userInfoVO1.isPresenter ;
		userInfoVO2.sex = userInfoVO1.sex ;
		userInfoVO2.userAvatar = userInfoVO1.userAvatar ;
		userInfoVO2.gradeImg = userInfoVO1.gradeImg ;
		userInfoVO2.noTalking = userInfoVO1.noTalking ;
		userInfoVO2.userName = userInfoVO1.userName ;
		userInfoVO2.userId = userInfoVO1.userId ;
		userInfoVO2.age = userInfoVO1.age ;

		userInfoVO2.onOffState = userInfoVO1.onOffState ;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The sequence int, string, int, int, string, string, int, string, long, int, int is exactly
	 * what the Parcel constructor reads back, so reorder both together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.no);
		dest.writeString(this.nobleAvatarFrame);
		dest.writeInt(this.isPresenter);
		dest.writeInt(this.sex);
		dest.writeString(this.userAvatar);
		dest.writeString(this.gradeImg);
		dest.writeInt(this.noTalking);
		dest.writeString(this.userName);
		dest.writeLong(this.userId);
		dest.writeInt(this.age);
		dest.writeInt(this.onOffState);
	}

	/**
	 * Mirrors writeToParcel. A mismatch only shows at runtime, as wrong values or a failed read.
	 */
	public AssistantUserInfoVO(Parcel in) {
		this.no = in.readInt();
		this.nobleAvatarFrame = in.readString();
		this.isPresenter = in.readInt();
		this.sex = in.readInt();
		this.userAvatar = in.readString();
		this.gradeImg = in.readString();
		this.noTalking = in.readInt();
		this.userName = in.readString();
		this.userId = in.readLong();
		this.age = in.readInt();
		this.onOffState = in.readInt();
	}

}
