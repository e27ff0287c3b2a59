/*
 * Carries a delete-profile screen event and its payload through Intent2.
 */
package app.cards;

import app.mvp.Intent2;

public final class DeleteProfileResult extends Intent2<DeleteProfileResult.DeleteProfileEvent> {

    /**
     * The no-argument form is shorthand for an EXIT result with a null payload.
     */
    public DeleteProfileResult() {
        super(DeleteProfileEvent.EXIT, null);
    }

    public DeleteProfileResult(DeleteProfileEvent deleteProfileEvent, Object payload) {
        super(deleteProfileEvent, payload);
    }

    public enum DeleteProfileEvent {
        EXIT,
        DELETE_PROFILE,
    }
}
