package dismiss;

import app.notifications.NotificationDismissStore;
import app.payment2.CheckoutWrapper;

/**
 * Ties the notification shown for an order to the wrapper that holds the order: clearing the
 * wrapper dismisses the notification in the store.
 */
public final class DismissCallback implements CheckoutWrapper.CancelCallback {
    public final NotificationDismissStore store;
    public final String notificationId;
    public final CheckoutWrapper<?> wrapper;

    public DismissCallback(NotificationDismissStore store, String notificationId, CheckoutWrapper<?> wrapper) {
        this.store = store;
        this.notificationId = notificationId;
        this.wrapper = wrapper;
    }
}
