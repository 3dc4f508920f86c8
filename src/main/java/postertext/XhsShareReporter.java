/*
 * Sends one XhsShareResult tracking event carrying the context's simple class name as the page,
 * the shared text and whether the share succeeded.
 */
package postertext;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import tracking.TrackingSink;

/**
 * Reports how a Xiaohongshu share ended to tracking.
 */
public final class XhsShareReporter {
    private XhsShareReporter() {
    }

    public static void report(Context context, String shareText, boolean success) {
        Map<String, Object> properties = new LinkedHashMap<>();
        // An Activity context gives the screen's class name; an application context gives the
        // application class's name.
        properties.put("page", context.getClass().getSimpleName());
        properties.put("shareText", shareText);
        properties.put("success", success);
        TrackingSink.track("XhsShareResult", properties);
    }
}
