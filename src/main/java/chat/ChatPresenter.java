package chat;

import app.api.Bounds;

/**
 * The chat screen of one conversation: only the messages of its chat are let through to it
 * (app.dispatch2.TaskDispatcher test 4 compares each ChatMessage's chatId with this one).
 */
public class ChatPresenter {
    public final Bounds chatId;

    public ChatPresenter(Bounds chatId) {
        this.chatId = chatId;
    }
}
