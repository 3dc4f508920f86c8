package account;

/**
 * The signed-in user's session. Sign-in itself is a plain stand-in here: nothing in this app
 * signs in, and {@link #setHqToken} takes the token that a sign-in would give. Until then the
 * token is empty, which the server refuses.
 */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private String hqToken = "";

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getHqToken() {
        return hqToken;
    }

    public void setHqToken(String hqToken) {
        this.hqToken = hqToken;
    }
}
