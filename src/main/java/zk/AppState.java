package zk;

/**
 * The app's state as the settings menu reads it: the service's contact channels; and, for the card
 * screen (TaggedDispatcher 10), the creator of its orders through the session's order gateway.
 */
public class AppState implements app.dispatch.OrderCreator {
    public final Contacts contacts;
    /** The session's orders; set by whoever builds the state. */
    public app.sources.OrderGateway orders;

    public AppState(Contacts contacts) {
        this.contacts = contacts;
    }

    /** Places the order: with its note when it has one, without otherwise; completes when the server has it. */
    @Override
    public io.reactivex.rxjava3.core.Completable createOrder(app.messages.OrderDetails details) {
        io.reactivex.rxjava3.core.Single placed = details.note == null
                ? orders.createOrderNoNote(details.payment, details.origin, details.destination)
                : orders.createOrder(details.payment, details.origin, details.destination, details.note);
        return placed.ignoreElement();
    }

    /** The service's contact channels; an unset channel is null or empty. */
    public static final class Contacts {
        public String phone;
        public String email;
        public String whatsApp;
        public String telegram;
        public String viber;
        public String website;
        public String facebook;
        public String instagram;
        public String vkontakte;
        public String twitter;
        public String skype;
    }
}
