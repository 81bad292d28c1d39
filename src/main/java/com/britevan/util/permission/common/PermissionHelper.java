package com.britevan.util.permission.common;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class PermissionHelper
{
    protected ProcessFragment fragment;

    /**
     * Each helper adds a new ProcessFragment under the tag "ProcessFragment", even if the activity
     * already holds one with that tag. It is added at once, unless the helper is made while the
     * activity's fragments are being changed (the tabs make theirs in initData, while the main
     * screen adds them): then it is added right after, before any tap can use it.
     */
    public PermissionHelper(FragmentActivity activity) {
        fragment = new ProcessFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, "ProcessFragment");
        transaction.commitAllowingStateLoss();
        try {
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (IllegalStateException alreadyExecuting) {
            // the fragment manager runs the transaction once it has finished the current one
        }
    }

    public void requestPermission(String[] permissions, Runnable processor) {
        fragment.requestPermission(permissions, processor);
    }

    public void startForResult(Intent intent, ResultCallback resultCallback) {
        fragment.startForResult(intent, resultCallback);
    }
}
