/*
 * An AndroidViewModel that adds no fields or methods; its constructor only hands the Application
 * to its superclass.
 */
package com.britevan.trip.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TripPlayPictureViewModel extends AndroidViewModel {

    public TripPlayPictureViewModel(@NonNull Application application) {
        super(application);
    }
}
