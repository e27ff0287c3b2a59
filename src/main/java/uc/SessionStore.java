package uc;

/** Keeps the session token that the last successful verification handed out (null before it). */
public final class SessionStore {
    public String token;
}
