package app.res;

/**
 * The screens' texts that the localized tables don't hold (the cancel screen's email subject, the
 * preorder's calendar entry), in English.
 */
public final class StringResources {
    /** The subject of a mail about an order: the passenger's name and phone. */
    public final String formatContact(String name, String phone) {
        if (name == null || name.isEmpty()) {
            return phone == null || phone.isEmpty() ? defaultContact() : phone;
        }
        return phone == null || phone.isEmpty() ? name : name + ", " + phone;
    }

    /** The subject of a mail about an order when the passenger is not known. */
    public final String defaultContact() {
        return "Passenger";
    }

    /** The title of a preordered ride's calendar entry, with the name of the service. */
    public final String calendarTitle(String serviceName) {
        return serviceName == null || serviceName.isEmpty() ? "Ride" : "Ride: " + serviceName;
    }
}
