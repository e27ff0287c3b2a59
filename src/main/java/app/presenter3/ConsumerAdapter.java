package app.presenter3;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A java.util.function.Consumer (a screen's handler) as an Rx consumer, chosen by kind: 0 hands
 * each value to the handler.
 */
public final class ConsumerAdapter implements Consumer<Object> {
    public final java.util.function.Consumer<Object> consumer;
    public final int kind;

    public ConsumerAdapter(java.util.function.Consumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                consumer.accept(value);
                return;
            default:
                throw new IllegalArgumentException("ConsumerAdapter kind " + kind);
        }
    }
}
