package com.britevan.util.permission.common;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class PermissionHelper
{
    protected ProcessFragment fragment;

    /**
     * Each helper adds a new ProcessFragment under the tag "ProcessFragment", even if the activity
     * already holds one with that tag. The fragment is added with the activity's next pending
     * transactions, so a helper may be made while a fragment is being created (the tabs make theirs
     * in initData); it is used on a later tap, or once the activity has started.
     */
    public PermissionHelper(FragmentActivity activity) {
        fragment = new ProcessFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, "ProcessFragment");
        transaction.commitAllowingStateLoss();
    }

    public void requestPermission(String[] permissions, Runnable processor) {
        fragment.requestPermission(permissions, processor);
    }

    public void startForResult(Intent intent, ResultCallback resultCallback) {
        fragment.startForResult(intent, resultCallback);
    }
}
