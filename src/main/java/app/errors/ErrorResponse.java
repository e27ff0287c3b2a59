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

    /** The name of the server's status of that code (the code itself for one the screen picked). */
    @Override
    public String toString() {
        for (app.api.SendCodeStatus status : app.api.SendCodeStatus.values()) {
            if (status.code == code) {
                return status.name();
            }
        }
        return String.valueOf(code);
    }
}
