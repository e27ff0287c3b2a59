package app.events;

import app.mvp.Action;

/** What the user does on the code entry screen (VerificationPresenter.handleAction). */
public final class CodeScreenAction extends Action<CodeScreenAction.Type> {
    public enum Type {
        /** Leave the screen (ignored while a request shows progress). */
        BACK,
        /** Ask for the code by a call. */
        REQUEST_CALL,
        /** Ask for a new code. */
        RETRY,
        /** Open the terms and conditions. */
        OPEN_TERMS,
        /** Try again after an error. */
        TRY_AGAIN,
        /** The entered code changed (payload: the text). */
        CODE_CHANGED
    }

    public CodeScreenAction(Type type, Object payload) {
        super(type, payload);
    }
}
