package com.lorlanex.android.platform;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import permission.PermissionHelper;

/**
 * Base of the screens that take a photo with the system camera or pick one from the album. The
 * camera answers {@link #REQUEST_TAKE_PHOTO} with the photo in
 * {@code imageCaptureManager.getCurrentPhotoPath()}, the album answers
 * {@link #REQUEST_SELECT_ALBUM} with the photo's Uri.
 */
public abstract class AppBasePermissionActivity extends Activity {
    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int REQUEST_SELECT_ALBUM = 2;

    /** Null until the camera was opened. */
    protected ImageCaptureManager imageCaptureManager;

    private final PermissionHelper permissionHelper = new PermissionHelper(this);

    /** Calls back onGrant once the camera may be used, asking for the permission when missing. */
    public void takePhotoByCheckPermission(PermissionHelper.Callback callback) {
        permissionHelper.request(Manifest.permission.CAMERA, callback);
    }

    public void jumpToSystemCamera() {
        if (imageCaptureManager == null) {
            imageCaptureManager = new ImageCaptureManager(this);
        }
        startActivityForResult(imageCaptureManager.takePictureIntent(), REQUEST_TAKE_PHOTO);
    }

    public void jumpToSysAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_SELECT_ALBUM);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
