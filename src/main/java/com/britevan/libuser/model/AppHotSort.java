/*
 * Carries a short-video category across Android Parcels: writeToParcel writes id then name, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A category (tag) of short videos: its id and name.
 */
public class AppHotSort implements Parcelable {
    public long id;
    public String name;

    public AppHotSort() {
    }

    /**
     * Must read in writeToParcel's order; a field added to one side must be added at the same
     * place in the other, or later values shift.
     */
    protected AppHotSort(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppHotSort> CREATOR = new Creator<AppHotSort>() {
        @Override
        public AppHotSort createFromParcel(Parcel in) {
            return new AppHotSort(in);
        }

        @Override
        public AppHotSort[] newArray(int size) {
            return new AppHotSort[size];
        }
    };
}
