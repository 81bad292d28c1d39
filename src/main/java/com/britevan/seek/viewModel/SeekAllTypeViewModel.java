/*
 * AndroidViewModel holding no fields or methods; its single Application constructor just forwards
 * the argument to the superclass.
 */
package com.britevan.seek.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

//搜索-全部-分类页面
public class SeekAllTypeViewModel extends AndroidViewModel {
    public SeekAllTypeViewModel(@NonNull Application application) {
        super(application);
    }
}
