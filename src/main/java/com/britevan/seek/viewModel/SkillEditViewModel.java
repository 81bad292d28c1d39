/*
 * AndroidViewModel without fields or methods; its constructor hands the given Application directly
 * to the superclass.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 轻聊技能编辑
 */
public class SkillEditViewModel extends AndroidViewModel {
    public SkillEditViewModel(@NonNull Application application) {
        super(application);
    }
}
