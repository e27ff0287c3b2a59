package transforms;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps a search's answer to the hints its screen shows, by kind: 28 (the address search) keeps the
 * suggestions found, in their order, without empty entries; no answer gives no hints.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 28) {
            throw new IllegalStateException("ResultMapper kind " + kind + " is not known");
        }
        if (answer == null) {
            return Collections.emptyList();
        }
        List<Object> hints = new ArrayList<>();
        for (Object suggestion : (List<?>) answer) {
            if (suggestion != null) {
                hints.add(suggestion);
            }
        }
        return Collections.unmodifiableList(hints);
    }
}
