package contact;

import contacts.Dialer;

/** What a trip screen does to reach someone by phone: it opens the dialer on the number. */
public final class ContactActions {
    public final Dialer dialer;

    public ContactActions(Dialer dialer) {
        this.dialer = dialer;
    }

    /** Opens the phone's dialer with the number filled in (the SOS button's single number). */
    public final void dial(String phone) {
        dialer.call(phone);
    }
}
