/*
 * Parcelable holder of a thumbnail string, a list of LiveRoomTypeDTO items, and id, channel and
 * title fields. cloneObj copies one instance into another, making new list items through
 * LiveRoomTypeDTO.cloneObj. writeToParcel and the Parcel constructor move the same seven fields
 * across a Parcel, so both must keep one order.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buscommon.model.LiveRoomTypeDTO;

import java.util.ArrayList;
import java.util.List;

public class OpenAuthDataVO implements Parcelable {
    public String thumb;
    public List<LiveRoomTypeDTO> liveRoomTypeDTOS;
    public long voicethumbid;
    public String channelName;
    public String title;
    public long channelId;
    public long roomId;

    public static void cloneObj(OpenAuthDataVO from, OpenAuthDataVO to) {
        to.thumb = from.thumb;
        if (from.liveRoomTypeDTOS == null) {
            to.liveRoomTypeDTOS = null;
        } else {
            // A null source list stays null in the target. Otherwise the target gets a new
            // ArrayList of new LiveRoomTypeDTO objects, so neither the list nor its item objects
            // are shared with from.
            to.liveRoomTypeDTOS = new ArrayList<LiveRoomTypeDTO>();
            for (int i = 0; i < from.liveRoomTypeDTOS.size(); i++) {
                LiveRoomTypeDTO item = new LiveRoomTypeDTO();
                LiveRoomTypeDTO.cloneObj(from.liveRoomTypeDTOS.get(i), item);
                to.liveRoomTypeDTOS.add(item);
            }
        }
        to.voicethumbid = from.voicethumbid;
        to.channelName = from.channelName;
        to.title = from.title;
        to.channelId = from.channelId;
        to.roomId = from.roomId;
    }

    public static final Parcelable.Creator<OpenAuthDataVO> CREATOR = new Parcelable.Creator<OpenAuthDataVO>() {
        @Override
        public OpenAuthDataVO createFromParcel(Parcel source) {
            return new OpenAuthDataVO(source);
        }

        @Override
        public OpenAuthDataVO[] newArray(int size) {
            return new OpenAuthDataVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is thumb, list, voicethumbid, channelName, title, channelId, roomId, and the
        // Parcel constructor must read in exactly this order. A field added to one side only
        // shifts every later read.
        dest.writeString(this.thumb);
        dest.writeTypedList(this.liveRoomTypeDTOS);
        dest.writeLong(this.voicethumbid);
        dest.writeString(this.channelName);
        dest.writeString(this.title);
        dest.writeLong(this.channelId);
        dest.writeLong(this.roomId);
    }

    public OpenAuthDataVO() {
    }

    public OpenAuthDataVO(Parcel in) {
        this.thumb = in.readString();
        // In a freshly built object the field is always null here, so the typed list is always
        // read into a new ArrayList.
        if (this.liveRoomTypeDTOS == null) {
            this.liveRoomTypeDTOS = new ArrayList<LiveRoomTypeDTO>();
        }
        in.readTypedList(this.liveRoomTypeDTOS, LiveRoomTypeDTO.CREATOR);
        this.voicethumbid = in.readLong();
        this.channelName = in.readString();
        this.title = in.readString();
        this.channelId = in.readLong();
        this.roomId = in.readLong();
    }
}
