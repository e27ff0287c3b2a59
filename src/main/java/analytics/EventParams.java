package analytics;

import app.analytics.Analytics;

import java.util.function.Consumer;

/**
 * The one parameter of a click event; kind picks its key: 2 the position of the item clicked
 * ("Order_DropoffPredefinedClick": the predefined drop-off's index), 3 the name of the item
 * clicked ("Menu_ItemClick": the menu section).
 */
public final class EventParams implements Consumer<Object> {
    public final Object value;
    public final int kind;

    public EventParams(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 2:
                ((Analytics.Event) event).putInt("index", (Integer) value);
                break;
            case 3:
                ((Analytics.Event) event).putString("item", (String) value);
                break;
            default:
                throw new IllegalStateException("Unknown parameters kind " + kind);
        }
    }
}
