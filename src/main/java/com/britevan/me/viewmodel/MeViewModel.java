package com.britevan.me.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The me tab's view model (the tab binds no data through it).
 */
public class MeViewModel extends AndroidViewModel {

    public MeViewModel(@NonNull Application application) {
        super(application);
    }
}
