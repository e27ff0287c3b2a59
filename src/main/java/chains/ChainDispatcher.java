package chains;

import confirm.ConfirmationHandler;
import confirm.PendingOrder;

import io.reactivex.rxjava3.functions.Consumer;

import trips.TripLoader;

/**
 * Steps run on a request's success, with what the caller captured, by kind.
 * Kind 5 (TaskDispatcher 11): the server's verdict on a card's deletion goes to the loader. Kind 21 (TaskDispatcher 27): the passenger's answer on a pending order
 * goes to the confirmation handler.
 */
public final class ChainDispatcher implements Consumer<Object> {
    public final int kind;
    public final Object owner;
    public final Object subject;

    public ChainDispatcher(int kind, Object owner, Object subject) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 5:
                ((TripLoader) owner).onLoaded(subject, result);
                break;
            case 21:
                ((ConfirmationHandler) owner).answer((PendingOrder) subject, Boolean.TRUE.equals(result));
                break;
            default:
                throw new IllegalArgumentException("No chain step of kind " + kind);
        }
    }
}
