/*
 * Screen event that shows a transaction, with the payload passed unchanged to Action.
 */
package payment;

import app.mvp.Action;

public final class TransactionEvent extends Action<TransactionEvent.TransactionEventType> {
    public TransactionEvent(TransactionEventType type, Object payload) {
        super(type, payload);
    }

    public enum TransactionEventType {
        SHOW_TRANSACTION
    }
}
