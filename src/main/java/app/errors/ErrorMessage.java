package app.errors;

/**
 * An error that the code-entry screen shows, by its code (the view picks the text): 1 the generic
 * verification error, 10 the first kind of code-check failure, 11 an invalid input.
 */
public final class ErrorMessage {
    public final int code;

    public ErrorMessage(int code) {
        this.code = code;
    }
}
