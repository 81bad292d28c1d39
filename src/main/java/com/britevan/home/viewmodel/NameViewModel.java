package com.britevan.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The view model of the one-field editor (NameActivity); the screen keeps its data itself.
 */
public class NameViewModel extends AndroidViewModel {

    public NameViewModel(@NonNull Application application) {
        super(application);
    }
}
