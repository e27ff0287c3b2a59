package app.results;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Maps a step's answer to the order stream's result; kind selects the behaviour. Kind 29: once an
 * order that was being created is cancelled, the stream holds no order (an empty Optional).
 */
public final class ResultFunctions implements Function<Object, Object> {
    public final int kind;

    public ResultFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 29) {
            throw new IllegalStateException("ResultFunctions kind " + kind + " is not known");
        }
        return Optional.empty();
    }
}
