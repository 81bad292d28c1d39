package com.britevan.anchorcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The view model of the application to become an anchor (ApplyAnchorActivity); the screen keeps
 * its data itself.
 */
public class ApplyAnchorViewModel extends AndroidViewModel {

    public ApplyAnchorViewModel(@NonNull Application application) {
        super(application);
    }
}
