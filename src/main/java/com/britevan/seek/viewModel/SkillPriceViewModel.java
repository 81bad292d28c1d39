/*
 * An AndroidViewModel with no members of its own; its constructor only forwards the Application
 * upward.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 技能编辑-价格获取
 */
public class SkillPriceViewModel extends AndroidViewModel {
    public SkillPriceViewModel(@NonNull Application application) {
        super(application);
    }
}
