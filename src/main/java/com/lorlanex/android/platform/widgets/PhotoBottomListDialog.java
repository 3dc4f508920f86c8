/*
 * A titleless dialog built from a layout with two entries, take a photo and pick one from the
 * album. Each entry first dismisses the dialog, then calls the matching listener method if a
 * listener is set; with none set, a click only closes the dialog. showAtBottom pins the window to
 * the bottom of the screen at full width before showing it.
 */
package com.lorlanex.android.platform.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import res.R;

/**
 * A list at the bottom of the screen that offers to take a photo or to pick one from the album.
 */
public class PhotoBottomListDialog extends Dialog {
    public interface OnPhotoActionListener {
        void onTakePhoto();

        void onSelectAlbum();
    }

    private OnPhotoActionListener listener;

    public PhotoBottomListDialog(Context context) {
        super(context);
        // Must come before setContentView, because a window's features cannot be requested once
        // its content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_photo_bottom_list);
        findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onTakePhoto();
            }
        });
        findViewById(R.id.tv_select_album).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSelectAlbum();
            }
        });
    }

    public void setOnPhotoActionListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    public void showAtBottom() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }
}
