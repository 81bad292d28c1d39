/*
 * Plain AndroidViewModel whose only code is a constructor handing the Application to
 * AndroidViewModel, keeping no state.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 轻聊认证
 */
public class SeekAuthViewModel extends AndroidViewModel {
    public SeekAuthViewModel(@NonNull Application application) {
        super(application);
    }
}
