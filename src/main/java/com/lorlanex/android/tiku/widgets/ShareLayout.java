package com.lorlanex.android.tiku.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlanex.android.tiku.R;

/**
 * The share entry of a report's title bar: a share icon that follows the bar's theme.
 */
public class ShareLayout extends FrameLayout {
    private final ImageView icon;

    public ShareLayout(Context context) {
        super(context);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(size, size));
        TextView word = new TextView(context);
        word.setText("分享");
        word.setTextSize(8);
        word.setTextColor(Color.WHITE);
        word.setGravity(Gravity.CENTER);
        addView(word, new LayoutParams(size, size));
        setClickable(true);
        changeToTransparentTheme(false);
    }

    /**
     * @param lightBar true on the white (light) bar: a black icon; false on the transparent bar
     */
    public void changeToTransparentTheme(boolean lightBar) {
        icon.setImageResource(lightBar ? R.drawable.gk_report_black_icon_title_white_share
                : R.drawable.gk_report_icon_report_title_share);
    }
}
