/*
 * Sets up a data-bound activity: onCreate inflates the layout through data binding, finds or
 * creates the view model from the subclass's second generic argument, binds it to the layout's
 * viewModel variable, sizes an optional status bar view, then calls initData and
 * initViewObservable in that order.
 */
package com.britevan.base.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.example.base.BR;
import com.example.base.R;
import com.britevan.util.utils.DensityUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMVVMActivity<V extends ViewDataBinding, VM extends AndroidViewModel> extends BaseActivity {

    //DataBinding
    protected V binding;
    //ViewModel
    protected VM viewModel;
    //ViewModel的id
    private int viewModelId;

    /**
     * 初始化ViewDataBinding
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        //关联ViewModel
        viewModelId = BR.viewModel;
        // A subclass may assign viewModel before this runs; only when it is still null is one
        // created through reflection.
        if (null == viewModel) {
            Type superclass = getClass().getGenericSuperclass();
            Class<VM> modelClass = null;
            if (superclass instanceof ParameterizedType) {
                // Index 1 selects VM; only the immediate superclass is read, so a subclass must
                // name both type arguments directly.
                modelClass = (Class<VM>) ((ParameterizedType) superclass).getActualTypeArguments()[1];
            }
            viewModel = createViewModel(this, modelClass);
        }
        //绑定ViewModel到布局
        binding.setVariable(viewModelId, viewModel);
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // Scoped to the activity, so the provider returns the same instance for this activity
        // across configuration changes.
        return ViewModelProviders.of(activity).get(cls);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding(savedInstanceState);

        // Looked up only after initViewDataBinding has set the content view, and resized only when
        // its parent layout is a LinearLayout.
        View statusBarView = findViewById(R.id.viewStatusBar);
        //设置状态栏View的高度为状态栏高度
        if (statusBarView != null && statusBarView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
            layoutParams.height = DensityUtils.getStatusBarHeight();
            statusBarView.setLayoutParams(layoutParams);
        }

        initData();
        initViewObservable();
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        if (viewModel != null) {
            // Setting the variable again makes the binding re-evaluate its expressions against the
            // current view model.
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化View的监听
     */
    public void initViewObservable() {

    }

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }
}
