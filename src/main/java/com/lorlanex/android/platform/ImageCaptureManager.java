/*
 * Builds the system camera's capture intent and remembers the path of the file that intent asks
 * the camera to write, so the caller can read the photo once the result comes back. Each
 * takePictureIntent call picks a new file and replaces the remembered path, which stays null until
 * the first call.
 */
package com.lorlanex.android.platform;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Makes the system camera's intent and remembers the file that the camera writes the photo to.
 */
public class ImageCaptureManager {
    private final Context context;
    private String currentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.context = context;
    }

    public Intent takePictureIntent() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Falls back to the app's internal files dir when the external pictures dir is
        // unavailable; the current milliseconds make each name new.
        File photo = new File(dir != null ? dir : context.getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        currentPhotoPath = photo.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        return intent;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
