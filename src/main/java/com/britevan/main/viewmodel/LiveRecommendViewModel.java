package com.britevan.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The view model of the "not live" recommendations (LiveRecommendActivity); the screen keeps its
 * data itself.
 */
public class LiveRecommendViewModel extends AndroidViewModel {

    public LiveRecommendViewModel(@NonNull Application application) {
        super(application);
    }
}
