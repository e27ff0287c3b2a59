package app.support;

import app.api.Bounds;

import io.reactivex.rxjava3.functions.Function;

/**
 * Small mappers picked by kind. Kind 2 (app.dispatch3.InstallationIdFetcher): passes an
 * installation id on only when both of its halves are set; an incomplete one fails the chain.
 */
public final class SimpleFunction implements Function<Object, Object> {
    public final int kind;

    public SimpleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2: {
                Bounds id = (Bounds) value;
                if (!id.hasRequiredFields()) {
                    throw new IllegalStateException("Incomplete installation id: " + id);
                }
                return id;
            }
            default:
                throw new IllegalStateException("Unknown function kind " + kind);
        }
    }
}
