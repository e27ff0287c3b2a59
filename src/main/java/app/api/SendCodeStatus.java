/*
 * Statuses for sending a verification code; AuthenticationPasswordResponse.readField maps each
 * code back to its constant, and codes 7 and 8 have no constant.
 */
package app.api;

public enum SendCodeStatus {
    ERROR(-1), SENT(0), NOT_REQUIRED(1), INVALID_PHONE(2), ALREADY_SENT(3), RE_CAPTCHA_TOKEN_INVALID(4), RE_CAPTCHA_REQUIRED(5), INVALID_EMAIL(6), ACCOUNT_EMAIL_IS_LOCKED(9), CALL_NOT_AVAILABLE(10), ACCOUNT_WITH_PHONE_DOES_NOT_EXIST(11), ACCOUNT_WITH_EMAIL_DOES_NOT_EXIST(12), TOO_MANY_ATTEMPTS(13);
    public final int code;
    SendCodeStatus(int code) {this.code = code;}
}
