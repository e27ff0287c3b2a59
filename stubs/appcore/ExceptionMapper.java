package appcore;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** Turns a failed call's status code and message into the exception handed to the caller. */
public class ExceptionMapper {
    public Exception map(int statusCode, String message) {
        return new RuntimeException(statusCode + ": " + message);
    }
}
