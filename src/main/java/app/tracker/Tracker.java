package app.tracker;

import java.util.ArrayList;
import java.util.List;

/** Follows the events of a tracker's connection (MultiTaskDispatcher kind 1): it keeps them in the order they came. */
public final class Tracker {
    public final Object config;
    public final List<Object> events = new ArrayList<>();

    public Tracker(Object config) {
        this.config = config;
    }

    public void onEvent(Object event) {
        events.add(event);
    }
}
