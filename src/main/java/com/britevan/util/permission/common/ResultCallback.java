package com.britevan.util.permission.common;

import android.content.Intent;

/**
 * The result of an activity started for a result: RESULT_OK with its data, or anything else.
 */
public interface ResultCallback {
    void onSuccess(Intent data);

    void onFailure();
}
