package app.factories;

import java.util.ArrayList;
import java.util.function.Function;

/** Kind 20: a new empty list for a key (a map's computeIfAbsent). */
public final class FactoryLambda implements Function<Object, Object> {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return new ArrayList<>();
    }
}
