package com.lorlanex.android.tiku.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import platformutil.ShareUtil;

/**
 * The content of a report shared as an image: the report's views stacked in a column, drawn into
 * a bitmap at the screen's width.
 */
public class ShareImageContentView extends LinearLayout {
    public ShareImageContentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public Bitmap getShareBitmap() {
        return ShareUtil.createBitmap(this, getResources().getDisplayMetrics().widthPixels);
    }
}
