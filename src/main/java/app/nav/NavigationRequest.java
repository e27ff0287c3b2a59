package app.nav;

/** A request to navigate: its kind and the target it goes to. */
public final class NavigationRequest {
    public enum Kind {
        /** The target is a screen's own (app.events.CustomTarget). */
        CUSTOM
    }

    public final Kind kind;
    public final Object target;

    public NavigationRequest(Kind kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
