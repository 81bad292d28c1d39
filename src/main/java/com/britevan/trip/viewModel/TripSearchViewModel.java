/*
 * An AndroidViewModel with no state or methods of its own beyond passing the Application up.
 */
package com.britevan.trip.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TripSearchViewModel extends AndroidViewModel {



    public TripSearchViewModel(@NonNull Application application) {
        super(application);
    }

}
