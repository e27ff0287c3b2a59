package data;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Mappings of server answers in app.dispatch5.TaskDispatcher, picked by kind. 24: the server's
 * answer to a trip request becomes the trip's details as a present Optional (the stream gives
 * defaults.Defaults.EMPTY, an empty one, when there is no trip to ask for).
 */
public final class Mappers implements Function<Object, Object> {
    public final int kind;

    public Mappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        switch (kind) {
            case 24:
                return Optional.of(response);
            default:
                throw new IllegalStateException("Mappers kind " + kind + " is not a mapping");
        }
    }
}
