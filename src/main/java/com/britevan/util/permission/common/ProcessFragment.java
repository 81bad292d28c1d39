/*
 * Headless fragment that runs permission requests and activity-for-result launches for a caller
 * and routes each outcome back to a stored action or callback. requestPermission runs the action
 * at once when every permission is already granted. Otherwise it parks the action in pendingAction
 * and asks the system, and onRequestPermissionsResult runs it only if every result is granted,
 * then clears it. startForResult stores one ResultCallback, and onActivityResult picks onSuccess
 * or onFailure from the result code. Both paths use request code 0 and hold a single slot, so a
 * second call before the answer replaces the first.
 */
package com.britevan.util.permission.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.britevan.util.R;
import com.britevan.util.utils.ToastUtils;

public class ProcessFragment extends Fragment
{
    /**
     * Set from getActivity() in onCreate and null before that, so hasPermissions needs the
     * fragment to have been created.
     */
    private Context context;
    /**
     * Action waiting for the system's permission answer.
     */
    private Runnable pendingAction;
    /**
     * Not cleared after dispatch; it stays until the next startForResult replaces it.
     */
    private ResultCallback resultCallback;

    /**
     * Returns true for an empty array, because the loop has nothing to reject.
     */
    private boolean hasPermissions(String[] permissions)
    {
        for (String str : permissions) {
            if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any result delivered to this fragment goes to the stored
        // callback; RESULT_OK passes the returned intent to onSuccess, and every other code,
        // RESULT_CANCELED included, calls onFailure.
        if (resultCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                resultCallback.onSuccess(data);
            } else {
                resultCallback.onFailure();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (checkGrantResults(permissions, grantResults)) {
            if (pendingAction != null) {
                pendingAction.run();
            }
        }
        // Cleared on denial as well as on grant, so a denied action is never run by a later
        // answer.
        pendingAction = null;
    }

    /**
     * Stops at the first denied entry, so only that permission's message is shown. An empty
     * grantResults array returns false.
     */
    private boolean checkGrantResults(String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                showDeniedToast(permissions[i]);
                return false;
            }
        }
        return true;
    }

    private void showDeniedToast(String str) {
        // Maps the permission name to an index, then the index to a message: both storage
        // permissions share one message, and any unlisted permission gets -1 and shows nothing.
        int index;

        switch (str) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                index = 0;
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                index = 1;
                break;
            case Manifest.permission.CAMERA:
                index = 2;
                break;
            case Manifest.permission.RECORD_AUDIO:
                index = 3;
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                index = 4;
                break;
            case Manifest.permission.READ_PHONE_STATE:
                index = 5;
                break;
            default:
                index = -1;
        }

        switch (index) {
            case 0://STORAGE
            case 1:
                ToastUtils.show(R.string.permission_storage_refused);
                break;
            case 2://CAMERA
                ToastUtils.show(R.string.permission_camera_refused);
                break;
            case 3://RECORD_AUDIO
                ToastUtils.show(R.string.permission_record_audio_refused);
                break;
            case 4://LOCATION
                ToastUtils.show(R.string.permission_location_refused);
                break;
            case 5:
                ToastUtils.show(R.string.permission_read_phone_state_refused);
                break;
        }
    }

    public void requestPermission(String[] permissions, Runnable processor) {
        // A null processor makes the whole call do nothing, not even a permission prompt.
        if (processor != null) {
            if (hasPermissions(permissions)) {
                processor.run();
            } else {
                pendingAction = processor;
                // Request code 0; onRequestPermissionsResult does not look at the code.
                requestPermissions(permissions, 0);
            }
        }
    }

    public void startForResult(Intent intent, ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        // Fragment's own startActivityForResult, so the result comes back to this fragment's
        // onActivityResult rather than only to the activity.
        super.startActivityForResult(intent, 0);
    }

}
