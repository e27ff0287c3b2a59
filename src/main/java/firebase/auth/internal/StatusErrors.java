package firebase.auth.internal;

import com.google.android.gms.common.api.Status;

/** Turns the Status of a failed call into the exception that listeners receive. */
public final class StatusErrors {
    private StatusErrors() {
    }

    public static Exception toException(Status status) {
        String message = status.getStatusMessage();
        return new IllegalStateException(status.getStatusCode()
                + (message == null || message.isEmpty() ? "" : ": " + message));
    }
}
