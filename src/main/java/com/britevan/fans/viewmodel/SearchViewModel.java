package com.britevan.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the search screen; its layouts bind no value from it.
 */
public class SearchViewModel extends AndroidViewModel {
    /**
     * Keep this single-parameter form; the default AndroidViewModel factory depends on it.
     */
    public SearchViewModel(@NonNull Application application) {
        super(application);
    }
}
