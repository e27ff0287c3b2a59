package screen;

import uistate.WebViewState;

/**
 * A screen showing a web page: loading is true while the page loads; once it has loaded
 * (app.dispatch.DispatchRunnable kind 6) the progress is hidden and the screen refreshed.
 */
public abstract class WebScreen {
    /** Whether the page is still loading. */
    public boolean loading;

    /** Tells the screen's view an action (e.g. hide the progress). */
    public abstract void sendAction(WebViewState.Action action);

    /** Redraws the screen from its current state. */
    public abstract void refresh();
}
