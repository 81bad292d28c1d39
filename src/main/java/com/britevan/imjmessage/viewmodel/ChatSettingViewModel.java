package com.britevan.imjmessage.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The chat settings screen's view model; the screen keeps its switches itself.
 */
public class ChatSettingViewModel extends AndroidViewModel {

    public ChatSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
