/*
 * An AndroidViewModel without state or logic; its constructor hands the Application straight to
 * the superclass.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 技能编辑-时间排班
 */
public class SkillTimeViewModel extends AndroidViewModel {
    public SkillTimeViewModel(@NonNull Application application) {
        super(application);
    }
}
