package json;

/** A value could not be put into a JSON object (a non-finite number, a null key). */
public class JsonBuildException extends Exception {
    public JsonBuildException(String message, Throwable cause) {
        super(message, cause);
    }
}
