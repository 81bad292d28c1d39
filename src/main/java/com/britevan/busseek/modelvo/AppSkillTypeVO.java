package com.britevan.busseek.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A skill type (category) of the seek area, with the bounds a user's hourly price must keep.
 * Parcelable: passed to the skill-list and price screens as the extra "skillType".
 */
public class AppSkillTypeVO implements Parcelable {

    /** 技能分类ID */
    public long id;

    /** 技能名称 */
    public String skillName;

    /** 技能图片 */
    public String skillImage;

    /** 分类图片 */
    public String classifyImage;

    /** 分类说明 */
    public String classifyDescription;

    /** 技能说明 */
    public String skillDescription;

    /** 最高价 */
    public double highestPrice;

    /** 最低价 */
    public double lowestPrice;

    /** 推荐最低价 */
    public double recommendLowestPrice;

    /** 推荐最高价 */
    public double recommendHighestPrice;

    public static final Creator<AppSkillTypeVO> CREATOR = new Creator<AppSkillTypeVO>() {
        @Override
        public AppSkillTypeVO createFromParcel(Parcel source) {
            return new AppSkillTypeVO(source);
        }

        @Override
        public AppSkillTypeVO[] newArray(int size) {
            return new AppSkillTypeVO[size];
        }
    };

    public AppSkillTypeVO() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order and types as the Parcel constructor.
        dest.writeLong(this.id);
        dest.writeString(this.skillName);
        dest.writeString(this.skillImage);
        dest.writeString(this.classifyImage);
        dest.writeString(this.classifyDescription);
        dest.writeString(this.skillDescription);
        dest.writeDouble(this.highestPrice);
        dest.writeDouble(this.lowestPrice);
        dest.writeDouble(this.recommendLowestPrice);
        dest.writeDouble(this.recommendHighestPrice);
    }

    public AppSkillTypeVO(Parcel in) {
        this.id = in.readLong();
        this.skillName = in.readString();
        this.skillImage = in.readString();
        this.classifyImage = in.readString();
        this.classifyDescription = in.readString();
        this.skillDescription = in.readString();
        this.highestPrice = in.readDouble();
        this.lowestPrice = in.readDouble();
        this.recommendLowestPrice = in.readDouble();
        this.recommendHighestPrice = in.readDouble();
    }
}
