package com.britevan.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.example.base.BR;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A data-bound {@link BaseComponent}: the layout is bound into {@link #binding} and the view model
 * (the VM type argument, scoped to the host activity) is bound to the layout's viewModel variable,
 * before {@link #init()} runs.
 * <p>
 * Subclasses must extend this class directly with concrete type arguments, because the ViewModel
 * class is read from the generic superclass. The context must be a FragmentActivity.
 */
public abstract class BaseViewComponent<B extends ViewDataBinding, VM extends AndroidViewModel> extends BaseComponent {

    protected B binding;
    protected VM viewModel;

    public BaseViewComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * Runs from BaseComponent's constructor, so binding and viewModel are set before init().
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parentView) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), parentView, false);
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            // Index 1 is the VM argument.
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) superclass).getActualTypeArguments()[1];
            viewModel = ViewModelProviders.of((FragmentActivity) mContext).get(modelClass);
        }
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }
}
