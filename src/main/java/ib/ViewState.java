package ib;

/**
 * What the startup screen's view shows besides its fields (app.startup.StartupPresenter
 * applyDisplayMode): DisplayMode names each such display.
 */
public final class ViewState {
    private ViewState() {
    }

    public enum DisplayMode {
        /** The warning that the code comes by a missed call (app.tilecache.SwitchFunction 1). */
        SHOW_CALL_WARNING
    }
}
