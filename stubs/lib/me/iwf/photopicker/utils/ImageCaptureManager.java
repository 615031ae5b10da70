// Stand-in for the photo picker's camera helper (the camera is a device, not rebuilt): the
// "camera" takes its picture from the file named by the system property
// photopicker.capture.path; without that setting, or when the file is missing, taking a picture
// fails with an IOException.
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * Prepares the camera intent and remembers where the picture is.
 */
public class ImageCaptureManager {
    public static final String CAPTURE_PATH_PROPERTY = "photopicker.capture.path";

    private final Context context;
    private String currentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.context = context;
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        String path = System.getProperty(CAPTURE_PATH_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new IOException("no camera: " + CAPTURE_PATH_PROPERTY + " is not set");
        }
        File photo = new File(path);
        if (!photo.isFile()) {
            throw new IOException("no camera picture at " + path);
        }
        currentPhotoPath = photo.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        return intent;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    /**
     * Keeps the picture's path across a re-creation of the activity.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(CAPTURE_PATH_PROPERTY, currentPhotoPath);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        currentPhotoPath = savedInstanceState.getString(CAPTURE_PATH_PROPERTY);
    }
}
