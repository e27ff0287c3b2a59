package tracking;

import app.analytics.Analytics;
import java.util.function.Consumer;

/** One number put on an analytics event under its name (the SOS event's "finished"). */
public final class EventParam implements Consumer {
    public final String key;
    public final int value;

    public EventParam(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ((Analytics.Event) obj).putInt(key, value);
    }
}
