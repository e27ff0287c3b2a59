package events;

/**
 * The log of the order screen's analytics events (app.order.OrderPresenter reads its level before
 * it logs one).
 */
public final class EventLog {
    /** The level the screens log their analytics events at (0: every event). */
    public static volatile int level;

    private EventLog() {
    }
}
