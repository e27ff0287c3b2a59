package app.dispatch2;

import app.accounts.AccountFilters;
import app.geo.util.TimeSource;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The callbacks of an order stream's state names (OrderStreamBase.start), by kind; target is what
 * the kind works on. Function: 13 (target PresenterOptions) passes the combined state names on as
 * a set of their own, but while a batch of updates is still running (depth above 0) it repeats the
 * names published last, so the stream changes once per batch. Consumer: 19 (target
 * PresenterOptions) keeps the names published; 20 (target the OrderStreamBase) logs each new set
 * of names with the time since the last one.
 */
public final class OrderStreamCallbacks implements Function<Object, Object>, Consumer<Object> {
    public final int kind;
    public final Object target;

    public OrderStreamCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        if (kind != 13) {
            throw new IllegalStateException("OrderStreamCallbacks kind " + kind + " is not a function");
        }
        final PresenterOptions options = (PresenterOptions) target;
        if (options.depth > 0 && options.published != null) {
            return options.published;
        }
        return Collections.unmodifiableSet(new HashSet<>((Set<String>) value));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 19:
                ((PresenterOptions) target).published = (Set<String>) value;
                return;
            case 20: {
                final OrderStreamBase stream = (OrderStreamBase) target;
                final long now = TimeSource.now();
                stream.log.debug("Order stream states after " + (now - stream.lastUpdate) + " ms: "
                        + AccountFilters.formatSortedLines((Set<String>) value));
                stream.lastUpdate = now;
                return;
            }
            default:
                throw new IllegalStateException("OrderStreamCallbacks kind " + kind + " is not a consumer");
        }
    }
}
