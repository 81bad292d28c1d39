package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buscommon.model.ApiUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to joining a live or voice room, handed on to the room screen as "ApiJoinRoom":
 * the room, its anchor, the stream to pull, the caller's role in it (1 user, 2 admin, 3 owner)
 * and the users already in it ("userList").
 */
public class AppJoinRoomVO implements Parcelable {

    public long roomId;
    public long anchorId;
    public String pull;
    public int role;
    public int liveType;
    public String title;
    public String anchorAvatar;
    public String anchorName;
    public ApiUsersVoiceAssistan presenterAssistant;
    public List<ApiUserInfo> userList = new ArrayList<>();

    public AppJoinRoomVO() {
    }

    protected AppJoinRoomVO(Parcel in) {
        roomId = in.readLong();
        anchorId = in.readLong();
        pull = in.readString();
        role = in.readInt();
        liveType = in.readInt();
        title = in.readString();
        anchorAvatar = in.readString();
        anchorName = in.readString();
        presenterAssistant = in.readParcelable(ApiUsersVoiceAssistan.class.getClassLoader());
        userList = in.createTypedArrayList(ApiUserInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(roomId);
        dest.writeLong(anchorId);
        dest.writeString(pull);
        dest.writeInt(role);
        dest.writeInt(liveType);
        dest.writeString(title);
        dest.writeString(anchorAvatar);
        dest.writeString(anchorName);
        dest.writeParcelable(presenterAssistant, flags);
        dest.writeTypedList(userList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppJoinRoomVO> CREATOR = new Creator<AppJoinRoomVO>() {
        @Override
        public AppJoinRoomVO createFromParcel(Parcel in) {
            return new AppJoinRoomVO(in);
        }

        @Override
        public AppJoinRoomVO[] newArray(int size) {
            return new AppJoinRoomVO[size];
        }
    };
}
