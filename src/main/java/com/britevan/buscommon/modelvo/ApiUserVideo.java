/*
 * Holds one post together with its author's profile, the viewer's own flags on it (isLike,
 * isCollect, isAtt) and its counts (likes, collectNum, comments). It moves between screens as a
 * Parcelable through CREATOR, writeToParcel and the Parcel constructor, which each handle all 31
 * fields. Being Serializable too, it can also go through Java serialization, which needs no code
 * here. A field added to the class must go into both parcel lists, or it is lost on the trip.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One post (动态) of the trip and trend lists. type: 0 text, 1 video (href, thumb), otherwise
 * pictures (images, comma-separated). Handed between screens as a Parcelable; writeToParcel and
 * the Parcel constructor list the fields in the same order.
 */
public class ApiUserVideo implements Parcelable, Serializable {
    /**
     * id is an int and uid a long. The parcel code writes and reads each with its own type, so
     * changing a field's type means changing both lists.
     */
    public int id;
    public long uid;
    public int type;
    public String title;
    public String content;
    public String images;
    public String thumb;
    public String href;
    public String videoTime;
    public String avatar;
    public String userName;
    public String nobleAvatarFrame;
    public String wealthGradeImg;
    public String nobleGradeImg;
    public int sex;
    public int age;
    public int role;
    public int likes;
    public int isLike;
    public int isCollect;
    public int collectNum;
    public int comments;
    public int isAtt;
    public long topicId;
    public String topicName;
    public String city;
    public String address;
    public int hidePublishingAddress;
    /**
     * addtime goes through the parcel as a long beside addtimeStr, a text of its own; neither is
     * made from the other here.
     */
    public long addtime;
    public String addtimeStr;
    public String distance;

    /**
     * Leaves all fields at Java defaults, 0 for numbers and null for every string.
     */
    public ApiUserVideo() {
    }

    /**
     * readString gives back null where writeString wrote null, so missing pictures, video links or
     * addresses stay null.
     */
    protected ApiUserVideo(Parcel in) {
        id = in.readInt();
        uid = in.readLong();
        type = in.readInt();
        title = in.readString();
        content = in.readString();
        images = in.readString();
        thumb = in.readString();
        href = in.readString();
        videoTime = in.readString();
        avatar = in.readString();
        userName = in.readString();
        nobleAvatarFrame = in.readString();
        wealthGradeImg = in.readString();
        nobleGradeImg = in.readString();
        sex = in.readInt();
        age = in.readInt();
        role = in.readInt();
        likes = in.readInt();
        isLike = in.readInt();
        isCollect = in.readInt();
        collectNum = in.readInt();
        comments = in.readInt();
        isAtt = in.readInt();
        topicId = in.readLong();
        topicName = in.readString();
        city = in.readString();
        address = in.readString();
        hidePublishingAddress = in.readInt();
        addtime = in.readLong();
        addtimeStr = in.readString();
        distance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(uid);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(images);
        dest.writeString(thumb);
        dest.writeString(href);
        dest.writeString(videoTime);
        dest.writeString(avatar);
        dest.writeString(userName);
        dest.writeString(nobleAvatarFrame);
        dest.writeString(wealthGradeImg);
        dest.writeString(nobleGradeImg);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeInt(role);
        dest.writeInt(likes);
        dest.writeInt(isLike);
        dest.writeInt(isCollect);
        dest.writeInt(collectNum);
        dest.writeInt(comments);
        dest.writeInt(isAtt);
        dest.writeLong(topicId);
        dest.writeString(topicName);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeInt(hidePublishingAddress);
        dest.writeLong(addtime);
        dest.writeString(addtimeStr);
        dest.writeString(distance);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    /**
     * Android looks this field up by name when it rebuilds a post; newArray gives an array of
     * nulls.
     */
    public static final Creator<ApiUserVideo> CREATOR = new Creator<ApiUserVideo>() {
        @Override
        public ApiUserVideo createFromParcel(Parcel in) {
            return new ApiUserVideo(in);
        }

        @Override
        public ApiUserVideo[] newArray(int size) {
            return new ApiUserVideo[size];
        }
    };
}
