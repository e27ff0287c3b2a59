package uistate;

/** What the sign-up screen is told: app.dispatch.DispatchRunnable kind 5 switches its progress off. */
public final class SignupViewState {
    private SignupViewState() {
    }

    public enum Action {
        SHOW_PROGRESS
    }
}
