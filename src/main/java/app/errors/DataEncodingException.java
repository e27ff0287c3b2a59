package app.errors;

/** The customer's data could not be encoded for the delivery company. */
public final class DataEncodingException extends Exception {
    public DataEncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
