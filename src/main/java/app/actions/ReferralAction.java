package app.actions;

import app.mvp.Intent2;

/** A referral code field's action inside a profile form: the typed code (stored), submit it. */
public final class ReferralAction extends Intent2<ReferralAction.Type> {
    public enum Type {
        CODE_CHANGED,
        SUBMIT
    }

    public ReferralAction(Type type, Object payload) {
        super(type, payload);
    }
}
