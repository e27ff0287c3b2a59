package app.presenter3;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 1: hands each value to the consumer it was made with. */
public final class ConsumerLambda implements Consumer<Object> {
    public final java.util.function.Consumer<Object> target;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ConsumerLambda(java.util.function.Consumer<?> target, int kind) {
        this.target = (java.util.function.Consumer<Object>) target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        target.accept(value);
    }
}
