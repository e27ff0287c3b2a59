package app.errors;

import app.api.AuthenticationPasswordResponse;
import app.api.SendCodeStatus;

/** The error that a server's answer to a sign-in request means, if any. */
public final class ErrorResponses {
    private ErrorResponses() {
    }

    /**
     * Null when the code was sent or needs no sending; otherwise the error of the answer's status
     * (ALREADY_SENT, too, is shown, while the flow still goes on to the code entry).
     */
    public static ErrorResponse fromResponse(AuthenticationPasswordResponse response) {
        SendCodeStatus status = response.result;
        if (status == null || status == SendCodeStatus.SENT || status == SendCodeStatus.NOT_REQUIRED) {
            return null;
        }
        return new ErrorResponse(status.code);
    }
}
