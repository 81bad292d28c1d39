/*
 * Parcelable holder of an ApiUserInfo plus follow flag, distance, status, grade and day-count
 * fields shown on a user's home view. cloneObj copies one instance into another, delegating the
 * user object to ApiUserInfo.cloneObj. writeToParcel and the Parcel constructor pass the six
 * fields through a Parcel in one shared order.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buscommon.model.ApiUserInfo;

public class UserInfoHomeVO implements Parcelable {
    public ApiUserInfo userInfo;
    /**
     * 是否关注
     */
    public int isAttentionUser;
    /**
     * 距离
     */
    public double distance;
    public int showStatus;
    public int starGrade;
    //贵族剩余天数
    public long nobleExpireDay;

    /**
     * A null userInfo in from sets to.userInfo to null. Otherwise the fields go into the object
     * already held by to.userInfo, made first where to has none.
     */
    public static void cloneObj(UserInfoHomeVO from, UserInfoHomeVO to) {
        if (from.userInfo == null) {
            to.userInfo = null;
        } else {
            if (to.userInfo == null) to.userInfo = new ApiUserInfo();
            ApiUserInfo.cloneObj(from.userInfo, to.userInfo);
        }
        // The primitive fields are copied by value after the user object, whichever branch ran
        // above.
        to.isAttentionUser = from.isAttentionUser;
        to.distance = from.distance;
        to.showStatus = from.showStatus;
        to.starGrade = from.starGrade;
        to.nobleExpireDay = from.nobleExpireDay;
    }

    public static final Parcelable.Creator<UserInfoHomeVO> CREATOR = new Parcelable.Creator<UserInfoHomeVO>() {
        @Override
        public UserInfoHomeVO createFromParcel(Parcel source) {
            return new UserInfoHomeVO(source);
        }

        @Override
        public UserInfoHomeVO[] newArray(int size) {
            return new UserInfoHomeVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class with its content, and a null userInfo is
        // written as a null marker that readParcelable turns back into null. The five primitives
        // follow in the order the constructor reads them.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeInt(this.isAttentionUser);
        dest.writeDouble(this.distance);
        dest.writeInt(this.showStatus);
        dest.writeInt(this.starGrade);
        dest.writeLong(this.nobleExpireDay);
    }

    public UserInfoHomeVO() {
    }

    public UserInfoHomeVO(Parcel in) {
        // ApiUserInfo's class loader is used to find the class named in the Parcel. Reads below
        // must match the write order: int, double, int, int, long.
        this.userInfo = in.readParcelable(ApiUserInfo.class.getClassLoader());
        this.isAttentionUser = in.readInt();
        this.distance = in.readDouble();
        this.showStatus = in.readInt();
        this.starGrade = in.readInt();
        this.nobleExpireDay = in.readLong();
    }
}
