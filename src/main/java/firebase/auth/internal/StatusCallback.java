/*
 * Failure callback: dispatch converts the stored Status into an exception through StatusErrors and
 * passes it to onVerificationFailed.
 */
package firebase.auth.internal;

import com.google.android.gms.common.api.Status;

import authcore.VerificationListener;

public final class StatusCallback implements AuthCallback {

    public final Status status;

    public StatusCallback(Status status2) {
        this.status = status2;
    }

    @Override
    public final void dispatch(VerificationListener listener) {
        listener.onVerificationFailed(StatusErrors.toException(this.status));
    }
}
