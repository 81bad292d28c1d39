/*
 * AndroidViewModel holding no data; the single constructor passes the supplied Application to
 * AndroidViewModel and nothing else.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 技能编辑-技能选择
 */
public class SkillSelectViewModel extends AndroidViewModel {
    public SkillSelectViewModel(@NonNull Application application) {
        super(application);
    }
}
