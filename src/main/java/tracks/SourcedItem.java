package tracks;

import app.notify.Notification2;

import java.util.List;

/** A notification together with the source it came from (filtered by source in SwitchPredicate 0). */
public class SourcedItem extends Notification2 {
    public Object source;

    public SourcedItem(Object source, Object content, List<Object> entries) {
        super(content, entries);
        this.source = source;
    }
}
