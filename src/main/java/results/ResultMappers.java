package results;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a step's result on to what the flow hands on; kind selects the behaviour. Kind 28: once the
 * payment method is authorized, the checkout's outcome is handed on (the authorization itself is
 * not).
 */
public final class ResultMappers implements Function<Object, Object> {
    public final int kind;
    public final Object outcome;

    public ResultMappers(int kind, Object outcome) {
        this.kind = kind;
        this.outcome = outcome;
    }

    @Override
    public Object apply(Object authorization) {
        if (kind != 28) {
            throw new IllegalStateException("ResultMappers kind " + kind + " is not known");
        }
        return outcome;
    }
}
