package events;

import app.mvp.Intent2;

/**
 * What the checkout contact form's view reports (CheckoutPresenter handles them by ordinal): a
 * field's text as it changes (String payload), a request to check a field (Boolean payload: the
 * user is leaving the form, so no error is shown), loading the mobile-money account, submitting
 * and leaving.
 */
public final class CheckoutEvent extends Intent2<CheckoutEvent.Type> {
    public enum Type {
        EXIT,
        LOAD_ACCOUNT,
        PHONE_NUMBER_CHANGED,
        VALIDATE_PHONE_NUMBER,
        FIRST_NAME_CHANGED,
        VALIDATE_FIRST_NAME,
        LAST_NAME_CHANGED,
        VALIDATE_LAST_NAME,
        EMAIL_CHANGED,
        VALIDATE_EMAIL,
        SUBMIT
    }

    public CheckoutEvent(Type type, Object payload) {
        super(type, payload);
    }
}
