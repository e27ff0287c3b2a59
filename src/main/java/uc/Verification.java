package uc;

/** What a successful verification hands out: the session token the SessionStore keeps (TaggedDispatcher 15). */
public final class Verification {
    public final String token;

    public Verification(String token) {
        this.token = token;
    }
}
