/*
 * Holds the call data for the information bar in one observable field. oooReturn starts empty, so
 * get() returns null, and setting it to a different object notifies observers of that field.
 */
package com.britevan.one2onelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.busooolive.model.OOOReturn;

/**
 * The call shown in the information bar.
 */
public class One2OneInformationViewModel extends AndroidViewModel {

    public final ObservableField<OOOReturn> oooReturn = new ObservableField<>();

    public One2OneInformationViewModel(@NonNull Application application) {
        super(application);
    }
}
