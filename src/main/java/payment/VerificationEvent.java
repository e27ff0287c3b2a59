/*
 * Screen events for code verification, each with an untyped payload: set the code, allow
 * confirming, or show a wrong-code message.
 */
package payment;

import app.mvp.Action;

public final class VerificationEvent extends Action<VerificationEvent.VerificationEventType> {
    public VerificationEvent(VerificationEventType type, Object payload) {
        super(type, payload);
    }

    public enum VerificationEventType {
        SET_VERIFICATION_CODE,
        ALLOW_CONFIRM,
        SHOW_WRONG_VERIFICATION_CODE
    }
}
