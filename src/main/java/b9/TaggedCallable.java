package b9;

import app.settings.SettingsReader;

import io.reactivex.rxjava3.functions.Function;

/**
 * Reads a remote setting by kind: 24, the store-review prompt's order threshold, a whole number
 * (null when the setting was not sent, so the prompt's default applies; TaggedDispatcher kind 1).
 * The text is read as app.settings.SettingsReader reads it.
 */
public final class TaggedCallable implements Function<Object, Object> {
    public final int kind;
    public final Object config;

    public TaggedCallable(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object apply(Object value) throws Throwable {
        switch (kind) {
            case 24:
                return new SettingsReader(null, 0).apply(value);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
