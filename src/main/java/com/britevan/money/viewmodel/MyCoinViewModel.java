/*
 * Holds no state or logic of its own; it only hands the Application to AndroidViewModel.
 */
package com.britevan.money.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

//我的金币
public class MyCoinViewModel extends AndroidViewModel {
    public MyCoinViewModel(@NonNull Application application) {
        super(application);
    }
}
