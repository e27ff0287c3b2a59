package app.payment2;

/**
 * What a CheckoutWrapper undoes when it is cleared: the notification shown for its order
 * (dismiss.DismissCallback).
 */
public interface CancelCallback {
}
