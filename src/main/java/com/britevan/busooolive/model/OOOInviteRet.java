package com.britevan.busooolive.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A call invitation: the other user of the call (userId, userName, avatar), the user who pays
 * (feeUid), the invitation's id (sessionId) and the call type (liveType 0 voice, 1 video).
 */
public class OOOInviteRet implements Parcelable {

    public long userId;
    public String userName;
    public String avatar;
    public long feeUid;
    public long sessionId;
    public int liveType;

    public OOOInviteRet() {
    }

    protected OOOInviteRet(Parcel in) {
        userId = in.readLong();
        userName = in.readString();
        avatar = in.readString();
        feeUid = in.readLong();
        sessionId = in.readLong();
        liveType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeLong(feeUid);
        dest.writeLong(sessionId);
        dest.writeInt(liveType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OOOInviteRet> CREATOR = new Creator<OOOInviteRet>() {
        @Override
        public OOOInviteRet createFromParcel(Parcel in) {
            return new OOOInviteRet(in);
        }

        @Override
        public OOOInviteRet[] newArray(int size) {
            return new OOOInviteRet[size];
        }
    };
}
