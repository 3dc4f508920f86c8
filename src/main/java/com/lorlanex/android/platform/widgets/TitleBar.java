/*
 * A horizontal bar built in code: a 24dp square back label at the left, a title that takes the
 * remaining width, and a frame at the right that holds one view supplied by the screen. Both side
 * margins are 12dp, and every size goes through dp, which scales by the display density. Screens
 * restyle the bar through its setters, and the back label's background is set from a resource id.
 */
package com.lorlanex.android.platform.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's title bar: the back button on the left, the title in the middle and a slot on the
 * right for the screen's own view.
 */
public class TitleBar extends LinearLayout {
    private final TextView leftText;
    private final TextView titleText;
    private final FrameLayout rightLayout;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        leftText = new TextView(context);
        leftText.setText("返回");
        leftText.setTextSize(9);
        leftText.setTextColor(Color.WHITE);
        leftText.setGravity(Gravity.CENTER);
        LayoutParams leftParams = new LayoutParams(dp(24), dp(24));
        leftParams.leftMargin = padding;
        addView(leftText, leftParams);
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextSize(17);
        titleText.setTextColor(Color.WHITE);
        // Width 0 with weight 1 centers the title in the space between the back label and the
        // right slot, not in the middle of the whole bar.
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightLayout = new FrameLayout(context);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.rightMargin = padding;
        addView(rightLayout, rightParams);
    }

    public void setLeftTextBackground(int resId) {
        leftText.setBackgroundResource(resId);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleText.setTextColor(color);
    }

    public void setRightCustomView(View view) {
        // Clears the slot first, so each call replaces the previous view instead of stacking a new
        // one beside it.
        rightLayout.removeAllViews();
        rightLayout.addView(view);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; dp(12) at density 2.625, for example, is 31.5, which
        // becomes 32.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
