package com.britevan.buscommon.modeldo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A price the user may ask for their WeChat contact: its id, the price in coins and what it is
 * worth in yuan.
 */
public class StarPriceDO implements Parcelable {

    public long id;
    public double price;
    public double money;

    public StarPriceDO() {
    }

    protected StarPriceDO(Parcel in) {
        id = in.readLong();
        price = in.readDouble();
        money = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeDouble(price);
        dest.writeDouble(money);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StarPriceDO> CREATOR = new Creator<StarPriceDO>() {
        @Override
        public StarPriceDO createFromParcel(Parcel in) {
            return new StarPriceDO(in);
        }

        @Override
        public StarPriceDO[] newArray(int size) {
            return new StarPriceDO[size];
        }
    };
}
