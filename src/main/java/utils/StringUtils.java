/*
 * True for any non-null text of at least one character, blanks included.
 */
package utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
