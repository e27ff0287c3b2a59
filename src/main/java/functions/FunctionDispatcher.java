package functions;

import java.util.function.Function;

/**
 * Small value conversions for Optional.map, by kind.
 * Kind 17 (the side menu's profile item): a rating, of whatever number type, as a Float.
 */
public final class FunctionDispatcher implements Function<Object, Object> {
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17:
                return ((Number) value).floatValue();
            default:
                throw new IllegalArgumentException("No function of kind " + kind);
        }
    }
}
