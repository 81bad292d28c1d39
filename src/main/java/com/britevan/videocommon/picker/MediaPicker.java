package com.britevan.videocommon.picker;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.permission.common.ResultCallback;
import com.britevan.util.utils.ToastUtils;
import com.britevan.videocommon.callback.ImagePickCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a picture with the system camera (MediaStore.ACTION_IMAGE_CAPTURE) or picks pictures from
 * the system gallery (ACTION_PICK, or ACTION_GET_CONTENT for several), and hands them to the
 * ImagePickCallback as files in the app's cache (cache/picker), which the app may upload. The
 * results come back through a PermissionHelper's ProcessFragment, so the screen forwards nothing.
 * A cancelled camera or gallery hands back nothing.
 */
public class MediaPicker {

    private static final String TAG = "MediaPicker";
    /** The FileProvider (see the manifest) through which the camera writes into cache/picker. */
    private static final String AUTHORITY_SUFFIX = ".picker.fileprovider";
    private static final String DIR = "picker";

    private final FragmentActivity activity;
    private final PermissionHelper helper;
    private ImagePickCallback callback;

    public MediaPicker(FragmentActivity activity) {
        this.activity = activity;
        this.helper = new PermissionHelper(activity);
    }

    public void setImagePickCallback(ImagePickCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes one picture with the camera. The flag is what the callers pass (always false); no code
     * of the app shows another meaning for it, so the picker has this one behaviour.
     */
    public void openCamera(boolean flag) {
        final File file;
        try {
            file = newFile(".jpg");
        } catch (IOException e) {
            Log.i(TAG, "no room for the picture: " + e);
            return;
        }
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + AUTHORITY_SUFFIX, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (callback != null) {
            callback.beforeCamera();
        }
        start(intent, new ResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                List<File> files = new ArrayList<>();
                if (file.length() > 0) {
                    files.add(file);
                }
                deliver(files);
            }

            @Override
            public void onFailure() {
                file.delete();
            }
        });
    }

    /** Picks one picture from the gallery; the flag as in {@link #openCamera(boolean)}. */
    public void openAlbum(boolean flag) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        pick(intent, 1);
    }

    /** Picks up to max pictures from the gallery. */
    public void openAlbum(int max) {
        if (max <= 1) {
            openAlbum(false);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        pick(intent, max);
    }

    private void pick(Intent intent, final int max) {
        start(intent, new ResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                List<Uri> uris = new ArrayList<>();
                if (data != null) {
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount(); i++) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                }
                List<File> files = new ArrayList<>();
                for (Uri uri : uris) {
                    if (files.size() >= max) {
                        break;
                    }
                    File file = copy(uri);
                    if (file != null) {
                        files.add(file);
                    }
                }
                deliver(files);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void start(Intent intent, ResultCallback resultCallback) {
        try {
            helper.startForResult(intent, resultCallback);
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.show("无法打开相机或相册");
        }
    }

    private void deliver(List<File> files) {
        if (callback != null && !files.isEmpty()) {
            callback.onSuccess(files);
        }
    }

    /** A copy of the picked content in cache/picker; null when it cannot be read. */
    private File copy(Uri uri) {
        if (uri == null) {
            return null;
        }
        ContentResolver resolver = activity.getContentResolver();
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            File file = newFile(extensionOf(resolver, uri));
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException | SecurityException e) {
            Log.i(TAG, "cannot read " + uri + ": " + e);
            return null;
        }
    }

    /** ".png", ".jpg"...: from the content's type, else from its name; ".jpg" when neither says. */
    private static String extensionOf(ContentResolver resolver, Uri uri) {
        String type = resolver.getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (TextUtils.isEmpty(extension)) {
            String path = uri.getLastPathSegment();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            extension = dot < 0 ? null : path.substring(dot + 1);
        }
        return "." + (TextUtils.isEmpty(extension) ? "jpg" : extension.toLowerCase());
    }

    private File newFile(String extension) throws IOException {
        File dir = new File(activity.getCacheDir(), DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", extension, dir);
    }
}
