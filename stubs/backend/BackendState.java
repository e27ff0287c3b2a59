package backend;

/* Stand-in for the taxi backend's storage (see TaxiBackend): what the server was told, held in
   memory for as long as the stand-in runs. */
import app.api.Bounds;
import app.api.User;
import java.util.HashMap;
import java.util.Map;

/** The accounts the server knows, under the auth permits it gave them. */
public final class BackendState {
    /** One passenger account: the user's data and the push token the app sent last. */
    public static final class Account {
        public final User user = new User();
        public String pushToken;
    }

    /** The signed-in accounts by their auth permit id (AuthenticateResponse.authPermitId). */
    public final Map<Bounds, Account> permits = new HashMap<>();

    /** The account signed in under permit, or null. */
    public synchronized Account account(Bounds permit) {
        return permit == null ? null : permits.get(permit);
    }

    /** Ends the sign-in under permit; false when no account was signed in under it. */
    public synchronized boolean signOut(Bounds permit) {
        return permit != null && permits.remove(permit) != null;
    }
}
