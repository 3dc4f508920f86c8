package common;

/**
 * The signed-in user. Sign-in is not part of this build, so no user is signed in and the id is 0.
 */
public final class UserManager {
    private UserManager() {
    }

    public static long getUserId() {
        return 0;
    }
}
