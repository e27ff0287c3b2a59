package ne;

import app.api.AuthenticationPasswordResponse;
import app.api.SendCodeStatus;
import app.api.VerificationResult;

/**
 * The verification error that the code screen shows for an answer to a code request, or null when
 * the answer is not one (the other statuses start the resend timer or are told apart by the
 * caller, app.dispatch.TaggedDispatcher kind 10).
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static VerificationResult map(AuthenticationPasswordResponse response) {
        return response.result == SendCodeStatus.TOO_MANY_ATTEMPTS ? VerificationResult.TOO_MANY_ATTEMPTS : null;
    }
}
