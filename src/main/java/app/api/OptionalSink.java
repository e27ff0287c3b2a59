package app.api;

import java.util.List;
import java.util.function.Consumer;

/**
 * Kind 20 (app.comms.MultiFunction.merge): the first of two optional results, when present, is
 * added to the merged list.
 */
public final class OptionalSink implements Consumer<Object> {
    public final int kind;
    public final List list;

    public OptionalSink(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void accept(Object value) {
        list.add(value);
    }
}
