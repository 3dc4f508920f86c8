package user;

/**
 * The signed-in user, as the session in {@link account.UserManager} holds it.
 */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public long getUid() {
        return account.UserManager.getInstance().getUid();
    }
}
