package com.zenrelix.storagecloud.upload.base;

import java.io.File;

/**
 * A video to upload with its cover picture (or none); once uploaded it also holds the URLs the
 * storage gave them.
 */
public class VideoUploadBean {

    private final File videoFile;
    private final File imageFile;
    private String resultVideoUrl;
    private String resultImageUrl;

    /** imageFile may be null: the video is uploaded without a cover. */
    public VideoUploadBean(File videoFile, File imageFile) {
        this.videoFile = videoFile;
        this.imageFile = imageFile;
    }

    public File getVideoFile() {
        return videoFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public String getResultVideoUrl() {
        return resultVideoUrl;
    }

    /** The cover's URL; null when the bean has no cover. */
    public String getResultImageUrl() {
        return resultImageUrl;
    }

    public void setResultVideoUrl(String resultVideoUrl) {
        this.resultVideoUrl = resultVideoUrl;
    }

    public void setResultImageUrl(String resultImageUrl) {
        this.resultImageUrl = resultImageUrl;
    }
}
