package app.api2;

/**
 * A request's outcome as the server sends it, by code. Codes start at 1; only SUCCEEDED is named
 * by the callers, and any other code reads as no status (the callers treat that as a failure).
 */
public enum RequestStatus {
    SUCCEEDED(1);

    public final int code;

    RequestStatus(int code) {
        this.code = code;
    }

    /** The status with this code, or null for a code no constant has. */
    public static RequestStatus forCode(int code) {
        for (RequestStatus value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
