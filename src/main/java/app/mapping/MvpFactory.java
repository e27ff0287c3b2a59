package app.mapping;

import app.events.TransactionsEvent;
import java.util.function.BiFunction;

/**
 * Builds a screen's intent from its type and payload (the intents factory a presenter's
 * EventsBuilder is given). Kind 11: the transactions screen's TransactionsEvent.
 */
public final class MvpFactory implements BiFunction<Object, Object, Object> {
    public final int kind;

    public MvpFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        return new TransactionsEvent((TransactionsEvent.Type) type, payload);
    }
}
