package mapping;

import io.reactivex.rxjava3.functions.Function;

/**
 * Results that stand in for a failed step, picked by kind. 22: a check that failed with an error
 * counts as not passed (false).
 */
public final class MappingFunctions implements Function<Throwable, Object> {
    public final int kind;

    public MappingFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable error) {
        if (kind != 22) {
            throw new IllegalStateException("MappingFunctions kind " + kind + " is not an error result");
        }
        return Boolean.FALSE;
    }
}
