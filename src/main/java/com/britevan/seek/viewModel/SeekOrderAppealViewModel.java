/*
 * AndroidViewModel with no fields or logic; the constructor does nothing beyond passing the
 * Application to its superclass.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 订单申诉
 */
public class SeekOrderAppealViewModel extends AndroidViewModel {
    public SeekOrderAppealViewModel(@NonNull Application application) {
        super(application);
    }
}
