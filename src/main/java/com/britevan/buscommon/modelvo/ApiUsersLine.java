package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user offered for a one-to-one call: the name, role and per-minute prices that the call
 * choice (MediaDialog) shows.
 */
public class ApiUsersLine implements Parcelable {
    public String userName;
    public int role;
    public double voiceCoin;
    public double videoCoin;
    /** A row of the people nearby (NearbyAdapter, RobChatAdapter); not parcelled. */
    public long uid;
    public String avatar;
    /** Pictures, comma separated. */
    public String thumb;
    public int sex;
    public int age;
    public double distance;
    public String city;
    public String address;
    public String userGradeImg;
    public String nobleGradeImg;
    public int isSayCoin;
    public double coin;

    public ApiUsersLine() {
    }

    protected ApiUsersLine(Parcel in) {
        userName = in.readString();
        role = in.readInt();
        voiceCoin = in.readDouble();
        videoCoin = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeInt(role);
        dest.writeDouble(voiceCoin);
        dest.writeDouble(videoCoin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApiUsersLine> CREATOR = new Creator<ApiUsersLine>() {
        @Override
        public ApiUsersLine createFromParcel(Parcel in) {
            return new ApiUsersLine(in);
        }

        @Override
        public ApiUsersLine[] newArray(int size) {
            return new ApiUsersLine[size];
        }
    };
}
