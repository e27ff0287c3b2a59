package app.errors;

/**
 * An error that the sign-in screens show (AuthContract/PhoneContract SHOW_VERIFICATION_ERROR), by
 * its code: a server's SendCodeStatus code (ErrorResponses.fromResponse), or a code the screen picks
 * itself; the view picks the text.
 */
public final class ErrorResponse {
    public final int code;

    public ErrorResponse(int code) {
        this.code = code;
    }
}
