package uistate;

/** What the web page screen is told: app.dispatch.DispatchRunnable kind 6 hides its progress once the page has loaded. */
public final class WebViewState {
    private WebViewState() {
    }

    public enum Action {
        HIDE_PROGRESS
    }
}
