/*
 * Pairs a verification-screen event (exit, confirm profile deletion or check a code) with an
 * untyped payload through Intent2.
 */
package app.cards;

import app.mvp.Intent2;

public final class VerificationResult extends Intent2<VerificationResult.VerificationEvent> {

    public VerificationResult(VerificationEvent verificationEvent, Object payload) {
        super(verificationEvent, payload);
    }

    public enum VerificationEvent {
        EXIT,
        CONFIRM_DELETE_PROFILE,
        CHECK_VERIFICATION_CODE,
    }
}
