package app.comms;

import java.util.function.Function;

/**
 * Kind 1 (MultiFunction kind 6, PreferencesStore.observeDouble): a stored setting's text as the
 * number it was written as (putDouble stores its decimal text).
 */
public final class MultiMapper implements Function<Object, Object> {
    public final int kind;

    public MultiMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Double.valueOf((String) value);
    }
}
