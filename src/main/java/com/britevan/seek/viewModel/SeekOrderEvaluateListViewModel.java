/*
 * AndroidViewModel with no fields or methods; the single Application constructor lets the default
 * factory create it, passing the Application upward.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 评论列表
 */
public class SeekOrderEvaluateListViewModel extends AndroidViewModel {
    public SeekOrderEvaluateListViewModel(@NonNull Application application) {
        super(application);
    }
}
