/*
 * Screen event for profile deletion: a progress or failure type with an untyped payload.
 */
package payment;

import app.mvp.Action;

public final class DeleteProfileEvent extends Action<DeleteProfileEvent.DeleteProfileEventType> {
    public DeleteProfileEvent(DeleteProfileEventType type, Object payload) {
        super(type, payload);
    }

    public enum DeleteProfileEventType {
        SHOW_PROGRESS, SHOW_DELETE_PROFILE_FAILURE
    }
}
