package contacts;

/** A contact's card: its phone number, which the call button dials. */
public final class ContactPresenter {
    public String phoneNumber;

    public ContactPresenter(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
