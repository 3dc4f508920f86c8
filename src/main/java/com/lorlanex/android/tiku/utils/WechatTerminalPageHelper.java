package com.lorlanex.android.tiku.utils;

import android.content.Context;

/**
 * Names the terminal that a page is seen on, for page tracking.
 */
public final class WechatTerminalPageHelper {
    private static final int TERMINAL_PHONE = 1;
    private static final int TERMINAL_PAD = 2;

    private WechatTerminalPageHelper() {
    }

    /** The tiku app's terminal type: a pad from 600dp of smallest width on, else a phone. */
    public static int getTikuTerminalType(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? TERMINAL_PAD : TERMINAL_PHONE;
    }

    /** The report page: the report screen that is shown. */
    public static String getReportTerminalPage(Context context) {
        return context.getClass().getSimpleName();
    }
}
