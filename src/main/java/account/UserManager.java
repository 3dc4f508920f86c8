package account;

/**
 * The signed-in user's session: the user's token and id. Sign-in itself is a plain stand-in here:
 * nothing in this app signs in, and {@link #signIn} takes what a sign-in would give. Until then
 * the token is empty, which the server refuses, and the id is 0.
 */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private String hqToken = "";
    private long uid;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getHqToken() {
        return hqToken;
    }

    public long getUid() {
        return uid;
    }

    public void signIn(String hqToken, long uid) {
        this.hqToken = hqToken;
        this.uid = uid;
    }
}
