package zk;

/**
 * The app's state as the screens read it through model() (the session's state, app.order.OrderState):
 * the service's contact channels, which the settings screen reads (TaggedDispatcher 3); and, for the
 * card screen (TaggedDispatcher 10), the creator of its orders through the session's order service.
 */
public interface AppState extends app.dispatch.OrderCreator {
    /** The service's contact channels; an unset channel is null or empty. */
    Contacts getContacts();

    /** The session's order service, which places the orders. */
    app.repository2.OrderService getOrders();

    /** Places the order: with its note when it has one, without otherwise; completes when the server has it. */
    @Override
    default io.reactivex.rxjava3.core.Completable createOrder(app.messages.OrderDetails details) {
        io.reactivex.rxjava3.core.Single placed = details.note == null
                ? getOrders().createOrderNoNote(details.payment, details.origin, details.destination)
                : getOrders().createOrder(details.payment, details.origin, details.destination, details.note);
        return placed.ignoreElement();
    }

    /** The service's contact channels; an unset channel is null or empty. */
    final class Contacts {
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
