package vf;

import ag.Message;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat screen's presenter: the messages received so far, the send time of the newest one, and
 * render, which shows the messages to the view (app.dispatch.TaggedDispatcher kind 20 adds each
 * message that arrives, then renders). Only the messages of its own chat reach it
 * (app.dispatch2.TaskDispatcher test 4 compares each ChatMessage's chatId with this one).
 */
public final class ChatPresenter {
    public final app.api.Bounds chatId;
    public final List<Message> messages = new ArrayList<>();
    /** The latest send time among the messages, in milliseconds; 0 before any. */
    public long lastTimestamp;
    /** The messages as the view shows them, in the order they came. */
    public final BehaviorSubject<List<Message>> shown =
            BehaviorSubject.createDefault(Collections.emptyList());

    public ChatPresenter(app.api.Bounds chatId) {
        this.chatId = chatId;
    }

    public void render() {
        shown.onNext(new ArrayList<>(messages));
    }
}
