package host;

/** What a screen's presenter is made with: the host that shows its screen. */
public final class ScreenContext {
    public final ScreenHost host;

    public ScreenContext(ScreenHost host) {
        this.host = host;
    }
}
