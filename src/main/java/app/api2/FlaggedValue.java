package app.api2;

/** A value that may be missing: present tells whether value holds one. */
public final class FlaggedValue {
    public final boolean present;
    public final Object value;

    public FlaggedValue(boolean present, Object value) {
        this.present = present;
        this.value = value;
    }
}
