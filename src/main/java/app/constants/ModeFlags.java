/*
 * Two int constants with distinct single bits, so FLAG_ONE | FLAG_TWO is 3.
 */
package app.constants;

public final class ModeFlags {
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
}
