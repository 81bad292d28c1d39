/*
 * Carries a voice room's assistant state across an Android Parcel. writeToParcel stores status and
 * then presenterUserId, and CREATOR rebuilds an object through the protected constructor.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The presenter's assistant of a voice room: status 1 when the presenter's seat is taken, by
 * presenterUserId.
 */
public class ApiUsersVoiceAssistan implements Parcelable {

    public int status;
    public long presenterUserId;

    public ApiUsersVoiceAssistan() {
    }

    /**
     * Reads must keep the write order, int then long; swapping them would misread both fields.
     */
    protected ApiUsersVoiceAssistan(Parcel in) {
        status = in.readInt();
        presenterUserId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeLong(presenterUserId);
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    public static final Creator<ApiUsersVoiceAssistan> CREATOR = new Creator<ApiUsersVoiceAssistan>() {
        @Override
        public ApiUsersVoiceAssistan createFromParcel(Parcel in) {
            return new ApiUsersVoiceAssistan(in);
        }

        @Override
        public ApiUsersVoiceAssistan[] newArray(int size) {
            return new ApiUsersVoiceAssistan[size];
        }
    };
}
