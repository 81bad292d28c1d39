/*
 * An AndroidViewModel keeping no fields; the single constructor passes the Application it gets to
 * AndroidViewModel.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 技能编辑-完善技能
 */
public class SkillCompleteViewModel extends AndroidViewModel {
    public SkillCompleteViewModel(@NonNull Application application) {
        super(application);
    }
}
