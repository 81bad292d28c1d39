package com.britevan.map.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;
import com.renvivik.ydy.R;

import app.event.ConfigManager;

/**
 * Picks the place of an order (SeekOrderBookActivity, request 8001) or a post (TripPublishActivity,
 * request 1008). The map is a renderer and has a plain stand-in here: it shows the point the address
 * is placed at, which is the point the caller passed, else the user's last place (ConfigManager
 * latitude/longitude, with the app's default). The user names the place and types its city (the
 * caller's, else ConfigManager "city") and address; 确定 returns city, ADDRESS, store, latitude and
 * longitude with RESULT_OK.
 */
@Route(path = "/KlcMap/SeekMapActivity")
public class SeekMapActivity extends BaseActivity {

    @Autowired(name = "city")
    public String city;
    @Autowired(name = "latitude")
    public double latitude;
    @Autowired(name = "longitude")
    public double longitude;

    private EditText etStore;
    private EditText etCity;
    private EditText etAddress;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.seekmap_title));
        if (latitude == 0 && longitude == 0) {
            latitude = ConfigManager.getInstance().get("latitude", 30.471287f);
            longitude = ConfigManager.getInstance().get("longitude", 114.421730f);
        }
        if (TextUtils.isEmpty(city)) {
            city = ConfigManager.getInstance().get("city", "");
        }
        TextView tvMapCenter = findViewById(R.id.tvMapCenter);
        tvMapCenter.setText(getString(R.string.seekmap_center, latitude, longitude));
        etStore = findViewById(R.id.etStore);
        etCity = findViewById(R.id.etCity);
        etCity.setText(city);
        etAddress = findViewById(R.id.etAddress);

        TextView tvOther = findViewById(R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setText(getString(R.string.seekmap_confirm));
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                confirm();
            }
        });
    }

    private void confirm() {
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(getString(R.string.seekmap_address_empty));
            return;
        }
        String store = etStore.getText().toString().trim();
        Intent data = new Intent();
        data.putExtra("city", etCity.getText().toString().trim());
        data.putExtra("ADDRESS", address);
        data.putExtra("store", TextUtils.isEmpty(store) ? address : store);
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
