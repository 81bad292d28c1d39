package com.britevan.livecommon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The view model of the room's contribution ranking; the fragment holds the list itself.
 */
public class UserContributionViewModel extends AndroidViewModel {
    /**
     * Application-only constructor, as the default ViewModel factory expects.
     */
    public UserContributionViewModel(@NonNull Application application) {
        super(application);
    }
}
