/*
 * Keeps one invitation for the incoming call card in an observable field. get() returns null until
 * the first set, and setting a different object replaces the value and notifies the field's
 * observers.
 */
package com.britevan.one2onelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.busooolive.model.OOOInviteRet;

/**
 * The invitation shown last on the incoming call card.
 */
public class One2OneLaunchViewModel extends AndroidViewModel {

    public final ObservableField<OOOInviteRet> inviteRet = new ObservableField<>();

    public One2OneLaunchViewModel(@NonNull Application application) {
        super(application);
    }
}
