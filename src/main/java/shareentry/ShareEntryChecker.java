package shareentry;

import android.content.Context;

/**
 * Whether the app hides its share entries: a switch kept in the app's settings under
 * "share_entry"/"hidden" (off unless set).
 */
public final class ShareEntryChecker {
    private ShareEntryChecker() {
    }

    public static boolean isShareHidden(Context context) {
        return context.getSharedPreferences("share_entry", Context.MODE_PRIVATE).getBoolean("hidden", false);
    }
}
