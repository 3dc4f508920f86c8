/*
 * Sends one AppShare tracking event whose properties are the app's package name followed by each
 * share detail the caller passes, in a fixed order.
 */
package track;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import tracking.TrackingSink;

/**
 * Tracks a share that the app sent out.
 */
public final class ShareTrackHelper {
    private ShareTrackHelper() {
    }

    public static void onAppShare(Context context, String shareContent, String shareChannel, long categoryId,
            String categoryName, String shareType, String appShareId, String sharePosition) {
        // LinkedHashMap keeps the properties in insertion order; a null argument is put into the
        // map as a null value.
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("package", context.getPackageName());
        properties.put("shareContent", shareContent);
        properties.put("shareChannel", shareChannel);
        properties.put("categoryId", categoryId);
        properties.put("categoryName", categoryName);
        properties.put("shareType", shareType);
        properties.put("appShareId", appShareId);
        properties.put("sharePosition", sharePosition);
        TrackingSink.track("AppShare", properties);
    }
}
