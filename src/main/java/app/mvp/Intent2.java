/*
 * Event with a final enum type and an untyped payload; it can also render the payload as text.
 */
package app.mvp;

public abstract class Intent2<TType extends Enum> {

    public final TType type;
    public final Object payload;

    public Intent2() {
        throw null;
    }

    public Intent2(TType type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * A null payload yields null rather than the text "null".
     */
    public String getPayloadText() {
        return payload != null ? payload.toString() : null;
    }

    @Override
    public final String toString() {
        return type.toString();
    }
}
