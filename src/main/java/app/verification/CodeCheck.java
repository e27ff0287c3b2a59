package app.verification;

import app.api.VerificationResult;

/** The server's verdict on an entered verification code. */
public final class CodeCheck {
    private CodeCheck() {
    }

    /** Why a code was refused; the code screen has its own message for WRONG_CODE only. */
    public enum Failure {
        WRONG_CODE,
        EXPIRED,
        TOO_MANY_ATTEMPTS,
        NOT_FOUND,
        INVALID_IDENTITY
    }

    /**
     * The failure that the authentication's result with a code's token stands for, or null when
     * the code was accepted.
     */
    public static Failure failureOf(app.api.VerificationResult2 result) {
        switch (result) {
            case OK:
                return null;
            case CODE_DOES_NOT_MATCH:
                return Failure.WRONG_CODE;
            case CODE_IS_EXPIRED:
                return Failure.EXPIRED;
            case TOO_MANY_ATTEMPTS:
                return Failure.TOO_MANY_ATTEMPTS;
            case CODE_NOT_FOUND:
                return Failure.NOT_FOUND;
            default:
                return Failure.INVALID_IDENTITY;
        }
    }

    /** The failure that a verification result stands for, or null when the code was accepted. */
    public static Failure failureOf(VerificationResult result) {
        switch (result) {
            case SUCCEEDED:
                return null;
            case CODE_DOES_NOT_MATCH:
                return Failure.WRONG_CODE;
            case CODE_IS_EXPIRED:
                return Failure.EXPIRED;
            case TOO_MANY_ATTEMPTS:
                return Failure.TOO_MANY_ATTEMPTS;
            case CODE_NOT_FOUND:
                return Failure.NOT_FOUND;
            default:
                return Failure.INVALID_IDENTITY;
        }
    }
}
