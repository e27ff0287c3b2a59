package app.flow;

import app.callbacks2.CachedRepository;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Callbacks on a flow's values, picked by kind.
 * Kind 16 (CachedRepository): each state that the card data source reports is handed to the
 * repository's listeners, in the order they were added.
 */
public final class FlowCallbacks implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public FlowCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 16:
                for (Object listener : ((CachedRepository) target).listeners) {
                    ((java.util.function.Consumer<Object>) listener).accept(value);
                }
                return;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
