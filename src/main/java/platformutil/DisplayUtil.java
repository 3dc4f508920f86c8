package platformutil;

import android.content.res.Resources;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** Pixels of the screen for a length in dp. */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
