package app.messages;

import java.util.ArrayList;
import java.util.List;

/** The in-app messages one fetch from the backend brought (MultiFunction logs how many). */
public final class MessageBatch {
    public final List<Object> messages;

    public MessageBatch(List<?> messages) {
        this.messages = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    public final List<Object> getMessages() {
        return messages;
    }
}
