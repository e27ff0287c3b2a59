package mappers;

import interactors.TargetResult;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Maps a lookup's result to an Optional (kinds 24 and 25: the bounds and the route lookups): empty when nothing was found. */
public final class ResultMapper implements Function {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        if (kind != 24 && kind != 25) {
            throw new IllegalStateException("ResultMapper kind " + kind + " is not known");
        }
        return Optional.ofNullable(((TargetResult) result).value);
    }
}
