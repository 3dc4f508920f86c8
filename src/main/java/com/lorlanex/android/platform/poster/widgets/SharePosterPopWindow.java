/*
 * Extends the common share window with a drawn poster and a Xiaohongshu channel. setViews draws
 * the scene's title on a colored view, turns that view into a bitmap through ShareUtil and hands
 * it to the base window, which previews it. A click on the Xiaohongshu button then writes that
 * bitmap as a PNG to the cache dir and passes the file's path to the poster listener. The listener
 * must be set through this class's setter, which stores it both here and in the base, before any
 * channel is clicked.
 */
package com.lorlanex.android.platform.poster.widgets;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.lorlanex.android.platform.poster.model.ScenePoster;
import com.lorlanex.android.platform.widgets.CommonSharePopWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import platformutil.ShareUtil;

/**
 * The poster share window: the scene's poster above the share channels and Xiaohongshu, which
 * takes the poster as a saved image file.
 */
public class SharePosterPopWindow extends CommonSharePopWindow {
    public interface CommonSharePopListener extends CommonSharePopWindow.CommonSharePopListener {
        /** shareUrlList: the poster's image files; position: the poster shown (the window shows one). */
        void onXhsShareClick(List<String> shareUrlList, int position);
    }

    private CommonSharePopListener posterListener;

    public SharePosterPopWindow(Activity activity) {
        super(activity);
        // Added after the base constructor has added its channels, so this button comes last in
        // the row; the lambda reads posterListener at click time, not now.
        addChannel("小红书", v -> posterListener.onXhsShareClick(savePoster(), 0));
    }

    public void setCommonSharePopListener(CommonSharePopListener listener) {
        posterListener = listener;
        super.setCommonSharePopListener(listener);
    }

    /** Draws the scene's poster; its bitmap is what the channels share. */
    public void setViews(ScenePoster scenePoster) {
        float density = activity.getResources().getDisplayMetrics().density;
        TextView poster = new TextView(activity);
        poster.setText(scenePoster.title);
        poster.setTextColor(Color.WHITE);
        poster.setTextSize(20);
        poster.setGravity(Gravity.CENTER);
        poster.setBackgroundColor(0xFF3F7FE0);
        // Sizes are dp scaled by density: the poster is at least 360dp tall, and the bitmap is
        // made with a width of 270dp.
        poster.setMinHeight(Math.round(360 * density));
        setShareBitmap(ShareUtil.createBitmap(poster, Math.round(270 * density)));
    }

    private List<String> savePoster() {
        Bitmap bitmap = getShareBitmap();
        if (bitmap == null) {
            return Collections.emptyList();
        }
        File file = new File(activity.getCacheDir(), "poster_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // If there is no bitmap, or the file cannot be opened or written, the listener still
            // gets a call, with an empty list.
            return Collections.emptyList();
        }
        List<String> urls = new ArrayList<>();
        urls.add(file.getAbsolutePath());
        return urls;
    }
}
