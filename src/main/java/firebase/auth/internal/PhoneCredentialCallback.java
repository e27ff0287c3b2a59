/*
 * Callback for a finished phone verification: dispatch hands the stored credential to the
 * listener's onVerificationCompleted.
 */
package firebase.auth.internal;

import authcore.PhoneCredential;
import authcore.VerificationListener;

public final class PhoneCredentialCallback implements AuthCallback {

    public final PhoneCredential phoneCredential;

    public PhoneCredentialCallback(PhoneCredential credential) {
        this.phoneCredential = credential;
    }

    @Override
    public final void dispatch(VerificationListener listener) {
        listener.onVerificationCompleted(this.phoneCredential);
    }
}
