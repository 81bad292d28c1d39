package com.britevan.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the follow, fans and visitor screens; its layouts bind no value from it.
 */
public class FansViewModel extends AndroidViewModel {
    /**
     * Keep this single-parameter form; the default AndroidViewModel factory depends on it.
     */
    public FansViewModel(@NonNull Application application) {
        super(application);
    }
}
