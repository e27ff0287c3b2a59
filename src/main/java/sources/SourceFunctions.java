package sources;

import io.reactivex.rxjava3.functions.Function;

/**
 * Conversions of a source's checks, picked by kind. 1: a check that passed (CompositeFunctions
 * kind 19 lets only passed checks through) is handed on as its Boolean result.
 */
public final class SourceFunctions implements Function<Object, Object> {
    public final int kind;

    public SourceFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("SourceFunctions kind " + kind + " is not a conversion");
        }
        return (Boolean) value;
    }
}
