package ub;

import logging.Logger;

/**
 * Phone sign-in through Firebase Auth: its failures are logged (app.dispatch.TaggedDispatcher 6).
 * There is no Firebase Auth service here, so nothing else runs through it.
 */
public final class FirebasePhoneAuth {
    public final Logger logger = Logger.forClass(FirebasePhoneAuth.class);
}
