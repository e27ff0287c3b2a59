package app.driver;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A pushed event handed on by kind: 0 to a CouponEventHub's event stream, 1 to a DriverSession's
 * state stream.
 */
public final class EventCallback implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public EventCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object event) {
        switch (kind) {
            case 0:
                ((CouponEventHub) target).eventSubject.onNext(event);
                return;
            default:
                ((DriverSession) target).stateSubject.onNext(event);
        }
    }
}
