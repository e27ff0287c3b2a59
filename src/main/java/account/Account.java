package account;

/**
 * The account a session is signed in with: the id the server gave the sign-in (its permit) and the
 * token it was made with. SIGNED_OUT, with neither, stands for no sign-in.
 */
public final class Account {
    public static final Account SIGNED_OUT = new Account(null, null);

    private final String userId;
    private final String token;

    public Account(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
