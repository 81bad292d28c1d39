/*
 * An AndroidViewModel holding nothing itself; the only constructor forwards its Application
 * argument to AndroidViewModel.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 轻聊标签
 */
public class SkillLabelViewModel extends AndroidViewModel {
    public SkillLabelViewModel(@NonNull Application application) {
        super(application);
    }
}
