package app.commands;

import app.mvp.Action;

/**
 * What the order cancel screen is told to show (app.payment.OrderCancelPresenter sends it, the
 * view's order.cancel.OrderCancelPresenter applies it by the type's ordinal).
 */
public final class OrderCancelState extends Action<OrderCancelState.Type> {

    public enum Type {
        /** Payload: Boolean, whether cancelling is allowed (picks the page title). */
        SET_PAGE_TITLE,
        /** Payload: the list of cancel reasons. */
        SHOW_ITEMS,
        /** Payload: the cancellation fee (Money) to confirm. */
        REQUEST_FEE_CONFIRMATION,
        /** Asks for the text of a custom reason: a dialog whose confirm takes the typed text; no payload. */
        REQUEST_CUSTOM_REASON_TEXT,
        /** The cancel request failed: shows the cancellation info; no payload. */
        SHOW_ORDER_CANCELLATION_FAILED,
        /** Payload: who cancelled the order (events.CancellationReasons.Reason); its notice's OK goes back to a new order. */
        NOTIFY_ORDER_CANCELLED,
        /** Payload: Boolean, whether the reasons are still loading. */
        SHOW_PROGRESS,
        /** Payload: Boolean, whether the cancel request is running. */
        SHOW_ORDER_CANCELLING_PROGRESS,
        /** Payload: Options, the contact ways the warning offers. */
        NOTIFY_MANY_CANCELLATIONS,
        /** Payload: the EmailInfo of a message to the support. */
        SEND_EMAIL
    }

    /**
     * The extra buttons of the many-cancellations warning: the extra option when the order's
     * contact has a phone, the secondary one when it has an email.
     */
    public static final class Options {
        public final boolean extraOptionEnabled;
        public final boolean secondaryOptionEnabled;

        public Options(boolean extraOptionEnabled, boolean secondaryOptionEnabled) {
            this.extraOptionEnabled = extraOptionEnabled;
            this.secondaryOptionEnabled = secondaryOptionEnabled;
        }
    }

    public OrderCancelState(Type type) {
        super(type, null);
    }

    public OrderCancelState(Type type, Object payload) {
        super(type, payload);
    }
}
