package firebase.auth.internal;

import authcore.VerificationListener;

/** One verification event, handed to the first registered listener by CallbackDispatcher. */
public interface AuthCallback {
    void dispatch(VerificationListener listener);
}
