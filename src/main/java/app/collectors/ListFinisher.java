package app.collectors;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Kind 29: the finisher of a collected list (MappingFunction's fee charges): the list is handed
 * on read-only, as Stream.toList() would give it.
 */
public final class ListFinisher implements Function<List<Object>, List<Object>> {
    public final int kind;

    public ListFinisher(int kind) {
        this.kind = kind;
    }

    @Override
    public List<Object> apply(List<Object> list) {
        return Collections.unmodifiableList(list);
    }
}
