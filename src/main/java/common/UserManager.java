package common;

/**
 * The signed-in user, as the session in {@link account.UserManager} holds it.
 */
public final class UserManager {
    private UserManager() {
    }

    public static long getUserId() {
        return account.UserManager.getInstance().getUid();
    }
}
