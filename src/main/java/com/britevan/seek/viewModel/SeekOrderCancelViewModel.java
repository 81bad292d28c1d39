/*
 * AndroidViewModel without members of its own; the one constructor passes the given Application
 * straight to AndroidViewModel.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 订单取消
 */
public class SeekOrderCancelViewModel extends AndroidViewModel {
    public SeekOrderCancelViewModel(@NonNull Application application) {
        super(application);
    }
}
