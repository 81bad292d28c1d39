/*
 * An AndroidViewModel that stores nothing itself; its constructor takes an Application and hands
 * it unchanged to the AndroidViewModel superclass.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 轻聊订单评价
 */
public class SeekOrderEvaluateViewModel extends AndroidViewModel {
    public SeekOrderEvaluateViewModel(@NonNull Application application) {
        super(application);
    }
}
