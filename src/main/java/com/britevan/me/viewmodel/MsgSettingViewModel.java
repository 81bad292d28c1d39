package com.britevan.me.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The message settings view model (the screen binds no data through it).
 */
public class MsgSettingViewModel extends AndroidViewModel {

    public MsgSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
