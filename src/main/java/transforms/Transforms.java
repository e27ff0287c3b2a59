package transforms;

import io.reactivex.rxjava3.functions.Function;
import java.util.Collections;
import java.util.Optional;

/**
 * The order stream's small transforms (app.dispatch2.OrderStreamBase), by kind: 1 the route's
 * documents, as the route state hands them (an Optional), to the list the documents state takes
 * (empty when there are none); 2 the completed order of the form (tuples.TupleFunction 18) to the
 * Optional the stream's assembler publishes its updates as.
 */
public final class Transforms implements Function<Object, Object> {
    public final int kind;

    public Transforms(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        switch (kind) {
            case 1:
                return ((Optional<Object>) value).orElse(Collections.emptyList());
            case 2:
                return Optional.ofNullable(value);
            default:
                throw new IllegalArgumentException("Transforms kind " + kind);
        }
    }
}
