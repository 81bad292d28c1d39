/*
 * Parcelable value with no fields: writing it to a Parcel stores nothing and CREATOR rebuilds an
 * empty instance from it, so an object survives parceling with no data to carry.
 */
package com.britevan.buschatroom.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 家族置顶消息: the family room's top message, carried by AppFamilyChatroomInfoVO. The tree reads none
 * of its fields.
 */
public class AppChatFamilyMsgTopVO implements Parcelable {

    public AppChatFamilyMsgTopVO() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing; the two must change together so
     * that reads line up with writes.
     */
    public AppChatFamilyMsgTopVO(Parcel in) {
    }

    /**
     * 类对象复制
     */
    public static void cloneObj(AppChatFamilyMsgTopVO SRC, AppChatFamilyMsgTopVO DEST) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<AppChatFamilyMsgTopVO> CREATOR = new Creator<AppChatFamilyMsgTopVO>() {
        @Override
        public AppChatFamilyMsgTopVO createFromParcel(Parcel in) {
            return new AppChatFamilyMsgTopVO(in);
        }

        @Override
        public AppChatFamilyMsgTopVO[] newArray(int size) {
            return new AppChatFamilyMsgTopVO[size];
        }
    };
}
