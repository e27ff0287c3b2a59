package app.mvp;

/**
 * A one-off effect that a presenter hands to its view; payload is what the view applies.
 */
public abstract class Effect {
    public final Object payload;

    protected Effect(Object payload) {
        this.payload = payload;
    }
}
