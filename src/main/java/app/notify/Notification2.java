package app.notify;

import java.util.ArrayList;
import java.util.List;

/**
 * A notification kept per card id: its content (ForwardMapper kind 13 maps a notification to it)
 * and its entries (ForwardMapper kind 18 streams them for merging).
 */
public class Notification2 {
    public Object content;
    /** Never null: a notification without entries streams nothing. */
    public List<Object> entries = new ArrayList<>();

    public Notification2(Object content, List<Object> entries) {
        this.content = content;
        if (entries != null) {
            this.entries = entries;
        }
    }
}
