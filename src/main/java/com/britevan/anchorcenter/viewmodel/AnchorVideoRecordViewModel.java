package com.britevan.anchorcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The view model of the verification video's recorder (AnchorVideoRecordActivity); the screen keeps
 * its data itself.
 */
public class AnchorVideoRecordViewModel extends AndroidViewModel {

    public AnchorVideoRecordViewModel(@NonNull Application application) {
        super(application);
    }
}
