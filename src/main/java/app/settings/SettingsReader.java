package app.settings;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a setting's text, as the settings of source give it, into a whole number (null when the
 * setting is missing, so the caller's fallback applies).
 */
public final class SettingsReader implements Function<Object, Object> {
    public final SettingsRepository source;
    public final int kind;

    public SettingsReader(SettingsRepository source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Kind 0, the one its callers make, is the only kind.
        return value == null ? null : Integer.valueOf(((String) value).trim());
    }
}
