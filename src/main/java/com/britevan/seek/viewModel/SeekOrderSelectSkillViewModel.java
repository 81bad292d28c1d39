/*
 * AndroidViewModel holding no data; its only constructor has the Application signature the default
 * factory needs and forwards it upward.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 轻聊下单-选择技能
 */
public class SeekOrderSelectSkillViewModel extends AndroidViewModel {
    public SeekOrderSelectSkillViewModel(@NonNull Application application) {
        super(application);
    }
}
