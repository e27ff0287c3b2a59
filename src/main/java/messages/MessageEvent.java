package messages;

import com.google.firebase.inappmessaging.model.InAppMessage;

/** An in-app message that is due to be shown, with the event that triggered it. */
public final class MessageEvent {
    public final InAppMessage message;
    public final String trigger;

    public MessageEvent(InAppMessage message, String trigger) {
        this.message = message;
        this.trigger = trigger;
    }
}
