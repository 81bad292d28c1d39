/*
 * AndroidViewModel with no fields or methods; the one constructor forwards the Application it
 * receives to AndroidViewModel.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 轻聊文字介绍
 */
public class SkillWordViewModel extends AndroidViewModel {
    public SkillWordViewModel(@NonNull Application application) {
        super(application);
    }
}
