package app.api;

import java.util.List;
import java.util.function.Consumer;

/**
 * Kind 11 (app.comms.MultiFunction.merge): the second of two optional results, when present, is
 * added to the merged list after the first.
 */
public final class OptionalCollector implements Consumer<Object> {
    public final int kind;
    public final List list;

    public OptionalCollector(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void accept(Object value) {
        list.add(value);
    }
}
