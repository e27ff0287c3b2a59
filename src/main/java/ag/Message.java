package ag;

import java.util.Arrays;
import java.util.List;

/**
 * A chat message as the chat screen keeps it: its values by position (1 is the time it was sent,
 * in milliseconds, which the chat's lastTimestamp follows; TaggedDispatcher kind 20) and its text
 * (null when it has none).
 */
public final class Message {
    public final List<Number> values;
    public String text;

    public Message(Number... values) {
        this.values = Arrays.asList(values);
    }

    public Number valueAt(int index) {
        return values.get(index);
    }
}
