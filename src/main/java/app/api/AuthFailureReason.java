/*
 * Reasons an authentication attempt can fail, each keeping the integer code AuthFailedResponse
 * uses for its field 2.
 */
package app.api;

public enum AuthFailureReason {
    NO_REGISTRATION(1),
    ALREADY_REGISTERED(2),
    AUTH_ACCESS_DENIED(3),
    PUBLIC_REGISTRATION_IS_NOT_ALLOWED(4),
    PROFILE_ACCESS_DENIED(5),
    REDIRECT_TO_ANOTHER_APP(7),
    SERVER_ERROR(500);

    public final int code;

    AuthFailureReason(int code) {
        this.code = code;
    }
}
