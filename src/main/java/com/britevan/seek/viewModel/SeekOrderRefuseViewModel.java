/*
 * An AndroidViewModel with no members beyond a constructor that passes the Application to
 * AndroidViewModel.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

//拒绝订单
public class SeekOrderRefuseViewModel extends AndroidViewModel {
    public SeekOrderRefuseViewModel(@NonNull Application application) {
        super(application);
    }
}
