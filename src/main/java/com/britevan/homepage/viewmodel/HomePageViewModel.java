package com.britevan.homepage.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The view model of the home page (HomePageActivity); the page keeps its data itself.
 */
public class HomePageViewModel extends AndroidViewModel {

    public HomePageViewModel(@NonNull Application application) {
        super(application);
    }
}
