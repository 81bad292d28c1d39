package com.britevan.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.example.base.BR;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Data-bound fragment: the layout of {@link #initContentView} is bound into {@link #binding}, the
 * view model (the VM type argument of the subclass) is bound to the layout's viewModel variable,
 * and {@link #initData()} runs once, after the view is created. A later onCreateView (after the
 * fragment was detached) hands back the same view.
 * <p>
 * Subclasses must extend this class directly with concrete type arguments, because the ViewModel
 * class is read from the generic superclass.
 */
public abstract class BaseMVVMFragment<B extends ViewDataBinding, VM extends AndroidViewModel> extends Fragment {

    protected B binding;
    protected VM viewModel;
    /**
     * The context given to the constructor, or else the host activity.
     */
    protected Context mContext;

    private boolean mInitDataPending;

    public BaseMVVMFragment() {
    }

    /**
     * For tab hosts: the context is kept as {@link #mContext}; the fragment's view goes into the
     * container that the FragmentManager gives onCreateView.
     */
    public BaseMVVMFragment(Context context, ViewGroup parent) {
        mContext = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
            Type superclass = getClass().getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                // Index 1 is the VM argument.
                Class<VM> modelClass = (Class<VM>) ((ParameterizedType) superclass).getActualTypeArguments()[1];
                viewModel = ViewModelProviders.of(this).get(modelClass);
            }
            binding.setVariable(BR.viewModel, viewModel);
            mInitDataPending = true;
        } else if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mInitDataPending) {
            mInitDataPending = false;
            initData();
        }
    }

    /**
     * The layout id to bind.
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData();
}
