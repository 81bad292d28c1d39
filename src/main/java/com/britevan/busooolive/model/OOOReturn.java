/*
 * Makes an accepted call Parcelable. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. The nested OTMAssisRet list is written
 * with writeTypedList and rebuilt through OTMAssisRet's own CREATOR. Parcel values are positional,
 * so each class must change its write and read sequences together.
 */
package com.britevan.busooolive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An accepted call: its room (roomId, showid), the user called (hostId), both users of the call
 * (otmAssisRetList) and the free-call notice (freeCallMsg, empty when the call is paid).
 */
public class OOOReturn implements Parcelable {

    public long hostId;
    public long roomId;
    public String showid;
    public String freeCallMsg;
    /**
     * Starts empty rather than null for objects built with the no-arg constructor.
     */
    public List<OTMAssisRet> otmAssisRetList = new ArrayList<>();

    /** One user of the call: its role in the room (userToRoomRole 1 the user called, 0 the caller). */
    public static class OTMAssisRet implements Parcelable {
        public int userToRoomRole;
        public long userId;
        public String userName;
        public String userAvatar;

        public OTMAssisRet() {
        }

        protected OTMAssisRet(Parcel in) {
            // The read order must match writeToParcel: an int, a long, then the two strings.
            userToRoomRole = in.readInt();
            userId = in.readLong();
            userName = in.readString();
            userAvatar = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(userToRoomRole);
            dest.writeLong(userId);
            dest.writeString(userName);
            dest.writeString(userAvatar);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createTypedArrayList and Android's unparceling use this static CREATOR to rebuild each
         * OTMAssisRet.
         */
        public static final Creator<OTMAssisRet> CREATOR = new Creator<OTMAssisRet>() {
            @Override
            public OTMAssisRet createFromParcel(Parcel in) {
                return new OTMAssisRet(in);
            }

            @Override
            public OTMAssisRet[] newArray(int size) {
                return new OTMAssisRet[size];
            }
        };
    }

    public OOOReturn() {
    }

    protected OOOReturn(Parcel in) {
        hostId = in.readLong();
        roomId = in.readLong();
        showid = in.readString();
        freeCallMsg = in.readString();
        // Uses OTMAssisRet.CREATOR to rebuild each entry that writeTypedList wrote in
        // writeToParcel.
        otmAssisRetList = in.createTypedArrayList(OTMAssisRet.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(hostId);
        dest.writeLong(roomId);
        dest.writeString(showid);
        dest.writeString(freeCallMsg);
        // The list is written last, so the constructor must read it last.
        dest.writeTypedList(otmAssisRetList);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    public static final Creator<OOOReturn> CREATOR = new Creator<OOOReturn>() {
        @Override
        public OOOReturn createFromParcel(Parcel in) {
            return new OOOReturn(in);
        }

        @Override
        public OOOReturn[] newArray(int size) {
            return new OOOReturn[size];
        }
    };
}
