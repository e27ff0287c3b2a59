package app.startup;

import app.api.VerificationResult;

/** The view where the user types the sign-in code. */
public interface CodeInputView {
    void showError(VerificationResult error);

    /** Shows the verification error on the view, when there is one. */
    static void showVerificationError(CodeInputView view, VerificationResult error) {
        if (view != null) {
            view.showError(error);
        }
    }
}
