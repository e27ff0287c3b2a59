package confirm;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Hands on the pending orders once the passenger has answered (TaskDispatcher 27 with
 * ChainDispatcher 21): the confirmed ones and the declined ones, each to whoever follows them.
 */
public final class ConfirmationHandler {
    public final PublishSubject<PendingOrder> confirmed = PublishSubject.create();
    public final PublishSubject<PendingOrder> declined = PublishSubject.create();

    /** The passenger's answer for the order. */
    public void answer(PendingOrder order, boolean confirm) {
        (confirm ? confirmed : declined).onNext(order);
    }
}
