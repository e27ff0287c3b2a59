package app.mvp;

/**
 * A screen's state that carries a link the screen can open (app.session.ValueSupplier kind 19
 * turns it into an OPEN_LINK action).
 */
public class ScreenState {
    /** What the link opens (an address or a deep link); null when the state has none. */
    public final Object link;

    public ScreenState(Object link) {
        this.link = link;
    }
}
