/*
 * An AndroidViewModel with no state or methods of its own beyond the Application it keeps.
 */
package com.britevan.trend.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TrendReportViewModel extends AndroidViewModel {

    /**
     * Taking only the Application lets ViewModelProvider's AndroidViewModelFactory construct it.
     */
    public TrendReportViewModel(@NonNull Application application) {
        super(application);
    }
}
