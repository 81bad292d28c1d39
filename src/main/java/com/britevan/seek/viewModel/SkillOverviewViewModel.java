/*
 * AndroidViewModel whose whole body is a constructor passing the Application to the superclass,
 * with no state kept.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 编辑-综览页面
 */
public class SkillOverviewViewModel extends AndroidViewModel {
    public SkillOverviewViewModel(@NonNull Application application) {
        super(application);
    }
}
