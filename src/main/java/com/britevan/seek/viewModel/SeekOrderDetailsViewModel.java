/*
 * An AndroidViewModel carrying no data; its only constructor takes the Application, as the default
 * AndroidViewModelFactory expects, and forwards it.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 轻聊订单详情
 */
public class SeekOrderDetailsViewModel extends AndroidViewModel {
    public SeekOrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
