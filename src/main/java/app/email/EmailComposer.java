package app.email;

import contacts.Dialer;

/**
 * Hands a contact to the platform's apps from the screens that offer to reach someone (the cancel
 * screen's CALL): a phone number opens the dialer with it.
 */
public final class EmailComposer {
    public final Dialer dialer;

    public EmailComposer(Dialer dialer) {
        this.dialer = dialer;
    }

    /** Opens the dialer with the phone filled in; without a phone there is no one to call and nothing opens. */
    public void setPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return;
        }
        dialer.call(phone);
    }
}
