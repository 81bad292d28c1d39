/*
 * An AndroidViewModel with no state of its own; the constructor only passes the Application up to
 * AndroidViewModel.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class AnchorSkillListViewModel extends AndroidViewModel {
    public AnchorSkillListViewModel(@NonNull Application application) {
        super(application);
    }
}
