/*
 * Holds one user's profile and moves it in two ways. cloneObj copies it field by field into an
 * object that already exists. writeToParcel and the Parcel constructor flatten it and rebuild it
 * between Android components, with CREATOR as the entry point. All three name the same 27 fields.
 * A field added to the class must go into each of them, and into the two parcel lists at matching
 * places, or it is dropped on copy or on the trip.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's profile as the server answers it (getUserInfo, and nested in the home-page and "me"
 * answers); the start caches the signed-in user's under ConfigManager "UserInfo". Parcelable.
 */
public class ApiUserInfo implements Parcelable {

    /** 用户ID */
    public long userId;

    /** 昵称 */
    public String username;

    /** 头像 */
    public String avatar;

    /** 形象照, 逗号分隔 */
    public String portrait;

    /** 靓号 */
    public String goodnum;

    /** 个性签名 */
    public String signature;

    /** 性别 */
    public int sex;

    /** 年龄 */
    public int age;

    /** 角色 (1 主播) */
    public int role;

    /** 城市 */
    public String city;

    /** 所在房间ID, 0 不在房间 */
    public long roomId;

    /** 房间类型 */
    public int liveType;

    /** 语音通话价格 (每分钟) */
    public double voiceCoin;

    /** 视频通话价格 (每分钟) */
    public double videoCoin;

    /** 贵族等级 */
    public int nobleGrade;

    /** 贵族头像框 */
    public String nobleAvatarFrame;

    /** 贵族等级图片 */
    public String nobleGradeImg;

    /** 主播等级图片 */
    public String anchorGradeImg;

    /** 用户等级图片 */
    public String userGradeImg;

    /** 财富等级图片 */
    public String wealthGradeImg;

    /** 魅力等级图片 */
    public String charmGradeImg;

    /** 消费 */
    public double consumption;

    /** 魅力值 */
    public long charmPoint;

    /** 勿扰 (1 开启) */
    public int isNotDisturb;

    /** 青少年模式 */
    public int isYouthModel;

    /** 是否SVIP */
    public int isSvip;

    /** 是否有上级 */
    public int isPid;

    /**
     * Android finds this static field by name to rebuild the object from a Parcel.
     * createFromParcel calls the Parcel constructor, and newArray only allocates, so its slots
     * start null.
     */
    public static final Creator<ApiUserInfo> CREATOR = new Creator<ApiUserInfo>() {
        @Override
        public ApiUserInfo createFromParcel(Parcel source) {
            return new ApiUserInfo(source);
        }

        @Override
        public ApiUserInfo[] newArray(int size) {
            return new ApiUserInfo[size];
        }
    };

    /**
     * Leaves every field at its Java default, 0 for numbers and null for strings, until something
     * sets it.
     */
    public ApiUserInfo() {}

    /** Copies every field of from into to; both must be non-null. */
    public static void cloneObj(ApiUserInfo from, ApiUserInfo to) {
        // Strings are shared, not copied, which is harmless since Java strings cannot change;
        // numbers are copied by value.
        to.userId = from.userId;
        to.username = from.username;
        to.avatar = from.avatar;
        to.portrait = from.portrait;
        to.goodnum = from.goodnum;
        to.signature = from.signature;
        to.sex = from.sex;
        to.age = from.age;
        to.role = from.role;
        to.city = from.city;
        to.roomId = from.roomId;
        to.liveType = from.liveType;
        to.voiceCoin = from.voiceCoin;
        to.videoCoin = from.videoCoin;
        to.nobleGrade = from.nobleGrade;
        to.nobleAvatarFrame = from.nobleAvatarFrame;
        to.nobleGradeImg = from.nobleGradeImg;
        to.anchorGradeImg = from.anchorGradeImg;
        to.userGradeImg = from.userGradeImg;
        to.wealthGradeImg = from.wealthGradeImg;
        to.charmGradeImg = from.charmGradeImg;
        to.consumption = from.consumption;
        to.charmPoint = from.charmPoint;
        to.isNotDisturb = from.isNotDisturb;
        to.isYouthModel = from.isYouthModel;
        to.isSvip = from.isSvip;
        to.isPid = from.isPid;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order and types as the Parcel constructor.
        dest.writeLong(this.userId);
        // writeString accepts null and readString then gives null back, so unset profile texts
        // stay null after the trip.
        dest.writeString(this.username);
        dest.writeString(this.avatar);
        dest.writeString(this.portrait);
        dest.writeString(this.goodnum);
        dest.writeString(this.signature);
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
        dest.writeInt(this.role);
        dest.writeString(this.city);
        // roomId goes as a long, matching its type; 0 still means not in a room once read back.
        dest.writeLong(this.roomId);
        dest.writeInt(this.liveType);
        // Prices go as doubles, so a rate such as 1.5 coins a minute keeps its fraction.
        dest.writeDouble(this.voiceCoin);
        dest.writeDouble(this.videoCoin);
        dest.writeInt(this.nobleGrade);
        dest.writeString(this.nobleAvatarFrame);
        dest.writeString(this.nobleGradeImg);
        dest.writeString(this.anchorGradeImg);
        dest.writeString(this.userGradeImg);
        dest.writeString(this.wealthGradeImg);
        dest.writeString(this.charmGradeImg);
        dest.writeDouble(this.consumption);
        dest.writeLong(this.charmPoint);
        dest.writeInt(this.isNotDisturb);
        dest.writeInt(this.isYouthModel);
        dest.writeInt(this.isSvip);
        dest.writeInt(this.isPid);
    }

    /**
     * Each read must match the write at the same position, in type and in order. With age 25 and
     * sex 1, swapping the readInt calls for sex and age would give age 1 and sex 25, and every
     * later field shifts the same way.
     */
    public ApiUserInfo(Parcel in) {
        this.userId = in.readLong();
        this.username = in.readString();
        this.avatar = in.readString();
        this.portrait = in.readString();
        this.goodnum = in.readString();
        this.signature = in.readString();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.role = in.readInt();
        this.city = in.readString();
        this.roomId = in.readLong();
        this.liveType = in.readInt();
        this.voiceCoin = in.readDouble();
        this.videoCoin = in.readDouble();
        this.nobleGrade = in.readInt();
        this.nobleAvatarFrame = in.readString();
        this.nobleGradeImg = in.readString();
        this.anchorGradeImg = in.readString();
        this.userGradeImg = in.readString();
        this.wealthGradeImg = in.readString();
        this.charmGradeImg = in.readString();
        this.consumption = in.readDouble();
        this.charmPoint = in.readLong();
        this.isNotDisturb = in.readInt();
        this.isYouthModel = in.readInt();
        this.isSvip = in.readInt();
        this.isPid = in.readInt();
    }
}
