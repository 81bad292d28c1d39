/*
 * Carries one offered skill between screens by flattening every field into a Parcel and rebuilding
 * it in the same order. The schedule and tag lists travel as typed lists through the CREATORs of
 * AppScheduleVO and AppSkillTagVO, so both element types must stay Parcelable.
 */
package com.britevan.busseek.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One skill a user offers: the user, the skill type with its price bounds, the user's price,
 * pictures, text, time slots and tags. Parcelable: passed as "skillVo" and in an ArrayList.
 */
public class AppUserSkillVO implements Parcelable {

    /** 用户ID */
    public long userId;

    /** 用户昵称 */
    public String userName;

    /** 用户头像 */
    public String userAvatar;

    /** 个性签名 */
    public String signature;

    /** 技能分类ID */
    public long skillTypeId;

    /** 技能名称 */
    public String skillName;

    /** 报价 (每小时) */
    public double unitPrice;

    /** 分类最高价 */
    public double highestPrice;

    /** 分类最低价 */
    public double lowestPrice;

    /** 技能图片, 逗号分隔 */
    public String featuredPicture;

    /** 分类图片 */
    public String skillImage;

    /** 技能文字说明 */
    public String skillTextDescription;

    /** 城市 */
    public String city;

    /** 是否关注 (1 关注) */
    public int isAttention;

    /** 可约时段 */
    public List<AppScheduleVO> appScheduleVOList;

    /** 技能标签 */
    public List<AppSkillTagVO> appSkillTagVOList;

    /**
     * Android uses this to rebuild instances, and createTypedArrayList uses it when this type sits
     * in a typed list; newArray only allocates, leaving every slot null.
     */
    public static final Creator<AppUserSkillVO> CREATOR = new Creator<AppUserSkillVO>() {
        @Override
        public AppUserSkillVO createFromParcel(Parcel source) {
            return new AppUserSkillVO(source);
        }

        @Override
        public AppUserSkillVO[] newArray(int size) {
            return new AppUserSkillVO[size];
        }
    };

    /**
     * Keeps an empty instance constructible, since declaring the Parcel constructor removes Java's
     * implicit no-argument one.
     */
    public AppUserSkillVO() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reading depends only on position. For example, skillTypeId is a long between two strings, so
     * writing it as an int or moving it would shift every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order and types as the Parcel constructor.
        dest.writeLong(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userAvatar);
        dest.writeString(this.signature);
        dest.writeLong(this.skillTypeId);
        dest.writeString(this.skillName);
        dest.writeDouble(this.unitPrice);
        dest.writeDouble(this.highestPrice);
        dest.writeDouble(this.lowestPrice);
        dest.writeString(this.featuredPicture);
        dest.writeString(this.skillImage);
        dest.writeString(this.skillTextDescription);
        dest.writeString(this.city);
        dest.writeInt(this.isAttention);
        // A null list is written as a -1 count, which createTypedArrayList reads back as null, so
        // absent lists stay null after the round trip.
        dest.writeTypedList(this.appScheduleVOList);
        dest.writeTypedList(this.appSkillTagVOList);
    }

    public AppUserSkillVO(Parcel in) {
        this.userId = in.readLong();
        this.userName = in.readString();
        this.userAvatar = in.readString();
        this.signature = in.readString();
        this.skillTypeId = in.readLong();
        this.skillName = in.readString();
        this.unitPrice = in.readDouble();
        this.highestPrice = in.readDouble();
        this.lowestPrice = in.readDouble();
        this.featuredPicture = in.readString();
        this.skillImage = in.readString();
        this.skillTextDescription = in.readString();
        this.city = in.readString();
        this.isAttention = in.readInt();
        // This must use the same element CREATOR as the list written at this spot, AppScheduleVO
        // first and AppSkillTagVO second.
        this.appScheduleVOList = in.createTypedArrayList(AppScheduleVO.CREATOR);
        this.appSkillTagVOList = in.createTypedArrayList(AppSkillTagVO.CREATOR);
    }
}
