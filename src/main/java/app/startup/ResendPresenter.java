package app.startup;

/** Presents the "send the code again" button: disabled while a request runs, enabled again after. */
public final class ResendPresenter {
    /** The view of the resend button. */
    public interface View {
        void setResendEnabled(boolean enabled);
    }

    public final View view;
    public boolean requestInProgress;

    public ResendPresenter(View view) {
        this.view = view;
    }

    /** A resend request failed: the user may ask again. */
    public void onRequestFailed() {
        requestInProgress = false;
        view.setResendEnabled(true);
    }
}
