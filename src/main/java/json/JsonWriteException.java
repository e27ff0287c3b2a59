package json;

/** Writing a value as JSON failed. */
public class JsonWriteException extends Exception {
    public JsonWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
