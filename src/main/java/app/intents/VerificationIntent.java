package app.intents;

import app.events.CodeScreenAction;
import app.mvp.Intent2;

/** What the user does on the code screen, as the verification flow's presenter receives it. */
public final class VerificationIntent extends Intent2<CodeScreenAction.Type> {
    public VerificationIntent(CodeScreenAction.Type type, Object payload) {
        super(type, payload);
    }
}
