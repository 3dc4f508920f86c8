package logging;

/**
 * The report screens' name for the app's logger, {@link log.Logger}.
 */
public final class Logger {
    private Logger() {
    }

    public static void e(Object owner, String message, Throwable error) {
        log.Logger.e(owner, message, error);
    }
}
