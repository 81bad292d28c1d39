package com.britevan.buslivebas.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An ad of a room: its picture and title, and where a tap goes (adsUrl; adsJumpType 1 opens the
 * link, any other type is handed to the room).
 */
public class LiveRoomAds implements Parcelable {

    public String adsImg;
    public String adsTitle;
    public String adsUrl;
    public int adsJumpType;

    public LiveRoomAds() {
    }

    protected LiveRoomAds(Parcel in) {
        adsImg = in.readString();
        adsTitle = in.readString();
        adsUrl = in.readString();
        adsJumpType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adsImg);
        dest.writeString(adsTitle);
        dest.writeString(adsUrl);
        dest.writeInt(adsJumpType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveRoomAds> CREATOR = new Creator<LiveRoomAds>() {
        @Override
        public LiveRoomAds createFromParcel(Parcel in) {
            return new LiveRoomAds(in);
        }

        @Override
        public LiveRoomAds[] newArray(int size) {
            return new LiveRoomAds[size];
        }
    };
}
