/*
 * Event with a final enum type and an untyped payload; toString prints only the type, never the
 * payload.
 */
package app.mvp;

public abstract class Action<TType extends Enum> {

    public final TType type;
    public final Object payload;

    public Action() {
        throw null;
    }

    public Action(TType type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return type.toString();
    }
}
