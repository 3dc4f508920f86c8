package log;

import android.util.Log;

/**
 * Logs under the simple class name of the object that writes.
 */
public final class Logger {
    private Logger() {
    }

    public static void e(Object owner, String message, Throwable error) {
        Log.e(tag(owner), message, error);
    }

    public static void p(Object owner, String message) {
        Log.i(tag(owner), message);
    }

    private static String tag(Object owner) {
        return owner == null ? "App" : owner.getClass().getSimpleName();
    }
}
