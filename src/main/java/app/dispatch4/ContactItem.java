package app.dispatch4;

/** A contact entry: the contact's details as shown (app.comms.ValueMapper kind 9). */
public interface ContactItem {
    String getContactInfo();
}
