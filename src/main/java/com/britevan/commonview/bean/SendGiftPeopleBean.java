package com.britevan.commonview.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recipient offered in the gift dialog (SendGiftDialogFragment's "SendList" argument): the
 * user (taggerUserId, name, headImage), where the gift is given (type, shortVideoId, roomId,
 * showId, anchorId; -1 where it does not apply) and whether the dialog has them selected (1).
 */
public class SendGiftPeopleBean implements Parcelable {

    public long taggerUserId;
    public String name;
    public String headImage;
    public long shortVideoId;
    public int type;
    public long roomId;
    public String showId;
    public long anchorId;
    /** 1 while the recipient is selected in the dialog. */
    public int selected;

    public SendGiftPeopleBean() {
    }

    protected SendGiftPeopleBean(Parcel in) {
        taggerUserId = in.readLong();
        name = in.readString();
        headImage = in.readString();
        shortVideoId = in.readLong();
        type = in.readInt();
        roomId = in.readLong();
        showId = in.readString();
        anchorId = in.readLong();
        selected = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(taggerUserId);
        dest.writeString(name);
        dest.writeString(headImage);
        dest.writeLong(shortVideoId);
        dest.writeInt(type);
        dest.writeLong(roomId);
        dest.writeString(showId);
        dest.writeLong(anchorId);
        dest.writeInt(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SendGiftPeopleBean> CREATOR = new Creator<SendGiftPeopleBean>() {
        @Override
        public SendGiftPeopleBean createFromParcel(Parcel in) {
            return new SendGiftPeopleBean(in);
        }

        @Override
        public SendGiftPeopleBean[] newArray(int size) {
            return new SendGiftPeopleBean[size];
        }
    };
}
