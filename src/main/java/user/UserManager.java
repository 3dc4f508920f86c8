package user;

/**
 * The signed-in user. Sign-in is not part of this build, so the uid is 0 (no user) here.
 */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private long uid;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public long getUid() {
        return uid;
    }
}
