package com.britevan.util.permission.common;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class PermissionHelper
{
    protected ProcessFragment fragment;

    /**
     * Each helper adds a new ProcessFragment under the tag "ProcessFragment", even if the activity
     * already holds one with that tag.
     */
    public PermissionHelper(FragmentActivity activity) {
        fragment = new ProcessFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, "ProcessFragment");
        transaction.commitNow();
    }

    public void requestPermission(String[] permissions, Runnable processor) {
        fragment.requestPermission(permissions, processor);
    }

    public void startForResult(Intent intent, ResultCallback resultCallback) {
        fragment.startForResult(intent, resultCallback);
    }
}
