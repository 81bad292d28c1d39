/*
 * Displays a place opened through route "/KlcMap/SeekMapAddressActivity", once, during onCreate.
 * The coordinates go into tvMapCenter through a format string, and the address text goes into
 * tvAddress.
 */
package com.britevan.map.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.renvivik.ydy.R;

/**
 * Shows where an order takes place (SeekOrderDetailsActivity's distance): the address and the map's
 * plain stand-in, which shows the order's point.
 */
@Route(path = "/KlcMap/SeekMapAddressActivity")
public class SeekMapAddressActivity extends BaseActivity {

    /**
     * Public so the injector in this package can write it directly. It is null when no "ADDRESS"
     * extra was given.
     */
    @Autowired(name = "ADDRESS")
    public String address;
    @Autowired(name = "latitude")
    public double latitude;
    @Autowired(name = "longitude")
    public double longitude;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_map_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.seekmap_address_title));
        TextView tvMapCenter = findViewById(R.id.tvMapCenter);
        // latitude and longitude are the two format arguments of seekmap_center, in that order.
        tvMapCenter.setText(getString(R.string.seekmap_center, latitude, longitude));
        TextView tvAddress = findViewById(R.id.tvAddress);
        // A null address shows as empty text.
        tvAddress.setText(address);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
