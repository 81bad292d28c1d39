/*
 * Holds no state: an AndroidViewModel whose constructor only forwards the Application it receives
 * to the superclass.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 轻聊下单
 */
public class SeekOrderBookViewModel extends AndroidViewModel {
    public SeekOrderBookViewModel(@NonNull Application application) {
        super(application);
    }
}
