/*
 * Passes each scroll offset change to one optional listener, after the platform's own handling has
 * run, so outside code can follow the scroll position.
 */
package com.lorlanex.android.tiku.widgets;

import android.content.Context;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener each time it scrolls.
 */
public class CustomScrollView extends ScrollView {
    public interface ScrollViewListener {
        void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    private ScrollViewListener scrollViewListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks, since the forwarding below
     * checks for null.
     */
    public void setScrollViewListener(ScrollViewListener listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Runs first, so the platform's handling of the change is finished before the listener
        // sees the new offsets.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
