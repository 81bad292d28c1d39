/*
 * Carries one room kind, its id and name. It is copied with cloneObj, or flattened into a Parcel
 * and rebuilt through CREATOR.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A kind of live room an anchor may open (OpenAuthDataVO.liveRoomTypeDTOS): its id and name.
 */
public class LiveRoomTypeDTO implements Parcelable {
    public int id;
    public String name;

    /** Copies every field of from into to. */
    public static void cloneObj(LiveRoomTypeDTO from, LiveRoomTypeDTO to) {
        // No null check: a null from or to throws NullPointerException.
        to.id = from.id;
        to.name = from.name;
    }

    public LiveRoomTypeDTO() {
    }

    /**
     * Reads id, then name, the order writeToParcel writes them. Code outside the package and its
     * subclasses rebuilds instances through CREATOR.
     */
    protected LiveRoomTypeDTO(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when it rebuilds a room kind; newArray gives an array of
     * nulls.
     */
    public static final Creator<LiveRoomTypeDTO> CREATOR = new Creator<LiveRoomTypeDTO>() {
        @Override
        public LiveRoomTypeDTO createFromParcel(Parcel in) {
            return new LiveRoomTypeDTO(in);
        }

        @Override
        public LiveRoomTypeDTO[] newArray(int size) {
            return new LiveRoomTypeDTO[size];
        }
    };
}
