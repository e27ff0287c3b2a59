package presenter;

import app.api.WorkingZone;

import java.util.Objects;
import java.util.function.BiFunction;

/**
 * Sameness tests for ObjectUtils.isSame, by kind. Kind 16 (app.dispatch2.TaskDispatcher kind 1,
 * the checkout's zone): two service zones are the same zone when their ids are equal.
 */
public final class MatchDispatcher implements BiFunction<Object, Object, Object> {
    public final int kind;

    public MatchDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object a, Object b) {
        switch (kind) {
            case 16:
                return Objects.equals(((WorkingZone) a).workingZoneId, ((WorkingZone) b).workingZoneId);
            default:
                throw new IllegalArgumentException("No match of kind " + kind);
        }
    }
}
