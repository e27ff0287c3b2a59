package app.forms;

import app.mvp.Intent2;

/**
 * What the profile form's view reports (app.payment.PersonalInfoPresenter dispatches on the
 * ordinal, so the order is fixed): the edits of the name, phone and email fields (the form checks
 * again whether it may be saved), back, the referral code field's own action (its payload is an
 * app.actions.ReferralAction), deleting the profile, saving it and the emergency phone's edits. The
 * types no handler names are VALUE_n.
 */
public final class ProfileAction extends Intent2<ProfileAction.Type> {
    public enum Type {
        VALUE_0,
        VALUE_1,
        VALUE_2,
        VALUE_3,
        VALUE_4,
        NAME_CHANGED,
        VALUE_6,
        PHONE_CHANGED,
        VALUE_8,
        VALUE_9,
        EMAIL_CHANGED,
        VALUE_11,
        VALUE_12,
        BACK,
        VALUE_14,
        VALUE_15,
        REFERRAL,
        VALUE_17,
        VALUE_18,
        VALUE_19,
        DELETE_PROFILE,
        /** The save button (no first-commit handler names its ordinal: it is added last). */
        SAVE,
        /** The emergency phone field's edit (no first-commit handler names its ordinal either). */
        EMERGENCY_PHONE_CHANGED
    }

    public ProfileAction(Type type, Object payload) {
        super(type, payload);
    }
}
