package errors;

/**
 * The server's service could not be reached for a request: callers that can go on without the
 * answer take it as a plain "no" (app.dispatch4.DispatchingCallback kind 8 turns it into FALSE).
 */
public class ApiUnavailableException extends RuntimeException {
    public ApiUnavailableException(String message) {
        super(message);
    }

}
