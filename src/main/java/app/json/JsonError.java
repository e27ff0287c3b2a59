package app.json;

/**
 * A JSON text that does not parse, or a field that is missing or of another type.
 */
public final class JsonError extends Exception {

    public JsonError(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
