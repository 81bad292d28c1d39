package com.britevan.videocommon.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.callback.ImagePickCallback;
import com.britevan.videocommon.picker.MediaPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to PICTURE_CHOOSE_NUM pictures from the album (MediaPicker) and returns them as
 * pictureList (PictureChooseBean) with RESULT_OK; a cancelled album returns nothing.
 */
public class PictureChooseActivity extends AppCompatActivity {

    private MediaPicker picker;
    private boolean opened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        opened = savedInstanceState != null;
        picker = new MediaPicker(this);
        picker.setImagePickCallback(new ImagePickCallback() {
            @Override
            public void onSuccess(List<File> files) {
                ArrayList<PictureChooseBean> pictures = new ArrayList<>();
                for (File file : files) {
                    pictures.add(new PictureChooseBean(file.getAbsolutePath()));
                }
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("pictureList", pictures));
                finish();
            }

            @Override
            public void beforeCamera() {
            }
        });
    }

    /** The album opens once the picker's fragment is added (with the start's transactions). */
    @Override
    protected void onResume() {
        super.onResume();
        if (!opened) {
            opened = true;
            picker.openAlbum(getIntent().getIntExtra("PICTURE_CHOOSE_NUM", 9));
        }
    }
}
