/*
 * AndroidViewModel without state or behaviour; the constructor simply forwards the Application
 * argument to its superclass.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 轻聊订单列表
 */
public class SeekOrderListViewModel extends AndroidViewModel {
    public SeekOrderListViewModel(@NonNull Application application) {
        super(application);
    }
}
