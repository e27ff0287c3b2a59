package app.holders;

/** A result of a given kind with its value (CUSTOM: a value the screen's own flow defines). */
public final class ResultHolder {
    public enum Kind {
        CUSTOM
    }

    public final Kind kind;
    public final Object value;

    public ResultHolder(Kind kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
