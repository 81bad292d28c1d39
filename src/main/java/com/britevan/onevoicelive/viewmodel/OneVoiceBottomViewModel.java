/*
 * Carries the call data for the bottom bar in one observable field, roomInfo. It is null until set
 * and notifies its observers when set to a different object.
 */
package com.britevan.onevoicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.busooolive.model.OOOReturn;

/**
 * The call whose bottom bar shows.
 */
public class OneVoiceBottomViewModel extends AndroidViewModel {

    public final ObservableField<OOOReturn> roomInfo = new ObservableField<>();

    public OneVoiceBottomViewModel(@NonNull Application application) {
        super(application);
    }
}
