/*
 * Watches the order state machine while a created order is being cancelled, showing progress while
 * the set holds the cancelling state. The first set without it ends the watch: a failed update is
 * reported if the order was not cancelled, the cancel request is cleared and the session reloaded.
 * Errors and completion are ignored.
 */
package app.order;

import booking.BookingSteps;

import java.util.Optional;

import java.util.Set;

import logging.Logger;

import orderui.OrderEvent;

import session.OrderSession;

public final class CancelObserver extends io.reactivex.rxjava3.observers.DisposableObserver<Set<String>> {
    public final OrderPresenter presenter;

    public CancelObserver(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Set<String> set) {
        Set<String> set2 = set;
        boolean contains = set2.contains("STATE_CREATE_ORDER_CANCELLING");
        OrderPresenter orderPresenter = this.presenter;
        orderPresenter.sendEvent(OrderEvent.Type.SHOW_PROGRESS, Boolean.valueOf(contains));
        if (!contains) {
            if (set2.contains("STATE_CREATE_ORDER_NOT_CANCELED")) {
                orderPresenter.sendEvent(OrderEvent.Type.NOTIFY_ORDER_STATUS_UPDATE_FAILED, null);
            }
            Logger logger = BookingSteps.LOG;
            OrderSession session = orderPresenter.session;
            session.cancelRequested.accept(Optional.empty());
            session.reload();
            // Disposing stops further state sets from arriving, so the reset and reload happen
            // only once.
            dispose();
        }
    }
}
