package com.britevan.ranking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the rank screen and its pages; their layouts bind no value from it.
 */
public class RankViewModel extends AndroidViewModel {
    /**
     * Keep this single-parameter form; the default AndroidViewModel factory depends on it.
     */
    public RankViewModel(@NonNull Application application) {
        super(application);
    }
}
