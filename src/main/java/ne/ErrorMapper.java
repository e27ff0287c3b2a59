package ne;

import app.api.AuthenticationPasswordResponse;
import app.errors.ErrorResponse;
import app.errors.ErrorResponses;

/**
 * The verification error that the code screen shows for an answer to a code request (the caller,
 * app.dispatch.TaggedDispatcher kind 10, tells the statuses apart besides): the error of its status
 * as the phone screen shows it (ErrorResponses), or null when a code went.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static ErrorResponse map(AuthenticationPasswordResponse response) {
        return ErrorResponses.fromResponse(response);
    }
}
