/*
 * Pairs a messages-screen action with an untyped state payload handed up to Action. Nothing here
 * checks that the state suits the action it comes with.
 */
package viewstate;

import app.mvp.Action;

public final class MessagesViewModel extends Action<MessagesViewModel.MessagesAction> {

    public enum MessagesAction {
        SET_RECIPIENT_TYPE, SHOW_MESSAGES, SHOW_PROGRESS, SHOW_MAX_MESSAGES_LIMIT_ERROR, CLEAR_INPUT
    }

    public enum RecipientType {
        CUSTOMER, DRIVER
    }

    public MessagesViewModel(MessagesAction type, Object state) {
        super(type, state);
    }
}
