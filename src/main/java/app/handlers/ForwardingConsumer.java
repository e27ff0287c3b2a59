package app.handlers;

import io.reactivex.rxjava3.core.Observer;

import java.util.function.Consumer;

/**
 * Forwards each value it takes to its target observer (a subject), as the kind says: 24 (the
 * sign-in result) and any other kind pass the value on as it is.
 */
public final class ForwardingConsumer implements Consumer<Object> {
    public final int kind;
    public final Observer<Object> target;

    public ForwardingConsumer(int kind, Observer<Object> target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        target.onNext(value);
    }
}
