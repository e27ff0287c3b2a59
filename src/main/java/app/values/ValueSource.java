package app.values;

/** A source of one value, as app.form.PropertyGetter (kind 14) reads it. */
public interface ValueSource {
    Object getValue();
}
